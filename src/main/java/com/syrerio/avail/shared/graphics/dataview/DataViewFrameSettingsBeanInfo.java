/*
 * Describes the six editable settings of the DataViewFrameSettings bean to a JavaBeans customizer:
 * each one's getter and setter, its editor class and a localized display name. The bean, editor
 * and customizer classes are loaded by name on first use and cached in static fields that every
 * instance shares. getBeanDescriptor loads the Resources bundle that getPropertyDescriptors,
 * getIcon and the error reporting read, so it has to run before them. An introspection failure is
 * posted to the message window and shown in a dialog rather than thrown.
 */
package com.syrerio.avail.shared.graphics.dataview;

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

/**
 * BeanInfo class for various encapsulated settings. Uses the resource bundle,
 * target class name, various type of editors for the customizer,
 * and defines and describes bean descriptor and property descriptor that
 * are associated with DataViewFrameSettings bean.
 *
 * @see com.syrerio.avail.shared.graphics.dataview.DataViewFrameSettings
 */

public class DataViewFrameSettingsBeanInfo extends SimpleBeanInfo {
//----------------------------------------------------------------
// COPYRIGHT
//----------------------------------------------------------------

private static final String COPYRIGHT = CpR.getCpR();

//-----------------------------------------------------------------
// private constants
//-----------------------------------------------------------------

private static final Class beanClass =
      (DataViewFrameSettingsBeanInfo.dataViewFrameSettingsClass != null ?
       DataViewFrameSettingsBeanInfo.dataViewFrameSettingsClass :
       (DataViewFrameSettingsBeanInfo.dataViewFrameSettingsClass = loadClass("com.syrerio.avail.shared.graphics.dataview.DataViewFrameSettings")));

//-----------------------------------------------------------------
// private members
//-----------------------------------------------------------------

private BeanDescriptor ivBeanDescriptor;
/**
 * Assigned only in getBeanDescriptor, so any lookup through it before that call fails with a
 * NullPointerException.
 */
private ListResourceBundle ivResources;

/**
 * These class caches stay null until loadClass first fills them. Later calls reuse the same Class
 * object instead of looking the name up again.
 */
static Class dataViewFrameSettingsClass;
static Class integerEditorClass;
static Class checkBooleanEditorClass;
static Class stringEditorClass;
static Class genericCustomizerClass;

//-----------------------------------------------------------------
// public methods
//-----------------------------------------------------------------

/**
 * Returns the property descriptors for the bean to be used by the
 * customizer.
 *
 * @return the property descriptor array.
 */

public PropertyDescriptor[] getPropertyDescriptors()
{
    // The array size has to match the number of descriptor blocks below, which fill slots 0 to 5
    // in a fixed order.
    final int NUMBER_OF_PROPERTIES = 6;
    PropertyDescriptor[] pd = new PropertyDescriptor[NUMBER_OF_PROPERTIES];
    PropertyDescriptor pds;


    // pds is reset before each try so that a failed constructor leaves this slot null instead of
    // repeating the previous property's descriptor.
    pds = null;
    try {
        // The getter and setter are named outright, so the dotted name is only the property's key.
        // It matches the entry names in DataViewFrameSettingsLayout.
        pds = new PropertyDescriptor("ivDimension.width", beanClass, "getWidth", "setWidth");
        pds.setPropertyEditorClass(integerEditorClass != null ?
                                   integerEditorClass :
                                   (integerEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyIntegerEditor")));
        // Resource keys are case-sensitive. If a key is missing, getString throws
        // MissingResourceException, which the catch below does not handle.
        pds.setDisplayName(ivResources.getString("framewidth"));
    }
    catch (IntrospectionException e) {
        // Only the constructor can throw here. After the report the method goes on, so one bad
        // property does not stop the others.
        handleIntrospectionException(e,beanClass.toString());
    }

    pd[0] = pds;

    pds = null;
    try {
        pds = new PropertyDescriptor("ivDimension.height", beanClass, "getHeight", "setHeight");
        pds.setPropertyEditorClass(integerEditorClass != null ?
                                   integerEditorClass :
                                   (integerEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyIntegerEditor")));
        pds.setDisplayName(ivResources.getString("frameheight"));
    }
    catch (IntrospectionException e) {
        handleIntrospectionException(e,beanClass.toString());
    }

    pd[1] = pds;

    pds = null;
    try {
        // The three boolean settings share one cached check-box editor class, which this block
        // loads first if it is still null.
        pds = new PropertyDescriptor("ivfToolBarVisible", beanClass, "getToolBarVisible", "setToolBarVisible");
        pds.setPropertyEditorClass(checkBooleanEditorClass != null ?
                                   checkBooleanEditorClass :
                                   (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor")));
        pds.setDisplayName(ivResources.getString("toolbarvisible"));
    }
    catch (IntrospectionException e) {
        handleIntrospectionException(e,beanClass.toString());
    }

    pd[2] = pds;


    pds = null;
    try {
        pds = new PropertyDescriptor("ivfStatusAreaVisible", beanClass, "getStatusAreaVisible", "setStatusAreaVisible");
        pds.setPropertyEditorClass(checkBooleanEditorClass != null ?
                                   checkBooleanEditorClass :
                                   (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor")));
        pds.setDisplayName(ivResources.getString("StatusAreaVisible"));
    }
    catch (IntrospectionException e) {
        handleIntrospectionException(e,beanClass.toString());
    }

    pd[3] = pds;


    pds = null;
    try {
        pds = new PropertyDescriptor("ivTitle", beanClass, "getTitle", "setTitle");
        pds.setPropertyEditorClass(stringEditorClass != null ?
                                   stringEditorClass :
                                   (stringEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyStringEditor")));
        pds.setDisplayName(ivResources.getString("title"));
    }
    catch (IntrospectionException e) {
        handleIntrospectionException(e,beanClass.toString());
    }
    pd[4] = pds;

    pds = null;
    try {
        pds = new PropertyDescriptor("ivfPrefAreaVisible", beanClass, "getPrefAreaVisible", "setPrefAreaVisible");
        pds.setPropertyEditorClass(checkBooleanEditorClass != null ?
                                   checkBooleanEditorClass :
                                   (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor")));
        pds.setDisplayName(ivResources.getString("PrefAreaVisible"));
    }
    catch (IntrospectionException e) {
        handleIntrospectionException(e,beanClass.toString());
    }

    pd[5] = pds;
    // A slot is null wherever its descriptor could not be built, so callers must allow for null
    // entries.
    return pd;
}

/**
 * Returns the bean descriptor for the bean to be used by the
 * customizer.
 *
 * @return the bean descriptor selected.
 */

public BeanDescriptor getBeanDescriptor()
{
     // The bundle is fetched again on every call for the default locale. The cast requires that
     // bundle to be a ListResourceBundle.
     ivResources = (ListResourceBundle)
     ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());

     // The descriptor is built once for each BeanInfo instance and then returned as it is, even if
     // the locale changes.
     if (ivBeanDescriptor == null) {
         ivBeanDescriptor = new BeanDescriptor(beanClass, genericCustomizerClass != null ?
                                                          genericCustomizerClass :
                                                          (genericCustomizerClass = loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer")));
         ivBeanDescriptor.setDisplayName(new String(ivResources.getString("frame")));
   }
   return ivBeanDescriptor;
}

/**
 * Returns the icon to display for the specified type.
 *
 * @param type the type of icon.
 * @return the icon.
 */

public Image getIcon(int type)
{
    // The type argument is ignored, so every icon size and colour kind gets the same image.
    return ImageLoader.getImage(ivResources.getString("FrameSettingsIcon"));
}

//-----------------------------------------------------------------
// private methods
//-----------------------------------------------------------------

private void handleIntrospectionException(IntrospectionException e,String b)
{
    // The message text ends with the bean class string passed in as b, which shows which bean
    // failed.
    RepMessage rm = new RepMessage(ivResources.getString("IntrospectionExceptionTitle"),
                                   ivResources.getString("IntrospectionExceptionMessage") + b,
                                   e.toString(),
                                   0);
    // The message is recorded in the shared message window first, and then a dialog displays it.
    MessageWindow.getMessageWindow().addMessage(rm);
    new ShowMessageDialog(ivResources.getString("IntrospectionExceptionTitle"), rm);
}

static Class loadClass(String s)
{
    try {
        return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
        // Rethrowing as an Error lets a missing class escape the unchecked static initializer of
        // beanClass and the inline ternaries.
        throw new NoClassDefFoundError(e.getMessage());
   }
}
}
