/*
 * Builds one LAFiles bean per JVM from license files written in UTF-16 for every supported locale.
 * It registers the bean with a product service that the panel and install tests share. After the
 * first call, build returns at once. wizard gives panels a Wizard whose exit only stores the code.
 */
package com.ibm.lex.lap.isje;

import com.ibm.lex.lap.lapimport.LocaleManager;
import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductTree;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Locale;

/** One built product per JVM (the license manager is a singleton): LAFiles packed from UTF-16 files. */
class LAFixture {
	static WizardServices services;
	static LAFiles laFiles;

	/**
	 * Each text names its locale in that locale's own language, for example "License de -
	 * Deutsch". A wrong encoding or a wrong locale therefore shows up as a text mismatch.
	 */
	static String text(Locale l) {
		return "License " + l + " - " + l.getDisplayName(l) + "\n";
	}

	static synchronized void build() throws Exception {
		if (laFiles != null)
			return;
		File home = Files.createTempDirectory("la_home").toFile();
		Locale[] ls = LocaleManager.getSupportedLocales();
		for (int i = 0; i < ls.length; i++) {
			// Each file is named LA_ followed by the locale, such as LA_de, and is written in
			// UTF-16.
			Writer w = new OutputStreamWriter(new FileOutputStream(new File(home, "LA_" + ls[i])), "UTF-16");
			w.write(text(ls[i]));
			w.close();
		}
		ArchiveIndexAccessor index = new ArchiveIndexAccessor();
		services = new WizardServices(index);
		services.putService("fileService", new FileService());
		laFiles = new LAFiles();
		laFiles.setLA_Home(home.getPath());
		laFiles.setServices(services, new ProductTree(home.getPath(), "always"));
		laFiles.build(new ProductBuilderSupport(index, new File(home, "archive")));
		ProductService ps = new ProductService();
		ps.putProductBean("/product.xml", laFiles.getBeanId(), laFiles);
		services.putService("productService", ps);
	}

	/** A wizard that records its exit code in code[0] instead of ending the JVM. */
	static Wizard wizard(final int[] code) {
		return new Wizard(new String[0], services) {
			public void exit(int c) {
				code[0] = c;
			}
		};
	}
}
