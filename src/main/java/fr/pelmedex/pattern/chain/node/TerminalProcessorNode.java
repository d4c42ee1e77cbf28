/*
 * Ends the chain: process never forwards to a next node, even if one was set.
 */
package fr.pelmedex.pattern.chain.node;

import fr.pelmedex.pattern.chain.node.definition.AbstractProcessorNode;
import fr.pelmedex.pattern.chain.request.definition.IRequest;

/**
 * @brief Noeud terminal de la chaine de responsabilité
 * 
 */
public class TerminalProcessorNode extends AbstractProcessorNode {

	@Override
	public void process(IRequest request) {
		// Relies on toString for the text; a Request prints its title and value.
		System.out
				.println("TerminalProcessorNode: process: hey '"
						+ request.toString()
						+ "', you've reached terminal node, congratulations, chain is over...");

	}

}
