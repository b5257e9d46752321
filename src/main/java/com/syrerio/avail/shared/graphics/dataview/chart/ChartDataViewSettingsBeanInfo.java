/*
 * Supplies JavaBeans introspection data for ChartDataViewSettings: twelve property descriptors
 * with display names from the ChartResources bundle, a bean descriptor that pairs the bean with a
 * generic customizer, and an icon. Each public method reloads the bundle into ivResources first,
 * because handleIntrospectionException reads that field when a descriptor cannot be built. Editor
 * and customizer classes are found by name only when first needed and cached in static fields. A
 * missing class becomes a NoClassDefFoundError, which is an Error and so passes through the
 * IntrospectionException handlers to the caller.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.ImageLoader;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class represents some general information about the ChartDataViewSettings
 */
public class ChartDataViewSettingsBeanInfo extends java.beans.SimpleBeanInfo
{
    // Variable declaration
    private java.beans.BeanDescriptor ivBeanDescriptor;
    /**
     * Reassigned by every public method, so it reflects the default locale at the latest call; it
     * is still null if handleIntrospectionException runs before any of them.
     */
    private ListResourceBundle ivResources;

    // Contants
    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    /**
     * Resolved once at class initialization. The holder field has no initializer and is still null
     * then, so loadClass runs and both fields end up referring to the same class. A missing class
     * fails initialization of this BeanInfo.
     */
    static final private Class beanClass = ((ChartDataViewSettingsBeanInfo.chartDataViewSettingsClass != null) ?
            ChartDataViewSettingsBeanInfo.chartDataViewSettingsClass :
            ( ChartDataViewSettingsBeanInfo.chartDataViewSettingsClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartDataViewSettings") ));

    /**
     * Package-private class caches, null until first resolved. They are filled lazily by the
     * compute methods, loadClass or getBeanDescriptor and kept for the life of the class.
     */
    static Class chartDataViewSettingsClass;
    static Class colorListEditorClass;
    static Class symbolStylesListEditorClass;
    static Class colorEditorClass;
    static Class radioEnumEditorClass;
    static Class choiceEnumEditorClass;
    static Class fontEditorClass;
    static Class genericCustomizerClass;

	/** 
	 * This method returns all property descriptors for the associated bean
     * @return -> An array containing all properties defined for this bean 
	 */
	public java.beans.PropertyDescriptor[] getPropertyDescriptors()
	{
	    // Must equal the number of slots filled below (indices 0 to 11); adding a property without
	    // raising it throws ArrayIndexOutOfBoundsException.
	    final int length = 12;
	    java.beans.PropertyDescriptor[] prop = new java.beans.PropertyDescriptor[length];
	    
	    // Loading resource bundle
	    ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault());;
	    
	    // Each block builds one descriptor. If introspection fails, the error is reported and the
	    // variable stays null, so that slot of the returned array is null rather than the whole
	    // call failing. A missing bundle key throws MissingResourceException, which is not caught
	    // here.
	    PropertyDescriptor pdLegend = null;
	    try
	    {
	        // The explicit getter and setter names are checked against beanClass; if either is
	        // absent or the types disagree, IntrospectionException is thrown.
	        pdLegend = new PropertyDescriptor("legend", beanClass, "getLegendSettings", "setLegendSettings");
	        pdLegend.setDisplayName(ivResources.getString("legend"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString()); 
	    }
	    prop[0] = pdLegend;	    

	    PropertyDescriptor pdFooter = null;
	    try
	    {
	        pdFooter = new PropertyDescriptor("footer", beanClass, "getFooterSettings", "setFooterSettings");
	        pdFooter.setDisplayName(ivResources.getString("footer"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString()); 
	    }
	    prop[1] = pdFooter;	    
	    
	    PropertyDescriptor pdHeader = null;
	    try
	    {
	        // Property names are not uniform ("legend" versus "headerSettings"); they are the keys
	        // other code matches on, so keep them as they stand.
	        pdHeader = new PropertyDescriptor("headerSettings", beanClass, "getHeaderSettings", "setHeaderSettings");
	        pdHeader.setDisplayName(ivResources.getString("header"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString()); 
	    }
	    prop[2] = pdHeader;	    
	    
	    PropertyDescriptor pdXTitle = null;
	    try
	    {
	        pdXTitle = new PropertyDescriptor("xTitleSettings", beanClass, "getXTitleSettings", "setXTitleSettings");
	        pdXTitle.setDisplayName(ivResources.getString("xtitle"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString()); 
	    }
	    prop[3] = pdXTitle;	    
	    
	    PropertyDescriptor pdYTitle = null;
	    try
	    {
	        pdYTitle = new PropertyDescriptor("yTitleSettings", beanClass, "getYTitleSettings", "setYTitleSettings");
	        pdYTitle.setDisplayName(ivResources.getString("ytitle"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString()); 
	    }
	    prop[4] = pdYTitle;	    
	    
	    PropertyDescriptor pdChartArea = null;
	    try
	    {
	        pdChartArea = new PropertyDescriptor("chartAreaSettings", beanClass, "getChartAreaSettings", "setChartAreaSettings");
	        pdChartArea.setDisplayName(ivResources.getString("chartarea"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString()); 
	    }
	    prop[5] = pdChartArea;	    
	    
	    PropertyDescriptor pdSeriesColors = null;
	    try
	    {
	        // "SeriesColors", "Background", "PointLabel", "PointLabelAnchor", "PointLabelFont" and
	        // "SymbolStyles" are the names ChartDataViewSettingsLayout places on tabs, so a rename
	        // here must be matched there.
	        pdSeriesColors = new PropertyDescriptor("SeriesColors", beanClass, "getSeriesColors", "setSeriesColors");
	        // This local shadows the static field of the same name; the static cache is filled
	        // inside computeColorListEditorClass.
	        Class colorListEditorClass = computeColorListEditorClass();
	        pdSeriesColors.setPropertyEditorClass(colorListEditorClass);
	        pdSeriesColors.setDisplayName(ivResources.getString("seriescolors"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString()); 
	    }
		prop[6] = pdSeriesColors;	    
	    
	    // Attach the SerieSymbolSetting editor
	    PropertyDescriptor pdSeriesSymbol = null;
	    try
	    {
	        // Also listed in the layout, on the "nameline" tab.
	        pdSeriesSymbol = new PropertyDescriptor("SymbolStyles", beanClass, "getSymbolStyles", "setSymbolStyles");
	        Class symbolStylesListEditorClass = computeSymbolStylesListEditorClass();
	        pdSeriesSymbol.setPropertyEditorClass(symbolStylesListEditorClass);
	        pdSeriesSymbol.setDisplayName(ivResources.getString("symbolstyles"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString()); 
	    }
	    prop[7] = pdSeriesSymbol;
	    
	    
	    PropertyDescriptor pdBackground = null;
	    try
	    {
	        pdBackground = new PropertyDescriptor("Background", beanClass, "getBackground", "setBackground");
	        pdBackground.setPropertyEditorClass(computeColorEditorClass());
	        pdBackground.setDisplayName(ivResources.getString("background_color"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString());
	    }
	    prop[8] = pdBackground;
	    
	    PropertyDescriptor pdPointLabel = null;
	    try
	    {
	        // ChartDataViewSettingsHandler casts the editor for "PointLabel" to
	        // DMPropertyRadioEnumEditor, so the editor class chosen here and that cast must stay
	        // in step.
	        pdPointLabel = new PropertyDescriptor("PointLabel", beanClass, "getPointLabel", "setPointLabel");
	        pdPointLabel.setPropertyEditorClass(computeRadioEnumEditorClass());
	        pdPointLabel.setDisplayName(ivResources.getString("pointLabel"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString());
	    }
	    prop[9] = pdPointLabel;
	    
	    PropertyDescriptor pdPointLabelAnchor = null;
	    try
	    {
	        // The handler casts the editor for this name to DMPropertyChoiceEnumEditor and fills
	        // its nine anchor tags and values, so this editor class must be the one it expects.
	        pdPointLabelAnchor = new PropertyDescriptor("PointLabelAnchor", beanClass, "getPointLabelAnchor", "setPointLabelAnchor");
	        pdPointLabelAnchor.setPropertyEditorClass(computeChoiceEnumEditorClass());
	        pdPointLabelAnchor.setDisplayName(ivResources.getString("pointLabelAnchor"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString());
	    }
	    prop[10] = pdPointLabelAnchor;
	    
	    PropertyDescriptor pdPointLabelFont = null;
	    try
	    {
	        pdPointLabelFont = new PropertyDescriptor("PointLabelFont", beanClass, "getPointLabelFont", "setPointLabelFont");
	        pdPointLabelFont.setPropertyEditorClass(computeFontEditorClass());
	        pdPointLabelFont.setDisplayName(ivResources.getString("pointLabelFont"));
	    }
	    catch (IntrospectionException exc)
	    {
	    	handleIntrospectionException(exc, beanClass.toString());
	    }
	    prop[11] = pdPointLabelFont;
	    
	    // A new array and new descriptors are built on every call; nothing here is cached between
	    // calls.
	    return prop;
	}

	/** 
	 * This method returns all BeanDescriptor for the associated bean
     * @return -> A BeanDescriptor for this bean
	 */
	public java.beans.BeanDescriptor getBeanDescriptor()
	{
	    // Loading resource bundle
	    ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault());;
	    
	    // The descriptor is cached per instance, so its display name comes from the bundle as
	    // loaded on the first call. Later locale changes still reload the bundle but do not rename
	    // the descriptor.
	    if (ivBeanDescriptor == null)
	    {
	        // The customizer class is resolved once and kept in the static genericCustomizerClass;
	        // loadClass turns a missing class into NoClassDefFoundError.
	        ivBeanDescriptor = new java.beans.BeanDescriptor(beanClass, ((genericCustomizerClass != null) ? genericCustomizerClass : ( genericCustomizerClass = loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer") ))); 
	        ivBeanDescriptor.setDisplayName(new String(ivResources.getString("chartview")));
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
	    ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault());

	    // The type argument is ignored. The bundle value is passed to ImageLoader as the image
	    // name, so the icon can be changed through the resources.
	    return ImageLoader.getImage(ivResources.getString("ChartDataViewSettingsIcon"));
	}
	
    /**
     * This method handles any introspection exception
     */
    private void handleIntrospectionException(IntrospectionException exc, String forclass)
    {
        // Uses ivResources, which every caller loads before building descriptors. The message text
        // gets the failing class name appended, and the exception text is passed as the third
        // argument.
        RepMessage rm = new RepMessage(ivResources.getString("IntrospectionExceptionTitle"),
				ivResources.getString("IntrospectionExceptionMessage") + forclass, 
				exc.toString(),
				0);
		// The same message is both added to the shared message window and shown in a dialog.
		MessageWindow.getMessageWindow().addMessage(rm);
		new ShowMessageDialog(ivResources.getString("IntrospectionExceptionTitle"), rm);
    }

    /**
     * Returns the cached class if present; otherwise loads it by name and stores it.
     * ClassNotFoundException is rethrown as NoClassDefFoundError, so a missing editor ends
     * getPropertyDescriptors instead of leaving one null slot.
     */
    private Class computeColorListEditorClass()
    {
        if (colorListEditorClass != null)
    		return colorListEditorClass;

        try
        {
            colorListEditorClass = Class.forName("com.syrerio.dm.util.editors.DMPropertyColorListEditor");
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return colorListEditorClass;
    }

    /**
     * Same lazy lookup and cache as computeColorListEditorClass, for the symbol-styles list editor
     * used by "SymbolStyles".
     */
    private Class computeSymbolStylesListEditorClass()
    {
        if (symbolStylesListEditorClass != null)
    		return symbolStylesListEditorClass;

        try
        {
            symbolStylesListEditorClass = Class.forName("com.syrerio.avail.shared.graphics.dataview.chart.ChartSymbolStylesListEditor");
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return symbolStylesListEditorClass;
    } 

    /**
     * Lazy, cached lookup of the color editor attached to "Background".
     */
    private Class computeColorEditorClass()
    {
        if (colorEditorClass != null)
    		return colorEditorClass;

        try
        {
            colorEditorClass = Class.forName("com.syrerio.dm.util.editors.DMPropertyColorEditor");
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return colorEditorClass;
    }

    /**
     * Lazy, cached lookup of the radio enum editor for "PointLabel".
     */
    private Class computeRadioEnumEditorClass()
    {
        if (radioEnumEditorClass != null)
    		return radioEnumEditorClass;

        try
        {
            radioEnumEditorClass = Class.forName("com.syrerio.dm.util.editors.DMPropertyRadioEnumEditor");
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return radioEnumEditorClass;
    } 

    /**
     * Lazy, cached lookup of the choice enum editor for "PointLabelAnchor".
     */
    private Class computeChoiceEnumEditorClass()
    {
        if (choiceEnumEditorClass != null)
    		return choiceEnumEditorClass;

        try
        {
            choiceEnumEditorClass = Class.forName("com.syrerio.dm.util.editors.DMPropertyChoiceEnumEditor");
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return choiceEnumEditorClass;
    } 

    /**
     * Lazy, cached lookup of the font editor for "PointLabelFont".
     */
    private Class computeFontEditorClass()
    {
        if (fontEditorClass != null)
    		return fontEditorClass;

        try
        {
            fontEditorClass = Class.forName("com.syrerio.dm.util.editors.DMPropertyFontEditor");
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return fontEditorClass;
    } 

    /**
     * Shared by the static beanClass initializer and getBeanDescriptor. It does not cache; callers
     * store the result in their own holder fields.
     */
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
