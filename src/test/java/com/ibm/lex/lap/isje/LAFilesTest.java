/*
 * Installs the fixture's license bean into temporary product folders and checks what lands on
 * disk, then reads a large license file through IJARArchiveHandler. A plain install must write the
 * Russian license in the encoding LASystem gives for ru, must write a Chinese_TW file, and must
 * write no status.dat. A later uninstall by a fresh bean must remove the whole product folder. A
 * group install must also write status.dat with its Status property. LAStatus keeps its
 * destination and group flag as static values, so the group test sets them back afterwards.
 */
package com.ibm.lex.lap.isje;

import static org.junit.Assert.*;

import com.ibm.lex.lap.archive.IJARArchiveHandler;
import com.ibm.lex.lap.lapimport.LAStatus;
import com.ibm.lex.lap.system.LASystem;
import com.ibm.lex.lap.system.LASystemFactory;
import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.archive.index.ArchiveIndexEntry;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductTree;
import com.installshield.wizard.service.WizardServices;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;

import org.junit.Test;

public class LAFilesTest {

	@Test
	public void installWritesEncodedFilesAndUninstallRemovesThem() throws Exception {
		LAFixture.build();
		File dest = new File(Files.createTempDirectory("lap").toFile(), "product");
		ProductTree tree = new ProductTree(dest.getPath(), "always");
		LAFixture.laFiles.setServices(LAFixture.services, tree);
		LAFixture.laFiles.install(new ProductActionSupport(tree));

		LASystem system = LASystemFactory.createLASystem();
		Locale ru = new Locale("ru", "");
		File russian = new File(dest, "license/Russian.txt");
		// The fixture wrote its sources in UTF-16. So the text matches here only if the install
		// converted the file into the ru encoding.
		assertEquals(LAFixture.text(ru), new String(Files.readAllBytes(russian.toPath()), system.getEncoding(ru)));
		assertTrue(new File(dest, "license/Chinese_TW.txt").isFile());
		assertFalse(new File(dest, "license/status.dat").exists());

		// a later uninstall reads the list kept for the uninstaller
		LAFiles other = new LAFiles();
		// This bean never installed anything itself; only its bean id ties it to what the first
		// install recorded.
		other.setBeanId(LAFiles.BEAN_ID);
		other.setServices(LAFixture.services, tree);
		other.uninstall(new ProductActionSupport(tree));
		assertFalse(dest.exists());
	}

	@Test
	public void groupInstallRecordsAcceptedStatus() throws Exception {
		LAFixture.build();
		File shared = Files.createTempDirectory("shared").toFile();
		String oldDestination = LAStatus.getDestination();
		LAStatus.setDestination(shared.getPath());
		LAStatus.setGroupInstall(true);
		try {
			ProductTree tree = new ProductTree(shared.getPath(), "always");
			LAFixture.laFiles.setServices(LAFixture.services, tree);
			LAFixture.laFiles.install(new ProductActionSupport(tree));
			Properties p = new Properties();
			p.load(new FileInputStream(new File(shared, "license/status.dat")));
			assertEquals("9", p.getProperty("Status"));
			assertTrue(new File(shared, "license/English.txt").isFile());
		} finally {
			// These are reset even when an assertion fails, because every later test in the JVM
			// sees the same static values.
			LAStatus.setGroupInstall(false);
			LAStatus.setDestination(oldDestination);
		}
	}

	@Test
	public void largeLicenseFileIsReadWhole() throws Exception {
		// about 270 KB in UTF-16, more than the handler's 202400-byte starting buffer
		StringBuffer text = new StringBuffer();
		// There are 3000 lines of 40 characters plus their digits, 130890 characters in all.
		// UTF-16 stores them in 261782 bytes, counting its 2-byte byte order mark.
		for (int i = 0; i < 3000; i++)
			text.append("Line ").append(i).append(" of a long license agreement text.\n");
		File la = File.createTempFile("LA_en", null);
		Writer w = new OutputStreamWriter(new FileOutputStream(la), "UTF-16");
		w.write(text.toString());
		w.close();
		ArchiveIndexAccessor index = new ArchiveIndexAccessor();
		index.add(new ArchiveIndexEntry("lafiles/LA_en", la.length(), la));
		IJARArchiveHandler handler = new IJARArchiveHandler(index, new WizardServices(index), 0, 1);
		String[] lines = handler.getTextLines("lafiles/LA_en");
		StringBuffer read = new StringBuffer();
		for (int i = 0; i < lines.length; i++)
			read.append(lines[i]);
		// The lines were appended with nothing between them. So this matches only if each line
		// keeps its own newline.
		assertEquals(text.toString(), read.toString());
	}
}
