package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.ImageLoader;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**

* This class represents some general information about the Chart FooterSettings
*/
public class ChartFooterSettingsBeanInfo extends java.beans.SimpleBeanInfo
{
	// Constants
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	
    // Variable declaration
    private java.beans.BeanDescriptor		ivBeanDescriptor;
    private ListResourceBundle ivResources;
    
	/**
	 * As in the other BeanInfo, the bean class is resolved when this class is initialised and
	 * cached in the holder declared below.
	 */
	private static final Class beanClass = ((ChartFooterSettingsBeanInfo.chartFooterSettingsClass != null) ? ChartFooterSettingsBeanInfo.chartFooterSettingsClass : ( ChartFooterSettingsBeanInfo.chartFooterSettingsClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartFooterSettings") ));
   
    // Class holders
	static Class chartFooterSettingsClass;
	static Class genericCustomizerClass;
	
	/** 
	 * This method returns all BeanDescriptor for the associated bean
 	 * @return -> A BeanDescriptor for this bean
	 */
	public java.beans.BeanDescriptor getBeanDescriptor()
	{
	    // Loading resource bundle
	    ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault());;
	    
	    // Built once and then reused, so later calls return the same descriptor and the same
	    // display name.
	    if (ivBeanDescriptor == null)
	    {
	        ivBeanDescriptor = new java.beans.BeanDescriptor(beanClass, ((genericCustomizerClass != null) ? genericCustomizerClass : ( genericCustomizerClass = loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer") ))); 
	        ivBeanDescriptor.setDisplayName(new String(ivResources.getString("footer")));
    	}
		return ivBeanDescriptor;
	}

	/** 
	 * This method returns the icon of the bean
     * @param type -> The icon kind (the same icon is returned for every kind)
     * @return -> The requested icon
	 */
	public java.awt.Image getIcon(int type)
	{
	    // Loading resource bundle
	    ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault());;

        return ImageLoader.getImage(ivResources.getString("FooterSettingsIcon"));
	}

    //------------------------------------------------------------------------------------------------------------------
    
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
	// The title and graphic item BeanInfos are merged into this one, so their properties appear
	// for the footer too; the layout's iv property names depend on them.
	java.beans.BeanInfo superClasses[] = new java.beans.BeanInfo[2];
	superClasses[0] = new ChartTitleSettingsBeanInfo();
	superClasses[1] = new ChartGraphicItemBeanInfo();
	return superClasses;
    } // getAdditionalBeanInfo 


    //--------------------------------------------------------------------------------------------------------
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
