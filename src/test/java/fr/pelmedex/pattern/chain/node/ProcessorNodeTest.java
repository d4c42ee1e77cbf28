/*
 * Unit tests for the predicate and terminal nodes. Each test builds one node, sometimes links a
 * RecordingNode after it, and sends one Request through process. It then checks the predicates
 * recorded on the request and whether the next node ran.
 */
package fr.pelmedex.pattern.chain.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pelmedex.pattern.chain.node.definition.AbstractProcessorNode;
import fr.pelmedex.pattern.chain.request.Request;
import fr.pelmedex.pattern.chain.request.definition.IRequest;

import java.util.Collections;

import org.apache.commons.beanutils.BeanPredicate;
import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.functors.EqualPredicate;
import org.junit.Test;

public class ProcessorNodeTest {

	/**
	 * Next node that only remembers whether it was reached.
	 */
	private static class RecordingNode extends AbstractProcessorNode {

		/**
		 * Stays false until process is called, so the tests read it to tell whether the chain went
		 * on.
		 */
		private boolean reached;

		@Override
		public void process(IRequest request) {
			reached = true;
		}

	}

	/**
	 * Matches only when the request's "value" property equals "D3". The NOK request carries
	 * "testNOK", so it fails here.
	 */
	private final Predicate equalsD3 = new BeanPredicate("value", new EqualPredicate("D3"));

	@Test
	public void failingPredicateNeitherDecoratesNorForwards() {
		PredicateProcessorNode node = new PredicateProcessorNode(equalsD3);
		RecordingNode next = new RecordingNode();
		node.setNextNode(next);
		Request request = new Request("requestStringNOK", "testNOK");

		node.process(request);

		assertTrue(request.getMatchingPredicates().isEmpty());
		assertFalse(next.reached);
	}

	@Test
	public void passingPredicateOnLastNodeDecoratesAndReturns() {
		PredicateProcessorNode node = new PredicateProcessorNode(equalsD3);
		// No next node is set, so a passing predicate must not need a successor to finish.
		Request request = new Request("requestStringOK", "D3");

		node.process(request);

		// The list must hold exactly one entry, the predicate that passed.
		assertEquals(Collections.singletonList(equalsD3), request.getMatchingPredicates());
	}

	@Test
	public void terminalNodeNeverForwards() {
		TerminalProcessorNode node = new TerminalProcessorNode();
		RecordingNode next = new RecordingNode();
		node.setNextNode(next);

		// This request would pass equalsD3, so a reached successor could only mean the terminal
		// node forwarded it.
		node.process(new Request("requestStringOK", "D3"));

		assertFalse(next.reached);
	}

}
