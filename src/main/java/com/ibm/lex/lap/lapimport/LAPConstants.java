package com.ibm.lex.lap.lapimport;

import java.awt.Color;
import java.util.Locale;

/**
 * Constants shared by the license panel, its view and the license manager.
 */
public class LAPConstants {

	/**
	 * The locale used when no license or resource exists for the requested one. It is a literal
	 * rather than LocaleManager.ENGLISH, because LocaleManager reads this field while it is itself
	 * being initialized.
	 */
	public static final Locale DEFAULT_LOCALE = new Locale("en", "");

	/**
	 * Background of the license view, its text area and the decline dialog.
	 */
	public static final Color LAP_COLOR = new Color(255, 255, 255);
}
