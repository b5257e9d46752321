package com.syrerio.DmForNt.resources;

/**
 * Base bundle for TEDW statistics; only Model.Name is defined, so other keys would be missing.
 */
public class DominoTedwStatistics extends java.util.ListResourceBundle {

	/**
	 * This method is used by Java to retrieve the contents of this ResourceBundle.
	 * 
	 * @return the key/value pairs of this resource
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The actual contents of the resource
	 * 
	 */
	private static final Object[][] contents = { { "Model.Name", "Domino TEDW Statistics" } };
}
