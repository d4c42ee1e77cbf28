package fr.pelmedex.pattern.chain.request.definition;

import java.util.List;

import org.apache.commons.collections.Predicate;

/**
 * @brief Interface pour les requetes
 *
 */
public interface IRequest {


	/**
	 * BeanPredicate in Main reads the property "value" through this getter.
	 */
	public abstract Object getValue();

	/**
	 * Appends only, and is called once for each predicate that passes.
	 */
	public abstract void decorate(Predicate matchingRulePredicate);

	/**
	 * @brief Permet de récuperer les prédicats qui ont été validés par la request sur son chemin dans la chaine
	 */
	public abstract List<Predicate> getMatchingPredicates();

}
