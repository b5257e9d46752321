package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.uif.core.UFView;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import jclass.chart.JCChart;

/**

	ChartFooterSettings is the Settings object for Chart Footer graphical item.

	The work is here delegated to ChartTitleSettings.
**/
public class ChartFooterSettings extends ChartTitleSettings
{

	// Constants
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

	private transient UFView				ivView;
	/**
	 * The bundle is loaded as an instance field so it is ready before the constructor body uses
	 * it; being transient, it is null again after deserialisation.
	 */
	private transient ListResourceBundle ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",Locale.getDefault());

	//==============================================================================================
  public ChartFooterSettings()
	{
		super();  
		// This default text is replaced as soon as setView is given a non-null view.
		setText(ivResources.getString("timeStamp"));	 // Initial value: the time stamp text
	}

  //==============================================================================================
  public void setView(UFView view)
  {
      // A null view is stored, but then nothing is read from the chart.
      ivView = view;
      if (ivView != null)
      {
          // Initialize value from the chart's footer.
          setTitle(((JCChart)((ChartDataView)ivView).c).getFooter());
      }
  }

	//----------------------------------------------------------------------------------------------
	
	//===============================================================================================
	// Apply the settings
	public void applySettings()
	{
		// Apply basic settings
		super.applySettings();

	}

}	// End of class
