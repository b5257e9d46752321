package com.ibm.lex.lap.lapimport;

import com.ibm.lex.lap.archive.ArchiveHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

/**
 * This class is used to access and store the files contained
 * within the LicenseArchive.
 */
public class LicenseManager {

	private static LicenseManager _singleton;

	private Hashtable _licenses = new Hashtable();

	private ArchiveHandler _archiveHandler;

	/**
	 * This creates the instance of the LicenseManager class
	 * @param archiveHandler - A handler used to access archive contents
	 */
	LicenseManager(ArchiveHandler archiveHandler) {
		setArchiveHandler(archiveHandler);
	}

	/**
	 * Only the first call with a non-null handler creates the instance; later handlers are ignored
	 * and null is returned until then.
	 */
	static public LicenseManager createInstance(ArchiveHandler archiveHandler) {
		if (_singleton == null && archiveHandler != null) {
			_singleton = new LicenseManager(archiveHandler);
		}

		return _singleton;
	}

	/**
	 * This method loads an instance of the current license
	 * 
	 * @param aLocale -
	 *            the user requested locale
	 */
	License doLoadLicense(Locale aLocale) throws IOException {

		// Licenses are cached per exact locale, so each is read from the archive at most once.
		if (_licenses.containsKey(aLocale)) {
			return (License) _licenses.get(aLocale);
		}

		// File names use Locale.toString, for example "lafiles/LA_zh_TW" or "lafiles/LA_de".
		String laFileName = new StringBuffer("lafiles/LA_").append(
				aLocale.toString()).toString();
		String liFileName = new StringBuffer("lafiles/LI_").append(
				aLocale.toString()).toString();
		String[] laTextLines = _archiveHandler.getTextLines(laFileName);
		String[] liTextLines = _archiveHandler.getTextLines(liFileName);

		License license = new License(aLocale);
		license.setLaText(laTextLines);

		// A null LI file leaves liText null so toString prints the LA part alone.
		if (liTextLines != null) {
			license.setLiText(liTextLines);
		}

		_licenses.put(aLocale, license);

		return license;
	}

	/**
	 * @return An instance of the LicenseManager (using the Singleton)
	 */
	public static LicenseManager getInstance() {
		return _singleton;
	}

	/**
	 * This method fetches the license, in the appropriate locale.
	 * 
	 * @param aLocale
	 *            the desired locale
	 */
	public License getLicense(Locale aLocale) throws Exception {
		// Any failure for another locale retries with the default; failure for the default itself
		// is rethrown, ending the recursion.
		try {
			return doLoadLicense(aLocale);
		} catch (FileNotFoundException fnfe) {
			// if the desired license is not found then use the default
			if (aLocale.equals(LAPConstants.DEFAULT_LOCALE)) {
				throw fnfe;
			}
			return getLicense(LAPConstants.DEFAULT_LOCALE);
		} catch (IOException ioe) {
			System.out.println(new StringBuffer("LicenseMan.getLicense error2-")
					.append(aLocale.toString()).toString());
			// if the desired license cannot be read then use the default
			if (aLocale.equals(LAPConstants.DEFAULT_LOCALE)) {
				throw ioe;
			}
			return getLicense(LAPConstants.DEFAULT_LOCALE);
		}
	}

	/**
	 * This method searches the archive for a LicenseAgreement
	 * 
	 * @param locale -
	 *            A Locale object
	 */
	public boolean isLicenseAvailable(Locale locale) {

		// The locale is first mapped to a supported one, so the check may hit the default license
		// rather than the requested one.
		Locale aLocale = LocaleManager.getSupportedLocale(locale);
		boolean isAvailable = false;
		String laFileName = new StringBuffer("lafiles/LA_").append(
				aLocale.toString()).toString();

		isAvailable = _archiveHandler.isFileAvailable(laFileName);

		return isAvailable;
	}

	public void setArchiveHandler(ArchiveHandler newLsa) {
		_archiveHandler = newLsa;
	}
}
