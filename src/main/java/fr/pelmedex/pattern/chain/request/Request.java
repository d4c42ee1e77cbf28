/*
 * Carries a title and a value through the chain, and keeps every predicate that a node reports as
 * matched through decorate, in call order.
 */
package fr.pelmedex.pattern.chain.request;

import fr.pelmedex.pattern.chain.request.definition.IRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.Predicate;

/**
 * @brief Requete type qui se balade ds la chaine
 */
public class Request implements IRequest {

    /**
     * Starts empty; duplicates are kept, and the getter returns this same list.
     */
    private List<Predicate> matchingPredicates =
        new ArrayList<Predicate>();
    private String title;
    private Object value;

    public Request(String title, Object value){
        this.title = title;
        this.value = value;
    }

    @Override
    public void decorate( Predicate matchingRulePredicate ){
        this.matchingPredicates.add(matchingRulePredicate);

    }

    @Override
    public String toString(){
        // A null value prints as "null", e.g. requestNull gives "requestNull (value=null)".
        return this.title + " (value="
            + (this.value == null ? "null" : this.value.toString()) + ")";
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public List<Predicate> getMatchingPredicates() {
        return matchingPredicates;
    }

    public String getTitle(){
        return title;
    }

}
