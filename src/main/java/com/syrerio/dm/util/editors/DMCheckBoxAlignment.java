package com.syrerio.dm.util.editors;

/**
 * Implemented by check box components whose vertical alignment can be turned on or off.
 */
public interface DMCheckBoxAlignment {

	/**
	 * Sets the vertical alignment of the check box.
	 *
	 * @param vertical - (true/false) the vertical alignment setting.
	 */
	public void setVerticalAlignment(boolean vertical);
}
