package fr.pelmedex.pattern.chain.node.definition;

import fr.pelmedex.pattern.chain.request.definition.IRequest;

/**
 * @brief Interface pour les noeuds de la chain
 */
public interface IChainNode {

	public abstract IChainNode getNextNode();

	/**
	 * Node wiring is done by the caller, and nothing checks for cycles.
	 */
	public abstract void setNextNode(IChainNode node);

	/**
	 * Each node decides whether to pass the request on to getNextNode.
	 */
	public abstract void process(IRequest request);

}
