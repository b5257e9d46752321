/*
 * Describes ChartChartAreaSettings to the JavaBeans introspector. It supplies eight properties
 * with their getters, setters, custom editors and localized display names, a bean descriptor tied
 * to a generic customizer, an icon, and ChartGraphicItemBeanInfo as additional info. Each public
 * method except getAdditionalBeanInfo first loads the ChartResources bundle for the default locale
 * into ivResources, which handleIntrospectionException later reads, so that load must come before
 * any descriptor is created. Editor and customizer classes are resolved by name through loadClass
 * on first use and cached in static fields shared by every instance.
 */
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

public class ChartChartAreaSettingsBeanInfo extends SimpleBeanInfo
{

	// Set the variables needed for copyright
	private static final String COPYRIGHT = CpR.getCpR();
	
	/**
	 * Runs during class initialization while chartAreaSettingsClass, declared further down without
	 * an initializer, still holds its default null, so loadClass always runs here and its result
	 * is stored in both fields; the qualified name is what lets this initializer refer to the
	 * later field.
	 */
	private static final Class beanClass = ChartChartAreaSettingsBeanInfo.chartAreaSettingsClass != null ? ChartChartAreaSettingsBeanInfo.chartAreaSettingsClass : (ChartChartAreaSettingsBeanInfo.chartAreaSettingsClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartChartAreaSettings"));

	// Describes the bean, created on first request
	private BeanDescriptor ivBeanDescriptor;

	// Contains the resources of the bean
	private ListResourceBundle ivResources;
	
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// Slots follow the order of the blocks below; if a PropertyDescriptor constructor throws,
		// the message is shown and that slot stays null.
		PropertyDescriptor[] rv = new PropertyDescriptor[8];

		// Reloaded on every call and stored before the try blocks because
		// handleIntrospectionException reads its title and message texts from ivResources.
		ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());

		PropertyDescriptor lvPDDepth = null;
		
		try
		{
			// Throws IntrospectionException when beanClass lacks the named getter or setter; a
			// MissingResourceException from getString is not caught by these blocks.
			lvPDDepth = new PropertyDescriptor("Depth",beanClass,"getDepth","setDepth");
			// A NoClassDefFoundError from loadClass is an Error, so it passes straight through the
			// catch below.
			lvPDDepth.setPropertyEditorClass((integerEditorClass != null) ? integerEditorClass : (integerEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyIntegerEditor")));
			lvPDDepth.setDisplayName(ivResources.getString("depth"));
		}
		catch(IntrospectionException e)
		{
			handleIntrospectionException(e,beanClass.toString());
		}
		rv[0] = lvPDDepth;
		
		PropertyDescriptor lvPDAxisBoundingBox = null;
		
		try
		{
			lvPDAxisBoundingBox = new PropertyDescriptor("AxisBoundingBox",beanClass,"getAxisBoundingBox","setAxisBoundingBox");
			// One cached check-box editor class serves four properties: AxisBoundingBox,
			// AxisInversion, XGrid and YGrid.
			lvPDAxisBoundingBox.setPropertyEditorClass((checkBooleanEditorClass != null ? checkBooleanEditorClass : (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor"))));
			lvPDAxisBoundingBox.setDisplayName(ivResources.getString("axis_bounding_box"));
		}
		catch(IntrospectionException e)
		{
			handleIntrospectionException(e,beanClass.toString());
		}
		rv[1] = lvPDAxisBoundingBox;
		
		PropertyDescriptor lvPDAxisInversion = null;
		
		try
		{
			lvPDAxisInversion = new PropertyDescriptor("AxisInversion",beanClass,"getAxisInversion","setAxisInversion");
			lvPDAxisInversion.setPropertyEditorClass((checkBooleanEditorClass != null ? checkBooleanEditorClass : (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor"))));
			lvPDAxisInversion.setDisplayName(ivResources.getString("axis_inversion"));
		}
		catch(IntrospectionException e)
		{
			handleIntrospectionException(e,beanClass.toString());
		}
		rv[2] = lvPDAxisInversion;
	
		PropertyDescriptor lvPDXLabelRotation = null;
		
		try
		{
			lvPDXLabelRotation = new PropertyDescriptor("XLabelRotation",beanClass,"getXLabelRotation","setXLabelRotation");
			// XLabelRotation and YLabelRotation share one cached label rotation editor class.
			lvPDXLabelRotation.setPropertyEditorClass((labelRotationEditorClass != null ? labelRotationEditorClass : (labelRotationEditorClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartLabelRotationEditor"))));
			lvPDXLabelRotation.setDisplayName(ivResources.getString("XLABELROT"));
		}
		catch (IntrospectionException e)
		{
			handleIntrospectionException(e,beanClass.toString());
		}
		rv[3] = lvPDXLabelRotation;
		
		PropertyDescriptor lvPDYLabelRotation = null;
		
		try
		{
			lvPDYLabelRotation = new PropertyDescriptor("YLabelRotation",beanClass,"getYLabelRotation","setYLabelRotation");
			lvPDYLabelRotation.setPropertyEditorClass((labelRotationEditorClass != null ? labelRotationEditorClass : (labelRotationEditorClass = loadClass("com.syrerio.avail.shared.graphics.dataview.chart.ChartLabelRotationEditor"))));
			lvPDYLabelRotation.setDisplayName(ivResources.getString("YLABELROT"));
		}
		catch (IntrospectionException e)
		{
			handleIntrospectionException(e,beanClass.toString());
		}
		rv[4] = lvPDYLabelRotation;
		
		PropertyDescriptor lvPDXGrid = null;
		
		try
		{
			lvPDXGrid = new PropertyDescriptor("XGrid",beanClass,"getXGrid","setXGrid");
			lvPDXGrid.setPropertyEditorClass((checkBooleanEditorClass != null ? checkBooleanEditorClass : (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor"))));
			lvPDXGrid.setDisplayName(ivResources.getString("XGrid"));
		}
		catch(IntrospectionException e)
		{
			handleIntrospectionException(e,beanClass.toString());
		}
		rv[5] = lvPDXGrid;

		PropertyDescriptor lvPDYGrid = null;
		
		try
		{
			lvPDYGrid = new PropertyDescriptor("YGrid",beanClass,"getYGrid","setYGrid");
			lvPDYGrid.setPropertyEditorClass((checkBooleanEditorClass != null ? checkBooleanEditorClass : (checkBooleanEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyCheckBooleanEditor"))));
			lvPDYGrid.setDisplayName(ivResources.getString("YGrid"));
		}
		catch(IntrospectionException e)
		{
			handleIntrospectionException(e,beanClass.toString());
		}
		rv[6] = lvPDYGrid;
		
		PropertyDescriptor lvPDPlotAreaColor = null;
		
		try
		{
			lvPDPlotAreaColor = new PropertyDescriptor("PlotAreaColor",beanClass,"getPlotAreaColor","setPlotAreaColor");
			lvPDPlotAreaColor.setPropertyEditorClass((colorEditorClass != null ? colorEditorClass : (colorEditorClass = loadClass("com.syrerio.dm.util.editors.DMPropertyColorEditor"))));
			lvPDPlotAreaColor.setDisplayName(ivResources.getString("PlotAreaColor"));
		}
		catch(IntrospectionException e)
		{
			handleIntrospectionException(e,beanClass.toString());
		}
		rv[7] = lvPDPlotAreaColor;
	
		return rv;
	}

	public BeanDescriptor getBeanDescriptor()
	{
		ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());

		if (ivBeanDescriptor == null)
		{
			// Created once per BeanInfo instance and then reused, so its display name keeps the
			// locale of the first call even though the bundle is reloaded on each call.
			ivBeanDescriptor = new BeanDescriptor(beanClass,  (genericCustomizerClass != null ? genericCustomizerClass : (genericCustomizerClass = loadClass("com.syrerio.dm.util.editors.DMGenericCustomizer"))));
			ivBeanDescriptor.setDisplayName(new String(ivResources.getString("chartarea")));
		}
		return(ivBeanDescriptor);
	}

	// Get the icon of the bean
	public Image getIcon(int aiIconKind)
	{
		// aiIconKind is not consulted, so every icon kind gets the same image, named by the
		// ChartAreaSettingsIcon resource.
		ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources", Locale.getDefault());
		return ImageLoader.getImage(ivResources.getString("ChartAreaSettingsIcon"));
	}

	public BeanInfo[] getAdditionalBeanInfo()
	{
		int liCountAdditionalBeans = 1;
		BeanInfo[] aBI = new BeanInfo[liCountAdditionalBeans];
		// The introspector also takes in the properties described by ChartGraphicItemBeanInfo, so
		// they need not be repeated in getPropertyDescriptors.
		aBI[0] = new ChartGraphicItemBeanInfo();
		return aBI;
	}

	private void handleIntrospectionException(IntrospectionException e, String beanName)
	{
		// Builds a report from the localized title, the localized message followed by the bean
		// class name, and the exception text. It then adds the report to the shared message window
		// and opens a dialog for it. ivResources must already be loaded.
		RepMessage lvRM = new RepMessage(ivResources.getString("IntrospectionExceptionTitle"),ivResources.getString("IntrospectionExceptionMessage")+beanName,e.toString(),0);
		MessageWindow.getMessageWindow().addMessage(lvRM);
		new ShowMessageDialog(ivResources.getString("IntrospectionExceptionTitle"),lvRM);
	}
	
	// only load customizers and editors if needed
	static Class chartAreaSettingsClass; 
	/**
	 * Each of these fields stays null until loadClass first resolves its class, then holds it for
	 * every later call on any instance.
	 */
	static Class integerEditorClass;
	static Class checkBooleanEditorClass;
	static Class labelRotationEditorClass;
	static Class colorEditorClass;
	static Class genericCustomizerClass;
	
	// Load the given class
	static Class loadClass(String aString)
	{
		try
		{
			return Class.forName(aString);
		}
		catch(ClassNotFoundException e)
		{
			// Wraps the checked exception in an Error so that loadClass can be called from the
			// static field initializer above and from methods without throws clauses.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
