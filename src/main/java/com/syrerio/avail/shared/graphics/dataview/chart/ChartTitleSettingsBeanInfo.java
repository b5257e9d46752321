/*
 * Describes ChartTitleSettings to bean tools. It declares one property, ivText, read and written
 * through getText and setText and edited with DMPropertyStringEditor, plus a bean descriptor that
 * names DMGenericCustomizer as the customizer, and an icon; all labels come from the
 * ChartResources bundle. Introspection failures are reported to the message window and a dialog
 * instead of being thrown, and classes are looked up by name through classForName.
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

public class ChartTitleSettingsBeanInfo extends SimpleBeanInfo
{

	private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * Resolved once at class load; the cache field is still null at that point, so classForName
	 * runs and also fills chartTitleSettingsClass.
	 */
	private static final Class beanClass = ChartTitleSettingsBeanInfo.chartTitleSettingsClass != null
												? ChartTitleSettingsBeanInfo.chartTitleSettingsClass
												: ( ChartTitleSettingsBeanInfo.chartTitleSettingsClass =
													classForName( "com.syrerio.avail.shared.graphics.dataview.chart.ChartTitleSettings" ) );
	private BeanDescriptor ivBeanDescriptor;
	private ListResourceBundle ivResources;

	// cached classes
	static Class chartTitleSettingsClass;
	/**
	 * Filled on first use and shared by all instances.
	 */
	static Class stringEditorClass;
	static Class customizerClass;

	public PropertyDescriptor[] getPropertyDescriptors()
	{

		PropertyDescriptor[] p = new PropertyDescriptor[1];
		PropertyDescriptor pd = null;
		// Loaded before the try because handleIntrospectionException reads its labels from this
		// bundle.
		ivResources = ( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
																	  Locale.getDefault() );
		try
		{
			// The property name must match the "ivText" entry used by layout tables such as
			// ChartXTitleSettingsLayout.
			pd = new PropertyDescriptor( "ivText",
										 beanClass,
										 "getText",
										 "setText" );
			pd.setPropertyEditorClass( stringEditorClass != null
																	 ? stringEditorClass
																	 : ( stringEditorClass =
															classForName( "com.syrerio.dm.util.editors.DMPropertyStringEditor" ) ) );
			pd.setDisplayName( ivResources.getString( "text" ) );

		}
		catch ( IntrospectionException ex )
		{
			handleIntrospectionException( ex, beanClass.toString() );
		}

		// After a failure the single slot stays null.
		p[0] = pd;

		return p;
	}

	public BeanDescriptor getBeanDescriptor()
	{

		ivResources = ( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
																	  Locale.getDefault() );
		// The descriptor is built once per instance and reused, though the bundle above is still
		// reloaded on each call.
		if ( ivBeanDescriptor == null )
		{

			ivBeanDescriptor = new BeanDescriptor( beanClass,
																 customizerClass != null
																											? customizerClass
																											: ( customizerClass =
																												classForName( "com.syrerio.dm.util.editors.DMGenericCustomizer" ) ) );
			ivBeanDescriptor.setDisplayName( new String( ivResources.getString( "title" ) ) );
		}
		return ivBeanDescriptor;

	}

	public Image getIcon( int iconKind )
	{

		ivResources = ( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
																	  Locale.getDefault() );
		// The same image is returned whatever iconKind is asked for.
		return ImageLoader.getImage( ivResources.getString( "TitleSettingsIcon" ) );
	}

	private void handleIntrospectionException( IntrospectionException e,
											   String propertyClass )
	{
		// The message joins the localized text with the failing class name and carries the
		// exception text as detail.
		RepMessage repMessage = new RepMessage( ivResources.getString( "IntrospectionExceptionTitle" ),
												new StringBuffer( ivResources.getString( "IntrospectionExceptionMessage" ) )
													.append( propertyClass )
													.toString(),
												e.toString(),
												0 );

		MessageWindow.getMessageWindow()
					 .addMessage( repMessage );
		new ShowMessageDialog( ivResources.getString( "IntrospectionExceptionTitle" ),
							   repMessage );
	}

	static Class classForName( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e )
		{
			// Turns the checked exception into an Error, so lookups can sit in field initializers
			// and conditional expressions without a try.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
