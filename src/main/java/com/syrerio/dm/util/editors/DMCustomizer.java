package com.syrerio.dm.util.editors;

import java.beans.BeanInfo;
import java.beans.Customizer;

/**
 * <code>DMCustomizer</code> is an interface meant to be
 * implemented by customizer classes (classes which are used to
 * customize and configure a JavaBean).
 */
public interface DMCustomizer extends Customizer {
    // *** Abstract methods which need to be implemented
    // *** by every class which implements this interface

	/**
	 * Applies the changes made in the customizer.
	 */
	public boolean applyChanges();


	/**
	 * This method is used to set the beanInfo object for this
	 * properties object.
	 */
	public void setBeanInfo(BeanInfo b);
}
