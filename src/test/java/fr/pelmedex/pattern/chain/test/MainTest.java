/*
 * Runs Main.main with standard output sent to a byte buffer, then checks the log. Each request
 * should print one line with how many predicates it matched and which ones. Only the D3 request
 * should reach the terminal node, which prints one line.
 */
package fr.pelmedex.pattern.chain.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class MainTest {

    @Test
    public void logsThePredicatesEachRequestMatched() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = captured.toString(StandardCharsets.UTF_8);

        // The counts grow stage by stage: null matches none, 42 matches one, "testNOK" matches two
        // and "D3" matches all three.
        assertTrue(printed.contains("'requestNull (value=null)', 0 prédicats vérifiés: []"));
        assertTrue(printed.contains("'requestInteger (value=42)', 1 prédicats vérifiés: [NotNullPredicate]"));
        assertTrue(printed.contains("'requestStringNOK (value=testNOK)', 2 prédicats vérifiés: "
            + "[NotNullPredicate, InstanceofPredicate]"));
        assertTrue(printed.contains("'requestStringOK (value=D3)', 3 prédicats vérifiés: "
            + "[NotNullPredicate, InstanceofPredicate, EqualPredicate]"));

        // \R matches any line break, so the split works with either platform line ending.
        List<String> terminalLines = Arrays.stream(printed.split("\\R"))
            .filter(line -> line.startsWith("TerminalProcessorNode"))
            .collect(Collectors.toList());
        assertEquals(1, terminalLines.size());
        assertTrue(terminalLines.get(0).contains("hey 'requestStringOK (value=D3)'"));
    }

}
