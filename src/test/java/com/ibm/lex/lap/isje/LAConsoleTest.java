package com.ibm.lex.lap.isje;

import static org.junit.Assert.*;

import com.installshield.wizard.WizardBeanEvent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class LAConsoleTest {

	private static int run(String input) throws Exception {
		LAFixture.build();
		int[] exit = { -1 };
		LAPanel panel = new LAPanel();
		panel.setWizard(LAFixture.wizard(exit));
		WizardBeanEvent ev = new WizardBeanEvent(null);
		InputStream in = System.in;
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
		assertEquals(1, run("\n2\n2\n"));
		// input that ends before any choice does not pass either
		assertEquals(1, run("\n"));
	}
}
