package com.installshield.beans.editors;

import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.util.AliasRepository;
import com.installshield.wizard.service.WizardServices;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Example that plays the installer builder: edits a locale string in LocaleEditorUI, then picks a
 * file with AliasFileChooser over one alias and prints it in its "$A(name)/..." form.
 *
 * Usage: EditorsExample locale alias_name alias_folder
 */
public class EditorsExample {

	public static void main(final String[] args) throws Exception {
		// Fewer than three arguments prints the usage line and ends with exit status 2 before any
		// window opens.
		if (args.length < 3) {
			System.err.println("usage: EditorsExample <locale> <alias name> <alias folder>");
			System.exit(2);
		}
		// Both dialogs are built and shown on the Swing event thread, and main waits here until
		// that work has finished.
		SwingUtilities.invokeAndWait(() -> {
			// the locale property: the builder shows the editor's custom editor in a dialog
			LocaleEditor editor = new LocaleEditor();
			editor.setValue(args[0]);
			// The cast requires getCustomEditor to return a LocaleEditorUI.
			LocaleEditorUI ui = (LocaleEditorUI) editor.getCustomEditor();
			int answer = JOptionPane.showConfirmDialog(null, ui.getComponent(), ui.getTitle(),
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
			if (answer == JOptionPane.OK_OPTION) {
				// The edited locale is written back only when the user presses OK; Cancel leaves
				// the editor's value as it was.
				ui.writeToEditor(editor);
				System.out.println("locale: " + editor.getValue());
			}

			// a file property: the chooser opens in the alias folder
			AliasRepository aliases = new AliasRepository(new WizardServices(new ArchiveIndexAccessor()));
			// The alias must be registered before the chooser is given a directory that refers to
			// it by name.
			aliases.setAlias(args[1], args[2]);
			AliasFileChooser chooser = new AliasFileChooser(aliases);
			chooser.setCurrentDirectory("$A(" + args[1] + ")");
			if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
				System.out.println("file: " + chooser.getSelectedFile());
				System.out.println("as alias: " + chooser.getSelectedFileAsString());
			}
		});
		// Swing's event thread can keep the JVM running after the dialogs close, so the program
		// exits explicitly.
		System.exit(0);
	}
}
