/*
 * Describes ChartXTitleSettings to bean tools. It declares only titleTextRotation, edited through
 * ChartXYTitleRotationEditor, plus a bean descriptor with DMGenericCustomizer and an icon. The
 * title text and the other properties come from the BeanInfo objects returned by
 * getAdditionalBeanInfo. Labels come from the ChartResources bundle, and introspection failures
 * are reported to the message window and a dialog instead of being thrown.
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

public class ChartXTitleSettingsBeanInfo extends SimpleBeanInfo
{

	private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * Evaluated at class load while the cache field is still null, so the class is looked up once
	 * and cached in that field.
	 */
	private static final Class beanClass = ChartXTitleSettingsBeanInfo.chartXTitleSettingsClass != null
											? ChartXTitleSettingsBeanInfo.chartXTitleSettingsClass
											: ( ChartXTitleSettingsBeanInfo.chartXTitleSettingsClass =
												classForName( "com.syrerio.avail.shared.graphics.dataview.chart.ChartXTitleSettings" ) );
	private BeanDescriptor ivBeanDescriptor;
	private ListResourceBundle ivResources;

	// cached classes
	static Class chartXTitleSettingsClass;
	/**
	 * Cached on first use and shared across instances.
	 */
	static Class rotationEditorClass;
	static Class customizerClass;

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		PropertyDescriptor[] p = new PropertyDescriptor[1];
		PropertyDescriptor pd = null;

		// Loaded first so the exception handler below can read its labels.
		ivResources = ( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
																	  Locale.getDefault() );
		try
		{
			// The name must stay equal to the "titleTextRotation" entry in
			// ChartXTitleSettingsLayout.
			pd = new PropertyDescriptor( "titleTextRotation",
										 beanClass,
										 "getTitleTextRotation",
										 "setTitleTextRotation" );

			pd.setPropertyEditorClass( rotationEditorClass != null
														? rotationEditorClass
														: ( rotationEditorClass =
															classForName( "com.syrerio.avail.shared.graphics.dataview.chart.ChartXYTitleRotationEditor" ) ) );

			pd.setDisplayName( ivResources.getString( "titleTextRotation" ) );

		}
		catch ( IntrospectionException ex )
		{
			handleIntrospectionException( ex, beanClass.toString() );
		}
		// Holds null if the descriptor could not be built.
		p[0] = pd;

		return p;
	}

	public BeanDescriptor getBeanDescriptor()
	{

		ivResources = ( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
																	  Locale.getDefault() );
		// Cached per instance after the first call.
		if ( ivBeanDescriptor == null )
		{
			ivBeanDescriptor = new BeanDescriptor( beanClass,
																 customizerClass != null
																											? customizerClass
																											: ( customizerClass =
																												classForName( "com.syrerio.dm.util.editors.DMGenericCustomizer" ) ) );
			ivBeanDescriptor.setDisplayName( new String( ivResources.getString( "x_titl" ) ) );
		}
		return ivBeanDescriptor;

	}

	public Image getIcon( int iconKind )
	{

		ivResources = ( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
																	  Locale.getDefault() );
		// iconKind is ignored, so one image serves every kind.
		return ImageLoader.getImage( ivResources.getString( "XTitleSettingsIcon" ) );
	}

	/**
	 * Under the java.beans rules, this BeanInfo takes precedence over these two, and later array
	 * elements take precedence over earlier ones, so ChartGraphicItemBeanInfo wins over
	 * ChartTitleSettingsBeanInfo where both describe the same thing.
	 */
	public BeanInfo[] getAdditionalBeanInfo()
	{
		BeanInfo[] b = new BeanInfo[2];
		b[0] = new ChartTitleSettingsBeanInfo();
		b[1] = new ChartGraphicItemBeanInfo();
		return b;
	}

	private void handleIntrospectionException( IntrospectionException e,
											   String propertyClass )
	{
		// Combines the localized message with the failing class name and passes the exception text
		// in as detail.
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
			// Wrapped as an Error so the lookup can be used inside field initializers and
			// expressions without a try.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
