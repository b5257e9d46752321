/*
 * Holds the y-axis title settings of a chart view and copies them onto the chart. The constructor
 * takes the default title text from the chart resource bundle for the default locale and starts
 * with the title hidden. setView must be called before applySettings has any effect, because with
 * no view it returns at once. applySettings copies font, text, colors, visibility, border and
 * rotation onto the y-axis title of the chart's first data view, then runs the superclass step.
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

public class ChartYTitleSettings extends ChartTitleSettings{
   private static final String COPYRIGHT = CpR.getCpR();

   	private transient UFView ivView;
	/**
	 * Starts at 1. ChartXYTitleRotationEditor maps its tags ROTATE_NONE through ROTATE_270 to the
	 * values 0 to 3, so 1 is the ROTATE_90 choice.
	 */
	private int ivTitleTextRotation = 1;
	private transient ListResourceBundle ivResources;
	  
	public ChartYTitleSettings() {
		super();
		ivResources = (ListResourceBundle)
			ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
				Locale.getDefault());
	  	setText(ivResources.getString("y_title"));
		setVisible(false);
	}

	public void setView(UFView idv) {
		ivView = idv;
	}
	public void applySettings() {
		if (ivView != null) {
			// The view passed to setView must be a ChartDataView, or this cast throws
			// ClassCastException.
			ChartDataView cdv = (ChartDataView)ivView;
			JCChart ch = (JCChart)cdv.c;
			jclass.chart.ChartDataView cdv2 = ch.getDataView(0);
			// If the chart has no first data view, the title is left untouched, but
			// super.applySettings below still runs.
			if (cdv2 != null) {
				// y title
				((ChartRegion)cdv2.getYAxis().getTitle()).setFont(this.getFont());
				((ChartText)cdv2.getYAxis().getTitle()).setText(this.getText());
				((ChartRegion)cdv2.getYAxis().getTitle()).setBackground(this.getBackground());
				((ChartRegion)cdv2.getYAxis().getTitle()).setForeground(this.getForeground());
				((ChartRegion)cdv2.getYAxis().getTitle()).setIsShowing(this.getVisible());
				((ChartRegion)cdv2.getYAxis().getTitle()).setBorderWidth(this.getBorderWidth());
				((ChartRegion)cdv2.getYAxis().getTitle()).setBorderType(this.getBorderType());
				((ChartText)cdv2.getYAxis().getTitle()).setRotation(this.getTitleTextRotation());

			}
            super.applySettings();
		}
	}
	/**
	 * Stores the value and reapplies every setting. Before setView is called, it only stores the
	 * value.
	 */
	public void setTitleTextRotation(int value) {
		ivTitleTextRotation = value;
		this.applySettings();
	}

	public int getTitleTextRotation() {
		return ivTitleTextRotation;
	}


}
