/*
 * Holds the X axis title settings of a chart view and pushes them onto the X axis title of the
 * chart's first data view. The constructor sets a localized default text and hides the title.
 * Nothing reaches the chart until setView has supplied a view. After that, every applySettings
 * call, including the ones made by setText and setTitleTextRotation, copies font, text, colors,
 * visibility, border width and rotation to the title.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFView;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import jclass.chart.ChartRegion;
import jclass.chart.ChartText;
import jclass.chart.JCChart;

public class ChartXTitleSettings extends ChartTitleSettings
{

	private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * A separate field from the superclass's; this class's setView fills only this one.
	 */
	private transient UFView ivView;
	private transient ListResourceBundle ivResources;
	private int ivTitleTextRotation = 0;

	/**
	 * Constructor.
	 */
	public ChartXTitleSettings()
	{
		// setText calls applySettings here, which does nothing because no view has been set yet.
		ivResources = ( ListResourceBundle )ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
																	  Locale.getDefault() );
		setText( ivResources.getString( "x_title" ) );
		setVisible( false );
	}

	public void setView( UFView view )
	{
		ivView = view;
	}

	/**
	 * Apply the X Title settings to the DataView.
	 */
	public void applySettings()
	{
		if ( ivView != null )
		{
			ChartDataView v = ( ChartDataView )ivView;
			// The view's c field is cast to JCChart, so the view must be a ChartDataView that
			// holds one.
			JCChart chart = ( JCChart )v.c;
			jclass.chart.ChartDataView temp = chart.getDataView( 0 );
			if ( temp != null )
			{
				( ( ChartRegion )temp.getXAxis()
								   .getTitle() ).setFont( getFont() );
				( ( ChartText )temp.getXAxis()
								   .getTitle() ).setText( getText() );
				( ( ChartRegion )temp.getXAxis()
								   .getTitle() ).setBackground( getBackground() );
				( ( ChartRegion )temp.getXAxis()
								   .getTitle() ).setForeground( getForeground() );
				( ( ChartRegion )temp.getXAxis()
								   .getTitle() ).setIsShowing( getVisible() );
				( ( ChartRegion )temp.getXAxis()
								   .getTitle() ).setBorderWidth( getBorderWidth() );
				( ( ChartText )temp.getXAxis()
								   .getTitle() ).setRotation( getTitleTextRotation() );

			}
			// Runs only when a view is set, even when the chart has no data view 0.
			super.applySettings();
		}
	}

	/**
	 * Set the X Title rotation angle, default is 0
	 * @param r
	 * 	        The rotation angle for Title text
	 */
	public void setTitleTextRotation( int r )
	{
		// Takes effect at once when a view is set; without a view the value is only stored.
		ivTitleTextRotation = r;
		applySettings();
	}

	/**
	 * Get the X Title rotation angle
	 * @return     The rotation angle for Title text
	 */
	public int getTitleTextRotation()
	{
		return ivTitleTextRotation;
	}
}
