package fr.pelmedex.pattern.chain.node.definition;

/**
 * @brief Noeud de la chaine de responsabilité, qui garde une référence vers
 *        le noeud suivant
 * 
 */
public abstract class AbstractProcessorNode implements IChainNode {

	/**
	 * Null means this node is the last one.
	 */
	private IChainNode nextNode;

	@Override
	public IChainNode getNextNode() {
		return nextNode;
	}

	@Override
	public void setNextNode(IChainNode node) {
		this.nextNode = node;

	}

}
