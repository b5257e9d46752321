/*
 * Supplies UI strings and images for the license screens. The instance getText reads a
 * ResourceBundle picked once from the current locale. The static getText builds a key-to-value
 * table per locale from a LapResource class found by name and caches it. Images are read through
 * the AWT toolkit from files under a fixed directory path.
 */
package com.ibm.lex.lap.lapimport;

import com.ibm.lex.lap.res.LapResource;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.io.File;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class ResourceManager {

	private ResourceBundle resBundle;

	/**
	 * Shared cache mapping each locale to the table doGetResources built for it.
	 */
	private static Hashtable resourceTable = new Hashtable();

	public static String[] resources = {
		"com.ibm.lex.lap.res.LapResource",
	};

	private final static String copyright_notice = "Licensed Materials - Property of Example Corp "
			+ "(c) Copyright Example Corp. YEAR     All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";

	private static String laPath = "\\dev\\lap\\LA_Home";

	/**
	 * Loads the resource table for the locale, falling back to the language
	 * and then to the base resource.
	 */
	private static Hashtable doGetResources(Locale locale) {

		Hashtable table = null;
		Class resource = null;

		// Tries the most specific class first. For locale fr_CA the name ends in
		// LapResource_fr_CA, then LapResource_fr, then the base class. Only a missing class moves
		// on to the next step; if instantiation fails, the table stays null.
		try {
			resource = Class
					.forName("com.ibm.lex.lap.res.LapResource_"
							+ locale.toString());

			try {
				Object object = resource.newInstance();
				table = doLoadResourceTable(((LapResource) object)
						.getContents());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (ClassNotFoundException cnfe) {
			try {
				resource = Class.forName("com.ibm.lex.lap.res.LapResource_"
						+ locale.getLanguage());

				try {
					Object object = resource.newInstance();
					table = doLoadResourceTable(((LapResource) object)
							.getContents());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (ClassNotFoundException e) {
				try {
					resource = Class.forName("com.ibm.lex.lap.res.LapResource");

					try {
						Object object = resource.newInstance();
						table = doLoadResourceTable(((LapResource) object)
								.getContents());
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				} catch (ClassNotFoundException e1) {
					cnfe.printStackTrace();
				}
			}
		}

		// A null table is not cached, so the next request for this locale tries loading again.
		if (table != null) {
			resourceTable.put(locale, table);
		}

		return table;
	}

	/**
	 * Builds a key/value table from resource bundle contents.
	 */
	private static Hashtable doLoadResourceTable(Object[][] content) {
		Hashtable table = new Hashtable();
		int i;
		for (i = 0; i < content.length; i++) {
			// Rows shorter than two are skipped. A repeated key keeps the value from its last row.
			if (content[i].length > 1) {
				table.put(content[i][0], content[i][1]);
			}
		}

		return table;
	}

	public static Image getImage(String imageFileName) {
		Image image = null;
		Toolkit defaultToolkit = null;
		defaultToolkit = Toolkit.getDefaultToolkit();

		if (laPath != null) {
			StringBuffer imageFile = new StringBuffer(laPath);
			// For logo.gif on Windows this gives \dev\lap\LA_Home\logo.gif.
			imageFile.append(File.separator).append(imageFileName);

			image = defaultToolkit.getImage(imageFile.toString());
		}

		return image;
	}

	public static Image getImage(String imageFileName,
			ImageObserver imageObserver) {
		Image image = null;
		Toolkit defaultToolkit = Toolkit.getDefaultToolkit();

		if (laPath != null) {
			StringBuffer imageFile = new StringBuffer(laPath);
			imageFile.append(File.separator).append(imageFileName);

			image = defaultToolkit.getImage(imageFile.toString());

			// Width and height of -1 start loading at the image's own size and report progress to
			// the observer.
			defaultToolkit.prepareImage(image, -1, -1, imageObserver);
		}

		return image;
	}

	/**
	 * @param textName
	 *            java.lang.String
	 */
	public String getText(String textName) {

		// The bundle is chosen on the first call and kept, so a later change of current locale
		// does not affect this instance.
		if (resBundle == null) {
			if (LocaleManager.getCurrentLocale().equals(
					LocaleManager.DEFAULT_LANGUAGE)) {
				resBundle = new LapResource();
			} else {
				resBundle = ResourceBundle.getBundle(
						"com.ibm.lex.lap.res.LapResource", LocaleManager
								.getCurrentLocale());
			}
		}

		return resBundle.getString(textName);
	}

	public static String getText(String key, Locale locale) {

		if (resourceTable.containsKey(locale)) {
			Hashtable table = (Hashtable) resourceTable.get(locale);
			// The key is trimmed before lookup, so surrounding spaces are ignored. An absent key
			// gives null.
			return (String) table.get(key.trim());
		}

		Hashtable table = doGetResources(locale);
		return (String) table.get(key.trim());
	}
}
