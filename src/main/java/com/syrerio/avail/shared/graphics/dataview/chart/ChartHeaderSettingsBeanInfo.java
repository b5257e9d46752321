/*
 * Describes ChartHeaderSettings to JavaBeans introspection with a localized display name, a
 * customizer class and an icon. It declares no properties of its own. getAdditionalBeanInfo
 * returns the title and graphic item BeanInfos so their properties are included. Class loading and
 * caching follow the same pattern as ChartGraphicItemBeanInfo.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartHeaderSettingsBeanInfo extends SimpleBeanInfo
{

    private static final String COPYRIGHT = CpR.getCpR();
    private static final Class beanClass;
    private BeanDescriptor ivBeanDescriptor;
    private ListResourceBundle ivResources;
    static Class chartHeaderSettingsClass;
    static Class genericCustomizerClass;

    public ChartHeaderSettingsBeanInfo()
    {
    }

    /**
     * The descriptor is built once per instance, and its display name comes from the "header" key.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
        if(ivBeanDescriptor == null)
        {
            ivBeanDescriptor = new BeanDescriptor(beanClass, genericCustomizerClass != null ? genericCustomizerClass : (genericCustomizerClass = loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer")));
            ivBeanDescriptor.setDisplayName(new String(ivResources.getString("header")));
        }
        return ivBeanDescriptor;
    }

        /**
         * iconKind is ignored, so the same image is returned for every kind.
         */
        public Image getIcon(int iconKind)
        {
                ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
                return ImageLoader.getImage((ivResources.getString("HeaderSettingsIcon")));
        }

    /**
     * A fresh instance of each BeanInfo is created per call, so their lazily built descriptors are
     * not shared between calls.
     */
    public BeanInfo[] getAdditionalBeanInfo()
    {
        return new BeanInfo[] {
            new ChartTitleSettingsBeanInfo(), new ChartGraphicItemBeanInfo()
        };
    }

    static 
    {
        // Any NoClassDefFoundError from loadClass here makes class initialization fail.
        beanClass = ChartHeaderSettingsBeanInfo.chartHeaderSettingsClass != null ? ChartHeaderSettingsBeanInfo.chartHeaderSettingsClass : (ChartHeaderSettingsBeanInfo.chartHeaderSettingsClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartHeaderSettings"));
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException x)
        {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
