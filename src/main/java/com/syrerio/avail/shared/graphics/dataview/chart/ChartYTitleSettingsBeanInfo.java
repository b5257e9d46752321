package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartYTitleSettingsBeanInfo extends SimpleBeanInfo {

   private static final String COPYRIGHT = CpR.getCpR();





	private BeanDescriptor ivBeanDescriptor;
	/**
	 * Resolved once, when the class loads, through loadClass, so a missing class fails with
	 * NoClassDefFoundError instead of a checked exception.
	 */
	private static final Class beanClass = (ChartYTitleSettingsBeanInfo.chartYTitleSettingsClass != null)
			?ChartYTitleSettingsBeanInfo.chartYTitleSettingsClass
			:(ChartYTitleSettingsBeanInfo.chartYTitleSettingsClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartYTitleSettings"));

	private ListResourceBundle ivResources;
	static Class chartYTitleSettingsClass;
	static Class chartXYTitleRotationEditorClass;
	static Class dmGenericCustomizerClass;


	/**
	 * PropertyDescriptors defined here are used by the
	 * builder tool for connections
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
//		Determine which locale is to be used and obtain the correct
//		resource bundle (Strings)
		ivResources = (ListResourceBundle)
		ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
				Locale.getDefault());

		PropertyDescriptor r[] = new PropertyDescriptor[1];
		PropertyDescriptor pd = null;

		try {

			pd = new PropertyDescriptor("titleTextRotation", beanClass, "getTitleTextRotation",
				"setTitleTextRotation");
			// The editor class is loaded on first use and cached in a static field for later
			// calls.
			pd.setPropertyEditorClass((chartXYTitleRotationEditorClass != null)
				?chartXYTitleRotationEditorClass
				:(chartXYTitleRotationEditorClass = 
					loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartXYTitleRotationEditor")));

			pd.setDisplayName(ivResources.getString("titleTextRotation"));

		} catch (IntrospectionException e) {
			handleIntrospectionException(e, beanClass.toString());
		}
		r[0] = pd;

		return r;

	}


	/**
	 * Where a customizer is needed to modify the properties
	 * of a bean this is where the customizer is defined
	 */
	public BeanDescriptor getBeanDescriptor(){
//		Determine which locale is to be used and obtain the correct
//		resource bundle (Strings)
		ivResources = (ListResourceBundle)
		ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
				Locale.getDefault());

		if (ivBeanDescriptor==null) {
			ivBeanDescriptor = new BeanDescriptor(beanClass,
					(dmGenericCustomizerClass != null)
					?dmGenericCustomizerClass
					:(dmGenericCustomizerClass = 
						loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer")));

			// The "y_titl" key differs from the "y_title" key used by ChartYTitleSettings; both
			// must exist in ChartResources.
			ivBeanDescriptor.setDisplayName(new String(ivResources.getString("y_titl")));
	   	}
	   	return ivBeanDescriptor;
	}


	/**
	 * Used to override the icon in the toolbar
	 * @param iconKind int
	 * @return java.awt.Image
	 */
	public Image getIcon(int iconKind) {
		// Determine which locale is to be used and obtain the correct
		// resource bundle (Strings)
		ivResources = (ListResourceBundle)
			ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
				Locale.getDefault());

		return ImageLoader.getImage(ivResources.getString("YTitleSettingsIcon"));
	}

	/**
	 * Adds the properties of the title and graphic item bean infos, so the layout can place fields
	 * such as ivFont that this class does not describe.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		BeanInfo[] additionalBeanInfo = new BeanInfo[2];
		// The property descriptors of the ChartTitleSettings and
		// ChartGraphicItem bean infos are added to the ones provided
		// by this class
		additionalBeanInfo[0] = new ChartTitleSettingsBeanInfo();
		additionalBeanInfo[1] = new ChartGraphicItemBeanInfo();
		return additionalBeanInfo;
	}

	/**
	 * Uses ivResources, so it relies on getPropertyDescriptors having loaded the bundle first.
	 */
	private void handleIntrospectionException(IntrospectionException e, String className) {
		RepMessage message = new RepMessage(ivResources.getString("IntrospectionExceptionTitle"),
				ivResources.getString("IntrospectionExceptionMessage") + className,
				e.toString(), 0);

		MessageWindow.getMessageWindow().addMessage(message);
		new ShowMessageDialog(ivResources.getString("IntrospectionExceptionTitle"), message);
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so a static initializer can call
	 * this.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}	
	}
}
