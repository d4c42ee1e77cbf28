package fr.pelmedex.pattern.chain.test;

import fr.pelmedex.pattern.chain.node.PredicateProcessorNode;
import fr.pelmedex.pattern.chain.node.TerminalProcessorNode;
import fr.pelmedex.pattern.chain.node.definition.IChainNode;
import fr.pelmedex.pattern.chain.request.Request;
import fr.pelmedex.pattern.chain.request.definition.IRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanPredicate;
import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.functors.EqualPredicate;
import org.apache.commons.collections.functors.InstanceofPredicate;
import org.apache.commons.collections.functors.NotNullPredicate;

/**
 * @brief Tout devient BeanPredicate, pas de création de classe custom encore
 *        une fois
 *        - les trucs à manipuler sont démerdouilles pour avoir une propriété
 *        positionnée à value
 *
 */
public class Main {

    /**
     * The request enters the chain here; it must not be the terminal node, or no predicate is
     * checked.
     */
    public static IChainNode chainInitiator;

    public static void main(String[] args) {


        // On définit les noeuds de la chaine
        IChainNode nodeNotNull =
            new PredicateProcessorNode(new BeanPredicate("value",
                 NotNullPredicate.getInstance()));
        // Null fails at the first node, so this one is only reached with a non-null value.
        IChainNode nodeInstanceOfString =
            new PredicateProcessorNode(new BeanPredicate("value",
                new InstanceofPredicate(String.class)));
        IChainNode nodeValueEquals =
            new PredicateProcessorNode(new BeanPredicate("value",
                new EqualPredicate("D3")));
        IChainNode nodeTerminal = new TerminalProcessorNode();

        // Ah bah, le truc initiateur, c'est le premier lol :)
        // On fait gaffe à pas commencer un noeud par le terminal
        chainInitiator = nodeNotNull;


        // Creation d'une requete de null
        // On définira en std, une requete comme étant un objet qui possede une
        // valeur à structure plate (ie pas de propriétés de propriétés)
        Request requestNull = new Request("requestNull", null);
        // Requete de Integer
        Request requestInteger = new Request("requestInteger", 42);
        // Requete de String ko
        Request requestStringNOK = new Request("requestStringNOK", "testNOK");
        // Requete de String ok
        Request requestStringOK = new Request("requestStringOK", "D3");

        // Configuration de la chaine
        nodeNotNull.setNextNode(nodeInstanceOfString);
        // Wiring must be finished before any chainProcess call, because nodes read their next node
        // while processing.
        nodeInstanceOfString.setNextNode(nodeValueEquals);
        nodeValueEquals.setNextNode(nodeTerminal);


        // Expected matches: null 0, 42 1, "testNOK" 2, "D3" 3, and only "D3" reaches the terminal
        // node.
        chainProcess(requestNull);
        chainProcess(requestInteger);
        chainProcess(requestStringNOK);
        chainProcess(requestStringOK);
    }

    /**
     * @brief déclenche le process de la requete à travers la 
     * chaine connaissant son premier noeud
     */
    private static void chainProcess( IRequest request ){
        // Calling this twice on the same request records its predicates twice, because the list
        // only grows.
        Main.chainInitiator.process(request);
        //désormais, il est aussi sensé avoir été redecoré par les predicats (ie which succedeed) pour
        //qu'on ait un peu d'utilité... à un potentiel log :)
        logMatchedPredicates(request);

    }

    private static void logMatchedPredicates( IRequest request ){
        List<String> predicateNames = new ArrayList<String>();
        for (Predicate p : request.getMatchingPredicates())
        {
            // Every recorded predicate must be a BeanPredicate, or this cast throws
            // ClassCastException. It logs the wrapped class, e.g. "EqualPredicate".
            predicateNames.add(((BeanPredicate)p).getPredicate().getClass().getSimpleName());
        }
        System.out
            .println("Main: logMatchingPredicates: '"
                + request.toString()
                + "', "
                + request.getMatchingPredicates().size()
                + " prédicats vérifiés: "+predicateNames.toString()+"\r\n");

    }

}
