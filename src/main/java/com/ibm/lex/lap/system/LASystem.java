package com.ibm.lex.lap.system;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * The license locales of one operating system, each with the file encoding its license text is
 * written in. Built by LASystemFactory.
 */
public class LASystem {

	private Vector localeKeys = new Vector();

	private Hashtable encodings = new Hashtable();

	LASystem() {
	}

	/**
	 * Putting the same locale twice lists it twice in getLocaleKeys, while the later encoding
	 * replaces the earlier one.
	 */
	void put(Locale locale, String encoding) {
		localeKeys.addElement(locale);
		encodings.put(locale, encoding);
	}

	/**
	 * @return the locales, in the order they were added
	 */
	public Enumeration getLocaleKeys() {
		return localeKeys.elements();
	}

	/**
	 * @return the charset name for the locale's license file, or null for a locale not listed
	 */
	public String getEncoding(Locale locale) {
		return (String) encodings.get(locale);
	}
}
