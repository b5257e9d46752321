package com.syrerio.dm.util.editors;

/**
* <p> The class DMCustomizerLayoutManager composeds elements of an array of DMCustomizerLayoutInfo
 * objects to define layout infomration for the UI components of a
 * TivoliPropertyCustomizer.
 * </p>
 *
 */
public abstract class DMCustomizerLayoutManager extends java.util.Hashtable {

	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

	/**
	 * Stores the elements returned by getLayout, keyed by name.
	 */
	public DMCustomizerLayoutManager() {
		super(50, 50);

		// getLayout is called from this constructor before subclass fields are set, so it must not
		// depend on them. With duplicate names the last entry wins. A null entry or name throws.
		DMCustomizerLayoutInfo[] list = getLayout();
		for (int i = 0; i < list.length; i++) {
			put(list[i].name, list[i]);
		}
	}


	/**
	 * Creates a DMCustomizerLayoutInfo from the given values.
	 */
	public static DMCustomizerLayoutInfo LAYOUT(String nm, int lx, int ly, int px, int py, String grp_name) {
		return new DMCustomizerLayoutInfo(nm, lx, ly, px, py, grp_name);
	}


	public abstract DMCustomizerLayoutInfo[] getLayout();
}
