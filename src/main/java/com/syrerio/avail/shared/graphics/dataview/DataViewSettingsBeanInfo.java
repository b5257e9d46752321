/*
 * Describes the DataViewSettings bean to JavaBeans introspection by giving four editable
 * properties, a bean descriptor tied to a generic customizer, and an icon. Classes named by string
 * are loaded through loadClass and cached in static fields, so a load repeats only while its field
 * is still null. Every label comes from the Resources bundle for the default locale, which is held
 * in ivResources. getIcon and handleIntrospectionException read that field without loading it, so
 * getPropertyDescriptors or getBeanDescriptor must run first. A descriptor that fails to build is
 * reported to the user and left as null in the returned array.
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

public class DataViewSettingsBeanInfo extends SimpleBeanInfo
{
    private static final String COPYRIGHT = CpR.getCpR();

    /**
     * Static initializers run in textual order, so dataViewSettingsClass, declared further down,
     * is still null here; loadClass therefore runs and its result is stored in both fields.
     */
    private static final Class beanClass = (DataViewSettingsBeanInfo.dataViewSettingsClass != null) ? 
        DataViewSettingsBeanInfo.dataViewSettingsClass : (DataViewSettingsBeanInfo.dataViewSettingsClass=loadClass("com.syrerio.avail.shared.graphics.dataview.DataViewSettings"));
    private BeanDescriptor ivBeanDescriptor;
    private ListResourceBundle ivResources;

    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // The slots are filled in a fixed order: 0 frame settings, 1 controller settings, 2 view
        // type, 3 buffer size. A slot stays null if its try block fails.
        PropertyDescriptor[] pd = new PropertyDescriptor[4];
        ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());

        PropertyDescriptor frameS = null;
        try
        {
            // The getter and setter are named explicitly because they do not match the property
            // name "frameSettings", so default naming would not find them.
            frameS = new PropertyDescriptor("frameSettings", beanClass, "getDataViewFrameSettings", "setDataViewFrameSettings");
            frameS.setDisplayName(ivResources.getString("FrameSettings"));
            
        }
        catch(java.beans.IntrospectionException e)
        {
            handleIntrospectionException(e, beanClass.toString());
        }
        pd[0] = frameS;
        
        PropertyDescriptor ivControllerS = null;
        try
        {
            ivControllerS = new PropertyDescriptor("controllerSettings", beanClass, "getControllerSettings", "setControllerSettings");
            ivControllerS.setDisplayName(ivResources.getString("ControllerSettings"));
        }
        catch(java.beans.IntrospectionException e)
        {
            handleIntrospectionException(e, beanClass.toString());
        }
        pd[1] = ivControllerS;

		ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());
        PropertyDescriptor viewType = null;
        try
        {
            viewType = new PropertyDescriptor("viewType", beanClass, "getViewType", "setViewType");
            // loadClass throws NoClassDefFoundError, not IntrospectionException, so a missing
            // editor class is not caught here and leaves the method.
            viewType.setPropertyEditorClass((viewTypeEditorClass != null) ?
                viewTypeEditorClass : (viewTypeEditorClass=loadClass("com.syrerio.avail.shared.graphics.dataview.ViewTypeEditor")));
            viewType.setDisplayName(ivResources.getString("viewtype"));
        }
        catch(java.beans.IntrospectionException e)
        {
            handleIntrospectionException(e, beanClass.toString());
        }
        pd[2] = viewType;

        PropertyDescriptor bufferSize = null;
        try
        {
            bufferSize = new PropertyDescriptor("bufferSize", beanClass, "getBufferSize", "setBufferSize");
            // The integer editor class is cached in a static field shared by all instances, so
            // later calls reuse the first successful load.
            bufferSize.setPropertyEditorClass((intEditorClass != null) ?
                intEditorClass : (intEditorClass=loadClass("com.syrerio.dm.util.editors.DMPropertyIntegerEditor")));
            bufferSize.setDisplayName(ivResources.getString("buffersize"));
        }
        catch(java.beans.IntrospectionException e)
        {
            handleIntrospectionException(e, beanClass.toString());
        }
        pd[3] = bufferSize;

        return pd;
    }

    static Class viewTypeEditorClass;    
    static Class intEditorClass;
    static Class genericCustomizerClass;
    static Class dataViewSettingsClass;
    
    public BeanDescriptor getBeanDescriptor()
    {   
        ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());
        // The descriptor is built only once per instance and then reused. The bundle is still
        // fetched on every call because other methods read ivResources.
        if(ivBeanDescriptor == null) 
        {
            ivBeanDescriptor = new BeanDescriptor(beanClass, 
                                                  (genericCustomizerClass != null) ?
                                                  genericCustomizerClass : (genericCustomizerClass=loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer")));
            ivBeanDescriptor.setDisplayName(new String(ivResources.getString("general")));
        }
        return ivBeanDescriptor;
    }

    public Image getIcon(int iconKind)
    {
        // iconKind is ignored, so the same image is returned for every requested kind.
        return ImageLoader.getImage(ivResources.getString("DataViewSettingsIcon"));
    } // end getIcon

    private void handleIntrospectionException(IntrospectionException e, String beanClass)
    {
        // The class description passed in is appended directly to the localized message text, and
        // the exception text is passed as the detail.
        RepMessage msg = new RepMessage(ivResources.getString("IntrospectionExceptionTitle"), ivResources.getString("IntrospectionExceptionMessage") + beanClass, e.toString(), 0);
        MessageWindow.getMessageWindow().addMessage(msg);
        ShowMessageDialog smd = new ShowMessageDialog(ivResources.getString("IntrospectionExceptionTitle"), msg);
    } //end handleIntrospectionException

    /**
     * Loads the named class, reporting a missing class as a
     * NoClassDefFoundError.
     *@return Class
     */
    static Class loadClass(String className)
    {
        try
        {
            // If the class cannot be found, the checked exception becomes an unchecked error, so
            // static field initializers and callers need no try block.
            return (Class.forName(className));
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
	}
} // end class DataViewSettingsBeanInfo
