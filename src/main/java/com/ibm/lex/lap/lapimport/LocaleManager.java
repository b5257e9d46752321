package com.ibm.lex.lap.lapimport;

import java.util.Locale;

/**
 * This class contains the constants for each locale. It also contains access
 * methods to check if a locale is supported.
 *  
 */
public class LocaleManager {

	private static final Locale[] supportedLocales;

	private static final Locale[] consoleSupportedLocales;

	public final static Locale DANISH = new Locale("da", "");

	public final static Locale DUTCH = new Locale("nl", "");

	public final static Locale ENGLISH = new Locale("en", "");

	public final static Locale FINNISH = new Locale("fi", "");

	public final static Locale FRENCH = new Locale("fr", "");

	public final static Locale GERMAN = new Locale("de", "");

	public final static Locale ITALIAN = new Locale("it", "");

	public final static Locale JAPANESE = new Locale("ja", "");

	public final static Locale KOREAN = new Locale("ko", "");

	public final static Locale NORWEGIAN = new Locale("no", "");

	public final static Locale POLISH = new Locale("pl", "");

	public final static Locale PORTUGUESE = new Locale("pt", "");

	public final static Locale RUSSIAN = new Locale("ru", "");

	public final static Locale SPANISH = new Locale("es", "");

	public final static Locale SWEDISH = new Locale("sv", "");

	public final static Locale SIMPLIFIED_CHINESE = new Locale("zh", "");

	public final static Locale TRADITIONAL_CHINESE = new Locale("zh", "TW");

	public final static Locale DEFAULT_LANGUAGE = LAPConstants.DEFAULT_LOCALE;

	private static final Locale defaultLocale = LAPConstants.DEFAULT_LOCALE;

	private static Locale viewInLocale = LAPConstants.DEFAULT_LOCALE;

	/**
	 * Starts as the JVM default and is not passed through getSupportedLocale until
	 * setCurrentLocale runs.
	 */
	private static Locale locale = Locale.getDefault();

	static {
		// Locale.equals compares language, country and variant, so "zh_TW" and "zh" are distinct
		// entries here.
		supportedLocales = new Locale[] { DANISH,
				DUTCH,
				ENGLISH,
				FINNISH,
				FRENCH,
				GERMAN,
				ITALIAN,
				JAPANESE,
				KOREAN,
				NORWEGIAN,
				POLISH,
				PORTUGUESE,
				RUSSIAN,
				SPANISH,
				SWEDISH,
				SIMPLIFIED_CHINESE,
				TRADITIONAL_CHINESE };
	}

	static {
		// Omits Japanese, Korean and both Chinese locales, which isSupportedInConsole therefore
		// rejects.
		consoleSupportedLocales = new Locale[] { DANISH,
				DUTCH,
				ENGLISH,
				FINNISH,
				FRENCH,
				GERMAN,
				ITALIAN,
				NORWEGIAN,
				POLISH,
				PORTUGUESE,
				RUSSIAN,
				SPANISH,
				SWEDISH };
	}

	/**
	 * Swaps the current UI locale with the view in locale.
	 */
	public static void doSwapLocales() {

		// The view locale is mapped to a supported one on entry, while the old current locale is
		// stored as is.
		Locale tmp = getCurrentLocale();
		setCurrentLocale(getViewInLocale());
		setViewInLocale(tmp);

		return;
	}

	/**
	 * @return The value of the current UI locale
	 */
	public static Locale getCurrentLocale() {
		return locale;
	}

	/**
	 * This method is used to get a locale which is supported by the LAP
	 * technology.
	 * 
	 * @param loc
	 *            locale to determine whether it is supported or not
	 * @return Return passed in locale if supported or return defaultLocale if
	 *         no match.
	 */
	public static Locale getSupportedLocale(Locale loc) {

		Locale supportedLoc = null;

		// Only an exact match counts; a variant or unlisted country falls through to the fallback
		// below.
		for (int i = 0; i < supportedLocales.length; i++) {
			if (loc.equals(supportedLocales[i])) {
				supportedLoc = supportedLocales[i];
				break;
			}
		}

		if (supportedLoc == null) {

			// For example "de_AT" retries as "de", while an unlisted "xx" with no country returns
			// the default.
			if (loc.getCountry().equals("")) {
				return defaultLocale;
			} else {
				return getSupportedLocale(new Locale(loc.getLanguage(), ""));
			}
		} else {
			return supportedLoc;
		}

	}

	/**
	 * @return An Array of the locales supported by the application
	 */
	public static Locale[] getSupportedLocales() {
		return supportedLocales;
	}

	/**
	 * This method is used to return the current view locale.
	 * 
	 * @return viewInLocale the current view locale.
	 */
	public static Locale getViewInLocale() {
		return viewInLocale;
	}

	/**
	 * This method determines whether product is set up to be multi-locale
	 * 
	 * @return false if both the current locale and the view locale are the
	 *         default language, true otherwise
	 */
	public static boolean isMultiLocale() {

		// True when either locale differs from the default, which controls the language button's
		// visibility.
		if ((getCurrentLocale().equals(DEFAULT_LANGUAGE))
				&& (getViewInLocale().equals(getCurrentLocale()))) {
			return false;
		}

		return true;
	}

	/**
	 * Checks whether the current locale can be shown in console mode, falling
	 * back to the default language if not.
	 */
	public static boolean isSupportedInConsole() {
		// On failure this switches the current locale to the default as a side effect, not only
		// reporting.
		for (int i = 0; i < consoleSupportedLocales.length; i++) {
			if (getCurrentLocale().equals(consoleSupportedLocales[i])) {
				return true;
			}
		}
		System.out
				.println("Language not supported in console mode, will display in English\n\n");

		setCurrentLocale(DEFAULT_LANGUAGE);

		return false;
	}

	/**
	 * This method is used to set the locale that should be used for the UI.
	 * 
	 * @param newLocale
	 *            the new locale to use for this application
	 */
	public static void setCurrentLocale(Locale newLocale) {

		locale = getSupportedLocale(newLocale);

		return;
	}

	/**
	 * This method is used to set the value of the view in locale
	 */
	private static void setViewInLocale(Locale newViewInLocale) {
		viewInLocale = newViewInLocale;
	}
}
