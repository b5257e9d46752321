package com.ibm.lex.lap.system;

import com.ibm.lex.lap.lapimport.LocaleManager;

/**
 * Builds the LASystem of the running operating system: every supported license locale with the
 * native file encoding used there.
 */
public class LASystemFactory {

	/**
	 * Encodings by supported locale, in the order of LocaleManager.getSupportedLocales():
	 * da nl en fi fr de it ja ko no pl pt ru es sv zh zh_TW.
	 */
	private static final String[] WINDOWS = { "Cp1252", "Cp1252", "Cp1252", "Cp1252", "Cp1252",
			"Cp1252", "Cp1252", "MS932", "MS949", "Cp1252", "Cp1250", "Cp1252", "Cp1251", "Cp1252",
			"Cp1252", "GBK", "MS950" };

	private static final String[] UNIX = { "ISO-8859-1", "ISO-8859-1", "ISO-8859-1",
			"ISO-8859-1", "ISO-8859-1", "ISO-8859-1", "ISO-8859-1", "EUC-JP", "EUC-KR",
			"ISO-8859-1", "ISO-8859-2", "ISO-8859-1", "ISO-8859-5", "ISO-8859-1", "ISO-8859-1",
			"GB2312", "Big5" };

	public static LASystem createLASystem() {
		String osName = System.getProperty("os.name", "");
		// Any os.name that does not start with "Windows", including an empty one, gets the UNIX
		// table.
		String[] table = osName.startsWith("Windows") ? WINDOWS : UNIX;
		java.util.Locale[] locales = LocaleManager.getSupportedLocales();
		LASystem system = new LASystem();
		for (int i = 0; i < locales.length; i++) {
			// Locales and encodings are paired by position, so both tables need at least as many
			// entries as getSupportedLocales returns, or this throws
			// ArrayIndexOutOfBoundsException.
			system.put(locales[i], table[i]);
		}
		return system;
	}
}
