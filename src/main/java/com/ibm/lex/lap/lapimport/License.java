package com.ibm.lex.lap.lapimport;

import java.util.Locale;

/**
 * This is the class used to store the license contents The two parts of the
 * LicenseAgreement, LA: License Agreement and LI: Information about the product.
 */
public class License {

	private String licenseText;

	private Locale locale;

	private String[] laText;

	private String[] liText;

	/**
	 * Text arrays start null and must be set before toString is called.
	 */
	public License(Locale newLocale) {
		setLocale(newLocale);
	}

	public String[] getLaText() {
		return laText;
	}

	public String[] getLiText() {
		return liText;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLaText(String[] newLaText) {
		laText = newLaText;
	}

	public void setLiText(String[] newLiText) {
		liText = newLiText;
	}

	public void setLocale(java.util.Locale newLocale) {
		locale = newLocale;
	}

	public String toString() {
		// The joined text is built once and cached, so later setLaText or setLiText calls are not
		// reflected.
		if (licenseText == null) {
			String ls = System.getProperty("line.separator");
			int i;
			StringBuffer sb = new StringBuffer("");
			// laText must be non-null here; liText is optional and skipped when null.
			for (i = 0; i < laText.length; i++) {
				sb.append(laText[i]);
				sb.append(ls);
			}

			if (liText != null) {
				for (i = 0; i < liText.length; i++) {
					sb.append(liText[i]);
					sb.append(ls);
				}
			}
			licenseText = sb.toString();
		}

		return licenseText;
	}
}
