/*
 * Describes the ChartLegendSettings bean to JavaBeans introspection. It exposes two properties,
 * ivPosition and ivOrientation, and gives each its own property editor and a localized display
 * name. It also supplies a bean descriptor that names a generic customizer, an icon, and the
 * properties of ChartGraphicItemBeanInfo as additional info. Every public method reloads the
 * ChartResources bundle for the default locale into ivResources. handleIntrospectionException
 * reads that field, so it must only run after such a load. Helper classes are found by name
 * through loadClass and cached in static fields on first use.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartLegendSettingsBeanInfo extends java.beans.SimpleBeanInfo {
  private static final String COPYRIGHT = CpR.getCpR();

  /**
   * Built on the first getBeanDescriptor call and reused afterwards, so its display name keeps the
   * locale that was in force at that first call.
   */
  private java.beans.BeanDescriptor ivBeanDescriptor;
  /**
   * Set at the start of each public method; handleIntrospectionException relies on it already
   * holding the bundle.
   */
  private ListResourceBundle ivResources;

  // The bean
  private static final Class beanClass = (ChartLegendSettingsBeanInfo.chartLegendSettingsClass != null) ? ChartLegendSettingsBeanInfo.chartLegendSettingsClass :
      (ChartLegendSettingsBeanInfo.chartLegendSettingsClass =
           loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartLegendSettings"));

  /**
   * Class caches filled lazily: each is loaded once through loadClass, the first time it is found
   * null.
   */
  static Class chartLegendSettingsClass;
  static Class chartLegendPositionEditorClass;
  static Class chartLegendOrientationEditorClass;
  static Class dmGenericCustomizerClass;

  public PropertyDescriptor[] getPropertyDescriptors() {
    ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
    PropertyDescriptor[] propertyDescriptors = new PropertyDescriptor[2];
    // ivPosition
    PropertyDescriptor property_iPosition = null;
    try {
      // Binds to the getPosition and setPosition methods of beanClass by name; the property name
      // ivPosition is only the label introspection reports.
      property_iPosition = new PropertyDescriptor("ivPosition", beanClass, "getPosition", "setPosition");
      property_iPosition.setPropertyEditorClass((chartLegendPositionEditorClass != null) ?
                                                chartLegendPositionEditorClass : (chartLegendPositionEditorClass =
                                                                                  loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartLegendPositionEditor")));
      property_iPosition.setDisplayName(ivResources.getString("position"));
    } catch (java.beans.IntrospectionException exception) {
      // The failure is reported to the user and property_iPosition stays null, so slot 0 of the
      // returned array holds null; the same happens to slot 1 below.
      handleIntrospectionException(exception, beanClass.toString());
    }
    propertyDescriptors[0] = property_iPosition;
    // ivOrientation
    PropertyDescriptor property_iOrientation = null;
    try {
      property_iOrientation = new PropertyDescriptor("ivOrientation", beanClass, "getOrientation", "setOrientation");
      property_iOrientation.setPropertyEditorClass((chartLegendOrientationEditorClass != null) ?
                                                   chartLegendOrientationEditorClass : (chartLegendOrientationEditorClass =
                                                                                        loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartLegendOrientationEditor")));
      property_iOrientation.setDisplayName(ivResources.getString("orientation"));
    } catch (java.beans.IntrospectionException exception) {
      handleIntrospectionException(exception, beanClass.toString());
    }
    propertyDescriptors[1] = property_iOrientation;
    return propertyDescriptors;
  }

  public java.beans.BeanDescriptor getBeanDescriptor() {
    ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
    if (ivBeanDescriptor == null) {
      ivBeanDescriptor = new java.beans.BeanDescriptor(beanClass, ((dmGenericCustomizerClass != null) ?
                                                                  dmGenericCustomizerClass : (dmGenericCustomizerClass = loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer"))));
      ivBeanDescriptor.setDisplayName(new String(ivResources.getString("legend")));
    }
    return ivBeanDescriptor;
  }

  public java.awt.Image getIcon(int iconKind) {
    ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
    // iconKind is ignored, so every icon kind returns the same LegendSettingsIcon image.
    return ImageLoader.getImage(ivResources.getString("LegendSettingsIcon"));
  }

  public BeanInfo[] getAdditionalBeanInfo() {
    BeanInfo[] beanInfoArray = new BeanInfo[1]; // The graphic item properties
    // Merges the properties that ChartGraphicItemBeanInfo describes with the two listed here.
    beanInfoArray[0] = new ChartGraphicItemBeanInfo();
    return beanInfoArray;
  }

  private void handleIntrospectionException(java.beans.IntrospectionException exception, String beanName) {
    // The text is the localized prefix followed directly by beanName, with no separator. It is
    // sent both to the shared message window and to a dialog.
    String errorMessage = ivResources.getString("IntrospectionExceptionMessage");
    String intro_exception_error_msg = errorMessage + beanName;
    RepMessage msg =
        new RepMessage(ivResources.getString("IntrospectionExceptionTitle"), intro_exception_error_msg, exception.toString(), 0);
    MessageWindow.getMessageWindow().addMessage(msg);
    new ShowMessageDialog(ivResources.getString("IntrospectionExceptionTitle"), msg);
  }

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turns ClassNotFoundException into an unchecked error; if this happens while beanClass is
      // being initialized, the whole class fails to initialize.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
