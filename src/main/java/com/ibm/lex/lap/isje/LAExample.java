/*
 * Runs the license panel flow outside a real installer, using the folders given as arguments.
 * LAFiles packs the license files from the first folder into a temporary archive, and LAPanel is
 * built against the same archive index. A ProductService then exposes LAFiles under its bean id,
 * and the panel is driven in the host's order. For the console this is queryEnter, then
 * consoleInitialize unless already done, then consoleInteraction and queryExit. Otherwise
 * showInWindow drives it. Last, LAFiles installs into the "license" folder under the tree's
 * install location, the files written are listed, and uninstall is run.
 */
package com.ibm.lex.lap.isje;

import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductTree;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.awt.AWTWizardUI;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.file.FileService;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

/**
 * Example that plays the installer host: builds LAFiles from a folder of license files, shows
 * LAPanel (in a window, or on the console with the argument "console") in the order the host
 * calls it, then installs the license files into a folder and uninstalls them again.
 *
 * Usage: LAExample LA_Home_folder install_folder [console]
 */
public class LAExample {

	public static void main(String[] args) throws Exception {
		// Both folders are required; only the exact third argument "console" selects the console
		// flow.
		if (args.length < 2) {
			System.err.println("usage: LAExample <LA_Home folder> <install folder> [console]");
			System.exit(2);
		}
		// build: pack the license files into the archive
		File archiveDir = Files.createTempDirectory("lap-archive").toFile();
		ArchiveIndexAccessor index = new ArchiveIndexAccessor();
		// The same index and services serve both build and run, so at run time the panel reads the
		// archive content that LAFiles wrote during build.
		WizardServices services = new WizardServices(index);
		services.putService("fileService", new FileService());
		ProductTree tree = new ProductTree(args[1], "always");
		LAFiles laFiles = new LAFiles();
		laFiles.setLA_Home(args[0]);
		laFiles.setServices(services, tree);
		laFiles.build(new ProductBuilderSupport(index, archiveDir));
		LAPanel panel = new LAPanel();
		panel.build(new WizardBuilderSupport(index, archiveDir));

		// run: the panel reads the archive range through the product service
		ProductService productService = new ProductService();
		// Registering LAFiles under its own bean id is what lets the panel reach the license
		// archive range through the product service.
		productService.putProductBean("/product.xml", laFiles.getBeanId(), laFiles);
		services.putService("productService", productService);
		Wizard wizard = new Wizard(new String[0], services);
		panel.setWizard(wizard);
		if (args.length > 2 && args[2].equals("console")) {
			WizardBeanEvent event = new WizardBeanEvent(null);
			if (panel.queryEnter(event)) {
				// Console setup is skipped when the panel reports it is already initialized for
				// the console.
				if (!panel.isInitializedForConsole())
					panel.consoleInitialize(event);
				panel.consoleInteraction(event);
				// When the panel refuses to exit, wizard.exit(1) is called.
				if (!panel.queryExit(event))
					wizard.exit(1);
			}
		} else {
			showInWindow(panel, wizard);
		}

		// install and uninstall the license files
		ProductActionSupport support = new ProductActionSupport(tree);
		laFiles.install(support);
		File licenseDir = new File(tree.getInstallLocation(laFiles), "license");
		String[] written = licenseDir.list();
		// File.list returns null when the folder does not exist, and that case prints a count of
		// 0.
		System.out.println("Installed " + (written == null ? 0 : written.length) + " files in " + licenseDir);
		for (int i = 0; written != null && i < written.length; i++)
			System.out.println("  " + written[i]);
		laFiles.uninstall(support);
		System.out.println("Uninstalled: " + licenseDir + (licenseDir.exists() ? " still exists" : " removed"));
		// An explicit exit is needed after a window has been shown, since AWT threads would
		// otherwise keep the JVM running.
		System.exit(0);
	}

	private static void showInWindow(final LAPanel panel, final Wizard wizard) throws InterruptedException {
		Frame frame = new Frame("Install");
		final AWTWizardUI ui = new AWTWizardUI(frame);
		final WizardBeanEvent event = new WizardBeanEvent(ui);
		if (!panel.queryEnter(event))
			return;
		panel.createUI(event);
		// The latch holds the calling thread until Next is pressed and queryExit accepts, so
		// installation starts only after that.
		final CountDownLatch passed = new CountDownLatch(1);
		Button next = ui.getNavigationController().next();
		// A refused queryExit leaves the latch untouched and the window open for another try.
		next.addActionListener(e -> {
			if (panel.queryExit(event))
				passed.countDown();
		});
		Panel navigation = new Panel(new FlowLayout(FlowLayout.RIGHT));
		navigation.add(next);
		frame.add(panel.getContentPane(), BorderLayout.CENTER);
		frame.add(navigation, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window instead of pressing Next calls wizard.exit(1).
				wizard.exit(1);
			}
		});
		frame.setSize(640, 480);
		frame.setVisible(true);
		passed.await();
		frame.dispose();
	}
}
