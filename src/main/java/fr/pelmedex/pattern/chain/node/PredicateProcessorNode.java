package fr.pelmedex.pattern.chain.node;

import fr.pelmedex.pattern.chain.node.definition.AbstractProcessorNode;
import fr.pelmedex.pattern.chain.node.definition.IChainNode;
import fr.pelmedex.pattern.chain.request.definition.IRequest;

import org.apache.commons.collections.Predicate;

/**
 * @brief Noeud de la chaine de responsabilité, qui décore la requete avec
 *        son prédicat si celui-ci est vérifié
 *
 */
public class PredicateProcessorNode extends AbstractProcessorNode {

	/**
	 * Never null: process calls evaluate on it directly.
	 */
	private Predicate	predicateRule;

	public PredicateProcessorNode(Predicate predicateRule)
	{
		super();
		this.predicateRule = predicateRule;
	}

	@Override
	public void process(IRequest request)
	{
		// A failing predicate ends the chain here, so later nodes, including the terminal one, are
		// never reached.
		if (predicateRule.evaluate(request))
		{
			IChainNode nextNode = getNextNode();
			// Decorates before forwarding, so the request records every predicate that passed.
			request.decorate(this.predicateRule);
			if (nextNode != null)
			{
				nextNode.process(request);
			}
		}

	}

}
