/*
 * Describes TextDataViewSettings to the JavaBeans introspector. It lists seven properties, each
 * bound to a getter and setter pair, given a custom editor class and a display name from
 * TextResources. It also gives a bean descriptor naming a generic customizer, and an icon. Editor
 * and customizer classes are loaded by name on first use and cached in static fields shared by all
 * instances. getIcon reads ivResources, which only getPropertyDescriptors and getBeanDescriptor
 * assign, so one of those must run first.
 */
package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class TextDataViewSettingsBeanInfo extends SimpleBeanInfo {
	
	/**
	 * Reuses settingsClass when already set, otherwise loads the settings class by name and caches
	 * it there. A missing class surfaces as NoClassDefFoundError from loadClass.
	 */
	private static final Class beanClass = TextDataViewSettingsBeanInfo.settingsClass != null ? TextDataViewSettingsBeanInfo.settingsClass
			: (TextDataViewSettingsBeanInfo.settingsClass = loadClass("com.syrerio.avail.shared.graphics.dataview.table.TextDataViewSettings"));
	/**
	 * Built on the first getBeanDescriptor call and returned unchanged after that.
	 */
	private BeanDescriptor ivBeanDescriptor;

	// text resources
	private ListResourceBundle ivResources;
	private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * The property names given here ("ivBackground", "GridColor", "title" and so on) must match
	 * the keys in TextDataViewSettingsLayout. The read and write methods are looked up on
	 * beanClass by the names passed in.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// The bundle is reloaded on every call. The same field is also used by
		// handleIntrospectionException and getIcon.
		ivResources = (ListResourceBundle) ResourceBundle.getBundle(
				"com.syrerio.avail.shared.graphics.dataview.table.TextResources",
				Locale.getDefault());

		// an array to hold PropertyDescriptor
		PropertyDescriptor rv[] = new PropertyDescriptor[7];

		// a PropertyDescriptor
		PropertyDescriptor propertyDescriptor = null;

		// ivBackground
		try {
			// If a named method is missing or its types do not match, the constructor throws
			// IntrospectionException. The catch reports it, and because propertyDescriptor is
			// still null the slot holds null, so the returned array can contain null entries.
			propertyDescriptor = new PropertyDescriptor("ivBackground",
					beanClass, "getBackground", "setBackground");

			// colorEditorClass is shared with the GridColor property, so the class is loaded only
			// by whichever descriptor runs first.
			propertyDescriptor
					.setPropertyEditorClass(colorEditorClass != null ? colorEditorClass
							: (colorEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyColorEditor")));
			// get the bundle
			propertyDescriptor.setDisplayName(ivResources
					.getString("background_color"));
		} catch (IntrospectionException e) {
			handleIntrospectionException(e, beanClass.toString());

		}
		// give it to the array
		rv[0] = propertyDescriptor;
		
		//ivForeground
		propertyDescriptor = null;
		try {
			propertyDescriptor = new PropertyDescriptor("ivForeground",
					beanClass, "getForeground", "setForeground");

			// The foreground color gets its own editor class, unlike the background and grid
			// colors.
			propertyDescriptor
					.setPropertyEditorClass(foregroundColorEditorClass != null ? foregroundColorEditorClass
							: (foregroundColorEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyForegroundColorEditor")));

			// get the bundle
			propertyDescriptor.setDisplayName(ivResources
					.getString("foreground_color"));
		} catch (IntrospectionException e) {
			handleIntrospectionException(e, beanClass.toString());
		}

		// give it to the array
		rv[1] = propertyDescriptor;
		
		
		
		
		//ivfGrid
		propertyDescriptor = null;
		try {
			propertyDescriptor = new PropertyDescriptor("ivfGrid",
					beanClass, "getGrid", "setGrid");

			// The same boolean editor class is cached once and reused for TitleVisible and
			// StatAreaVisible.
			propertyDescriptor
					.setPropertyEditorClass(checkBooleanEditorClass != null ? checkBooleanEditorClass
							: (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor")));
			// get the bundle
			propertyDescriptor.setDisplayName(ivResources
					.getString("show_grid"));
		} catch (IntrospectionException e) {
			handleIntrospectionException(e, beanClass.toString());

		}
		// give it to the array
		rv[2] = propertyDescriptor;
		
		// GridColor
		propertyDescriptor = null;
		try {
			propertyDescriptor = new PropertyDescriptor("GridColor",
					beanClass, "getGridColor", "setGridColor");

			propertyDescriptor
					.setPropertyEditorClass(colorEditorClass != null ? colorEditorClass
							: (colorEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyColorEditor")));
			// get the bundle
			propertyDescriptor.setDisplayName(ivResources
					.getString("grid_color"));
		} catch (IntrospectionException e) {
			handleIntrospectionException(e, beanClass.toString());
		}
		// give it to the array
		rv[3] = propertyDescriptor;
		
		
		//TitleVisible	
		propertyDescriptor = null;
		try {
			propertyDescriptor = new PropertyDescriptor("TitleVisible",
					beanClass, "getTitleVisible", "setTitleVisible");

			propertyDescriptor
					.setPropertyEditorClass(checkBooleanEditorClass != null ? checkBooleanEditorClass
							: (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor")));

			// get the bundle
			propertyDescriptor.setDisplayName(ivResources
					.getString("TitleVisible"));
		} catch (IntrospectionException e) {
			handleIntrospectionException(e, beanClass.toString());

		}

		// give it to the array
		rv[4] = propertyDescriptor;
		
		//title
		propertyDescriptor = null;
		try {
			// The lowercase "title" matches the layout key for the general tab.
			propertyDescriptor = new PropertyDescriptor("title",
					beanClass, "getTitle", "setTitle");

			propertyDescriptor.setPropertyEditorClass(stringEditorClass != null ? stringEditorClass : (stringEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyStringEditor")));

			// get the bundle
			propertyDescriptor
					.setDisplayName(ivResources.getString("Title"));

		} catch (IntrospectionException e) {
			handleIntrospectionException(e, beanClass.toString());

		}
		// give it to the array
		rv[5] = propertyDescriptor;
		
		//StatAreaVisible
		propertyDescriptor = null;
		try {
			propertyDescriptor = new PropertyDescriptor("StatAreaVisible",
					beanClass, "getStatAreaVisible", "setStatAreaVisible");
			propertyDescriptor
					.setPropertyEditorClass(checkBooleanEditorClass != null ? checkBooleanEditorClass
							: (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor")));

			// get the bundle
			propertyDescriptor.setDisplayName(ivResources
					.getString("StatAreaVisible"));
		} catch (IntrospectionException e) {
			handleIntrospectionException(e, beanClass.toString());

		}

		// give it to the array
		rv[6] = propertyDescriptor;
		// The array index order is fixed: 0 background, 1 foreground, 2 grid, 3 grid color, 4
		// title visible, 5 title, 6 statistics area.
		return rv;
	}

	/**
	 * @see java.beans.BeanInfo#getBeanDescriptor()
	 * 
	 *      return a BeanDescriptor
	 *  
	 */
	public BeanDescriptor getBeanDescriptor() {
		ivResources = (ListResourceBundle) ResourceBundle.getBundle(
				"com.syrerio.avail.shared.graphics.dataview.table.TextResources",
				Locale.getDefault());
		// The display name is resolved only on the first call. A later change of the default
		// locale does not alter the cached descriptor.
		if (ivBeanDescriptor == null) {
			ivBeanDescriptor = new BeanDescriptor(
					beanClass,
					genericCustomizerClass != null ? genericCustomizerClass
							: (genericCustomizerClass = loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer")));
			// set the display name
			ivBeanDescriptor.setDisplayName(new String(ivResources
					.getString("textview")));
		}
		return ivBeanDescriptor;
	}

	public Image getIcon(int iconKind) {
		// iconKind is ignored, so the same image is returned for every requested kind. The path
		// comes from the TextIcon key.
		return ImageLoader.getImage(ivResources.getString("TextIcon"));
	}

	private void handleIntrospectionException(
			IntrospectionException introspectionException, String beanClassName) {
		// The message text is IntrospectionExceptionMessage with the class name appended directly.
		// For example, "A severe error occurred" plus "class com...TextDataViewSettings" gives "A
		// severe error occurredclass com...TextDataViewSettings".
		RepMessage message = new RepMessage(
				ivResources.getString("IntrospectionExceptionTitle"),
				new StringBuffer(String.valueOf(ivResources
						.getString("IntrospectionExceptionMessage"))).append(
						beanClassName).toString(), introspectionException
						.toString(), 0);
		
		MessageWindow.getMessageWindow().addMessage(message);
		new ShowMessageDialog(ivResources
				.getString("IntrospectionExceptionTitle"), message);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error. The
	 * IntrospectionException handlers do not catch it, so it aborts the calling descriptor method.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	/**
	 * These static class caches start null and are filled by the conditional expressions on first
	 * use.
	 */
	static Class settingsClass;

	static Class colorEditorClass;

	static Class foregroundColorEditorClass;

	static Class checkBooleanEditorClass;

	static Class stringEditorClass;

	
	static Class genericCustomizerClass;

}
