/*
 * Holds the chart-area appearance settings with their defaults: depth, bounding box, inversion,
 * label rotations, grids and plot colour. Each setter stores its value and calls applySettings,
 * which pushes every setting onto the chart. Nothing reaches a chart until setView supplies a
 * ChartDataView whose c field is a JCChart. applySettings always ends by calling the inherited
 * applySettings.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFView;

import java.awt.Color;

import jclass.chart.JCChart;
import jclass.chart.JCChartArea;

public class ChartChartAreaSettings extends ChartGraphicItem {

	static private final String COPYRIGHT	= CpR.getCpR();

	
	// Store the properties that need to be preserved for this panel    
	private int ivDepth = 15;
	private boolean ivAxisBoundingBox = true;
	private boolean ivfAxisInversion = false;
	private int ivXLabelRotation = 0;
	private int ivYLabelRotation = 0;
	private boolean ivfXGrid = false;
	private boolean ivfYGrid = true;
	private Color ivPlotColor = new Color(173,216,230);
	
	/**
	 * Marked transient, so Java serialization skips the view; after deserialization, setView must
	 * be called again before any setting reaches the chart.
	 */
	private transient UFView ivView;

	//Constructor
	public ChartChartAreaSettings() {
	}
	
	public void setDepth(int depth)
	{
		ivDepth = depth;
		applySettings();		
	}
	public int getDepth()
	{
		return ivDepth;
	}

	public void setAxisBoundingBox(boolean boundingbox)
	{
		ivAxisBoundingBox = boundingbox;
		applySettings();		
	}
	public boolean getAxisBoundingBox()
	{
		return ivAxisBoundingBox;
	}

	public void setAxisInversion(boolean invert)
	{
		ivfAxisInversion = invert;
		applySettings();		
	}
	public boolean getAxisInversion()
	{
		return ivfAxisInversion;
	}

	public void setXLabelRotation(int rotation)
	{
		ivXLabelRotation = rotation;
		applySettings();		
	}
	public int getXLabelRotation()
	{
		return ivXLabelRotation;
	}

	public void setYLabelRotation(int rotation)
	{
		ivYLabelRotation = rotation;
		applySettings();		
	}
	public int getYLabelRotation()
	{
		return ivYLabelRotation;
	}

	public void setXGrid(boolean isgridshowing)
	{
		ivfXGrid = isgridshowing;
		applySettings();		
	}
	public boolean getXGrid()
	{
		return ivfXGrid;
	}

	public void setYGrid(boolean isgridshowing)
	{
		ivfYGrid = isgridshowing;
		applySettings();		
	}
	public boolean getYGrid()
	{
		return ivfYGrid;
	}
	
	public void setPlotAreaColor(Color plotcolor)
	{
		ivPlotColor = plotcolor;
		applySettings();
	}
	
	public Color getPlotAreaColor()
	{
		return ivPlotColor;
	}
	
	public void setView(UFView view)
	{
		ivView = view;
		if ((ivView != null))
		{
			// Hands the chart's chart area to the inherited setCanvas.
			setCanvas(((JCChart)((ChartDataView)ivView).c).getChartArea());
		}
	}

	public void applySettings()
	{
		if ((ivView != null))
		{
			JCChart jchart =((JCChart)((ChartDataView)ivView).c);
			JCChartArea jca = jchart.getChartArea();
			((JCChartArea)jca).setAxisBoundingBox(getAxisBoundingBox());
			((JCChartArea)jca).setDepth(getDepth());
			((JCChartArea)jca).getPlotArea().setBackground(getPlotAreaColor());
			
			jclass.chart.ChartDataView jcdv = jchart.getDataView(0);
			// Inversion, label rotations and grid settings are applied only when the chart has a
			// data view at index 0.
			if (jcdv != null)
			{
				jcdv.setIsInverted(getAxisInversion());
				jcdv.getXAxis().setAnnotationRotation(getXLabelRotation());
				jcdv.getYAxis().setAnnotationRotation(getYLabelRotation());
				jcdv.getXAxis().setGridIsShowing(getXGrid());
				jcdv.getYAxis().setGridIsShowing(getYGrid());
			}
		}
		
		// Runs even when no view is set.
		super.applySettings();
	}
}
