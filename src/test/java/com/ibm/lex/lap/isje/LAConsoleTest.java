/*
 * Runs LAPanel's console dialogue with scripted answers piped through System.in, and reads the
 * exit code that the fixture's wizard stores instead of ending the JVM. The code stays -1 unless
 * the wizard is told to exit. A further check runs TextUtil.breakText on a word wider than a line.
 */
package com.ibm.lex.lap.isje;

import static org.junit.Assert.*;

import com.ibm.lex.lap.lapimport.TextUtil;
import com.installshield.wizard.WizardBeanEvent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Vector;

import org.junit.Test;

public class LAConsoleTest {

	private static int run(String input) throws Exception {
		LAFixture.build();
		int[] exit = { -1 };
		LAPanel panel = new LAPanel();
		panel.setWizard(LAFixture.wizard(exit));
		WizardBeanEvent ev = new WizardBeanEvent(null);
		InputStream in = System.in;
		// System.in is put back in the finally block, so a failing run does not leave the scripted
		// input for later tests.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		try {
			panel.consoleInitialize(ev);
			panel.consoleInteraction(ev);
		} finally {
			System.setIn(in);
		}
		assertTrue(panel.queryExit(ev));
		return exit[0];
	}

	@Test
	public void consoleAcceptsOnOne() throws Exception {
		assertEquals(-1, run("\n1\n"));
	}

	@Test
	public void confirmedDeclineEndsWizard() throws Exception {
		// Choosing 2 and then 2 again must store exit code 1.
		assertEquals(1, run("\n2\n2\n"));
		// input that ends before any choice does not pass either
		assertEquals(1, run("\n"));
	}

	@Test
	public void longWordIsCutAtTheWidthWithoutLosingText() {
		// a license line holding a web address longer than the console's 60 usable columns
		String url = "http://www.example.com/licenses/" + "abcdefghij".repeat(5) + "/terms.html";
		String text = "Read the terms at\n" + url + "\nbefore you accept.\n";
		// The 93-character address cannot fit the 60 columns left after the 5-space indent, so it
		// has to be split. Every element but the last is checked: at most 5 + 60 + 1 = 66
		// characters. With indent and newline stripped, the pieces must join back into the text
		// unchanged.
		Vector lines = TextUtil.breakText(text, 70, 5); // as LAConsole wraps the license
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < lines.size() - 1; i++) {
			String line = (String) lines.elementAt(i);
			assertTrue(line, line.startsWith("     ") && line.endsWith("\n") && line.length() <= 66);
			joined.append(line.substring(5, line.length() - 1));
		}
		assertEquals(text.replace("\n", ""), joined.toString());
	}
}
