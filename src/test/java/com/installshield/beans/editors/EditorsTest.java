/*
 * Checks that two bean editors give back the value they were handed. roundTrip passes a locale
 * string from one LocaleEditor through LocaleEditorUI into a fresh editor. The alias test gives
 * AliasFileChooser a path in $A(SRC) form and expects the real file back, plus the same alias form
 * as a string.
 */
package com.installshield.beans.editors;

import static org.junit.Assert.*;

import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.util.AliasRepository;
import com.installshield.wizard.service.WizardServices;

import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EditorsTest {

	private static String roundTrip(String value) {
		LocaleEditor in = new LocaleEditor();
		in.setValue(value);
		LocaleEditorUI ui = new LocaleEditorUI();
		ui.readFromEditor(in);
		LocaleEditor out = new LocaleEditor();
		ui.writeToEditor(out);
		return (String) out.getValue();
	}

	@Test
	public void localeEditorWritesBackWhatItRead() {
		assertEquals("de", roundTrip("de"));
		// not in the predefined list: kept through the custom fields
		assertEquals("xx_YY", roundTrip("xx_YY"));
	}

	@Test
	public void aliasFileChooserWritesBackAliasPath() throws Exception {
		File src = Files.createTempDirectory("src").toFile();
		// Only the folder a is created, and b.txt never exists. The expected values still hold
		// without it.
		new File(src, "a").mkdir();
		AliasRepository aliases = new AliasRepository(new WizardServices(new ArchiveIndexAccessor()));
		aliases.setAlias("SRC", src.getAbsolutePath());
		// Swing's file chooser loads its folder on the event thread, so it is driven there
		Object[] got = new Object[2];
		SwingUtilities.invokeAndWait(() -> {
			AliasFileChooser chooser = new AliasFileChooser(aliases);
			chooser.setSelectedFile("$A(SRC)/a/b.txt");
			got[0] = chooser.getSelectedFile();
			got[1] = chooser.getSelectedFileAsString();
		});
		assertEquals(new File(src, "a/b.txt"), got[0]);
		assertEquals("$A(SRC)/a/b.txt", got[1]);
	}
}
