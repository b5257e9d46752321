/*
 * Drives the AWT license panel through declining and accepting. Next stays disabled and queryExit
 * refuses until the accept box is chosen. Choosing decline makes queryExit open a ConfirmDialog,
 * which a helper thread answers. No leaves the exit code at -1 and Yes stores 0, and the panel is
 * kept both times. Choosing accept then enables Next and lets queryExit pass.
 */
package com.ibm.lex.lap.isje;

import static org.junit.Assert.*;

import com.ibm.lex.lap.awt.ConfirmDialog;
import com.ibm.lex.lap.lapimport.LAView;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.AWTWizardUI;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import org.junit.Test;

public class LAPanelTest {

	/**
	 * AWT sends no ItemEvent for a selection made in code, so the event the panel listens for is
	 * dispatched by hand.
	 */
	private static void select(LAView view, Checkbox cb) {
		view.getCheckboxGroup().setSelectedCheckbox(cb);
		cb.dispatchEvent(new ItemEvent(cb, ItemEvent.ITEM_STATE_CHANGED, cb, ItemEvent.SELECTED));
	}

	private static Button find(Container c, String name) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && name.equals(k.getName()))
				return (Button) k;
			if (k instanceof Container && find((Container) k, name) != null)
				return find((Container) k, name);
		}
		return null;
	}

	/** Presses the named button of the decline dialog once it shows. */
	private static void answer(final String name) {
		// The dialog is modal, and queryExit does not return while it shows. So it is answered
		// from another thread, which looks every 50 ms for up to 200 tries (about 10 seconds) and
		// then gives up.
		new Thread(() -> {
			for (int t = 0; t < 200; t++) {
				for (Window w : Window.getWindows())
					if (w instanceof ConfirmDialog && w.isShowing()) {
						Button b = find(w, name);
						b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, name));
						return;
					}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		}).start();
	}

	@Test
	public void panelPassesOnlyOnAccept() throws Exception {
		LAFixture.build();
		int[] exit = { -1 };
		LAPanel panel = new LAPanel();
		panel.setWizard(LAFixture.wizard(exit));
		AWTWizardUI ui = new AWTWizardUI(null);
		WizardBeanEvent ev = new WizardBeanEvent(ui);
		assertTrue(panel.queryEnter(ev));
		panel.createUI(ev);
		LAView view = (LAView) panel.getContentPane().getComponent(0);
		assertTrue(view.getLicenseText().getText().startsWith("License en"));
		Button next = ui.getNavigationController().next();
		assertFalse(next.isEnabled());
		assertFalse(panel.queryExit(ev));

		select(view, view.getDeclineCb());
		// This starts before queryExit, which then blocks until the dialog is answered.
		answer("No");
		assertFalse(panel.queryExit(ev));
		assertEquals(-1, exit[0]);
		answer("Yes");
		assertFalse(panel.queryExit(ev));
		assertEquals(0, exit[0]);

		select(view, view.getAcceptCb());
		assertTrue(next.isEnabled());
		assertTrue(panel.queryExit(ev));
	}
}
