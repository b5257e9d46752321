/*
 * Describes ChartGraphicItem to JavaBeans introspection: six properties, each tied to a getter and
 * setter pair, a property editor class and a localized display name from the ChartResources
 * bundle, plus a bean descriptor with a customizer class and an icon. Editor and customizer
 * classes are loaded by name on first use and cached in static fields. An IntrospectionException
 * is reported to the message window and a dialog instead of being thrown, and the matching array
 * slot is left null.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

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

public class ChartGraphicItemBeanInfo extends SimpleBeanInfo
{

    private static final String COPYRIGHT = CpR.getCpR();
    /**
     * Set once by the static initializer below.
     */
    private static final Class beanClass;
    /**
     * Built on the first getBeanDescriptor call and reused by later calls on the same instance.
     */
    private BeanDescriptor ivBeanDescriptor;
    /**
     * Reloaded at the start of each public method. handleIntrospectionException reads it and
     * depends on getPropertyDescriptors having set it first.
     */
    private ListResourceBundle ivResources;
    /**
     * These static caches are null until loadClass first returns the class. Each ternary below
     * checks the cache and assigns it, so each class name is looked up again only while its cache
     * is still null.
     */
    static Class chartGraphicItemClass;
    static Class colorEditorClass;
    static Class foregroundColorEditorClass;
    static Class checkBooleanEditorClass;
    static Class fontEditorClass;
    static Class borderTypeEditorClass;
    static Class integerEditorClass;
    static Class genericCustomizerClass;

    public ChartGraphicItemBeanInfo()
    {
    }

    /**
     * Slot order is fixed: background 0, foreground 1, visible 2, font 3, border type 4, border
     * width 5. Each descriptor has its own try, so one failure does not skip the others.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // The cast throws ClassCastException if the bundle found is not a ListResourceBundle.
        ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
        PropertyDescriptor props[] = new PropertyDescriptor[6];
        PropertyDescriptor backgroundColor = null;
        try
        {
            // The property name is the field name, and the accessor names are given explicitly.
            // The same strings key the entries in ChartHeaderSettingsLayout, so a rename must
            // change both. The constructor throws IntrospectionException if it cannot find the
            // named methods.
            backgroundColor = new PropertyDescriptor("ivBackground", beanClass, "getBackground", "setBackground");
            // If the editor class is missing, loadClass throws NoClassDefFoundError. The catch
            // below does not handle it.
            backgroundColor.setPropertyEditorClass(colorEditorClass != null ? colorEditorClass : (colorEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyColorEditor")));
            backgroundColor.setDisplayName(ivResources.getString("background_color"));
        }
        catch(IntrospectionException ex)
        {
            // Only the constructor throws this checked exception here, so after a failure the
            // local stays null and props[0] is null.
            handleIntrospectionException(ex, beanClass.toString());
        }
        props[0] = backgroundColor;
        PropertyDescriptor foregroundColor = null;
        try
        {
            foregroundColor = new PropertyDescriptor("ivForeground", beanClass, "getForeground", "setForeground");
            foregroundColor.setPropertyEditorClass(foregroundColorEditorClass != null ? foregroundColorEditorClass : (foregroundColorEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyForegroundColorEditor")));
            foregroundColor.setDisplayName(ivResources.getString("foreground_color"));
        }
        catch(IntrospectionException ex)
        {
            handleIntrospectionException(ex, beanClass.toString());
        }
        props[1] = foregroundColor;
        PropertyDescriptor visible = null;
        try
        {
            visible = new PropertyDescriptor("ivfVisible", beanClass, "getVisible", "setVisible");
            visible.setPropertyEditorClass(checkBooleanEditorClass != null ? checkBooleanEditorClass : (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor")));
            visible.setDisplayName(ivResources.getString("visible"));
        }
        catch(IntrospectionException ex)
        {
            handleIntrospectionException(ex, beanClass.toString());
        }
        props[2] = visible;
        PropertyDescriptor font = null;
        try
        {
            font = new PropertyDescriptor("ivFont", beanClass, "getFont", "setFont");
            font.setPropertyEditorClass(fontEditorClass != null ? fontEditorClass : (fontEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyFontEditor")));
            font.setDisplayName(ivResources.getString("font"));
        }
        catch(IntrospectionException ex)
        {
            handleIntrospectionException(ex, beanClass.toString());
        }
        props[3] = font;
        PropertyDescriptor border_type = null;
        try
        {
            border_type = new PropertyDescriptor("ivBorderType", beanClass, "getBorderType", "setBorderType");
            border_type.setPropertyEditorClass(borderTypeEditorClass != null ? borderTypeEditorClass : (borderTypeEditorClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartBorderTypeEditor")));
            border_type.setDisplayName(ivResources.getString("border_type"));
        }
        catch(IntrospectionException ex)
        {
            handleIntrospectionException(ex, beanClass.toString());
        }
        props[4] = border_type;
        PropertyDescriptor border_width = null;
        try
        {
            border_width = new PropertyDescriptor("ivBorderWidth", beanClass, "getBorderWidth", "setBorderWidth");
            border_width.setPropertyEditorClass(integerEditorClass != null ? integerEditorClass : (integerEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyIntegerEditor")));
            border_width.setDisplayName(ivResources.getString("border_width"));
        }
        catch(IntrospectionException ex)
        {
            handleIntrospectionException(ex, beanClass.toString());
        }
        props[5] = border_width;
        return props;
    }

    /**
     * The bundle is fetched on every call, but the descriptor and its display name are built only
     * once per instance.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
        if(ivBeanDescriptor == null)
        {
            ivBeanDescriptor = new BeanDescriptor(beanClass, genericCustomizerClass != null ? genericCustomizerClass : (genericCustomizerClass = loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer")));
            ivBeanDescriptor.setDisplayName(new String(ivResources.getString("graphic_item")));
        }
        return ivBeanDescriptor;
    }

        /**
         * iconKind is ignored, so every requested icon kind gets the same image.
         */
        public Image getIcon(int iconKind)
        {
                ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
                return ImageLoader.getImage((ivResources.getString("GraphicItemIcon")));
        }

    private void handleIntrospectionException(IntrospectionException ex, String object_name)
    {
        // The message text is the localized message with the bean class's toString appended. The
        // exception's own text is passed separately.
        RepMessage msg = new RepMessage(ivResources.getString("IntrospectionExceptionTitle"), (new StringBuffer(String.valueOf(ivResources.getString("IntrospectionExceptionMessage")))).append(object_name).toString(), ex.toString(), 0);
        MessageWindow.getMessageWindow().addMessage(msg);
        // The dialog is constructed after the message has been added to the shared message window.
        new ShowMessageDialog(ivResources.getString("IntrospectionExceptionTitle"), msg);
    }

    /**
     * Runs when the class is initialized. If loading fails, the NoClassDefFoundError propagates
     * and class initialization fails.
     */
    static 
    {
        beanClass = ChartGraphicItemBeanInfo.chartGraphicItemClass != null ? ChartGraphicItemBeanInfo.chartGraphicItemClass : (ChartGraphicItemBeanInfo.chartGraphicItemClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartGraphicItem"));
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the same
     * message, so the method can be used inside expressions and the static initializer.
     */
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
