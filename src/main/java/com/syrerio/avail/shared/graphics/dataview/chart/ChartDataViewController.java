/*
 * Connects ChartDataView to the GraphicDataViewController framework. initialize calls the
 * superclass first, creates the view from the context if none was given, registers this controller
 * as a mouse listener on the chart, passes on the settings, and adds the view to the frame.
 * switchView maps the view-type keys to chart types on data view 0 and then refreshes the buffer
 * data source. The other methods delegate to the view or its chart, so ivDataView must be set
 * before they are called.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.CollectionData;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataSource;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.DataViewFrame;
import com.syrerio.avail.shared.graphics.dataview.GraphicDataViewController;
import com.syrerio.uif.core.UFView;

import java.awt.Graphics;
import java.awt.Image;

public class ChartDataViewController extends GraphicDataViewController
{
  private final static String COPYRIGHT = CpR.getCpR();

  /**
   * These keys are shared with the factory, which uses them to describe and check view types.
   */
  public static String BAR_KEY = "BARkey";
  public static String LINE_KEY = "LINEkey";
  public static String PIE_KEY = "PIEkey";
  public static String STACKING_KEY = "STACKINGkey";
  public static String AREA_KEY = "AREAkey";

  private int ivBufferSize = 250;

  private ChartDataView ivDataView;

  public ChartDataViewController()
  {
  }

  public ChartDataViewController(ChartDataView ifcChartDataView)
  {
    ivDataView = ifcChartDataView;
  }

  /**
   * The superclass runs first because getControllerSettings and ivFrame are read afterward. The
   * settings must be a ChartDataViewSettings, or the cast throws.
   */
  public void initialize(DataViewFrame frame, CollectionDataContext cdc, CollectionDataSource cds,
                         ControllerSettings cs)
  {
    super.initialize(frame, cdc, cds, cs);

    // A view given to the constructor is kept. Otherwise one is built from this context.
    if (ivDataView == null)
      ivDataView = new ChartDataView(cdc);

    ivDataView.c.addMouseListener(this);

    ivDataView.setDataViewSettings((ChartDataViewSettings) getControllerSettings());

    ivFrame.getDataViewArea().add(ivDataView);
  }

  /**
   * Uses an exact, case-sensitive match against the five keys. A null viewType throws.
   */
  public boolean isViewTypeSupported(String viewType)
  {
    if (viewType.equals(BAR_KEY) || viewType.equals(LINE_KEY) || viewType.equals(PIE_KEY)
        || viewType.equals(STACKING_KEY) || viewType.equals(AREA_KEY))
      return true;
    else
      return false;
  }

  public boolean areMultipleCategoriesSupported()
  {
    return false;
  }

  public void resetData()
  {
    ivDataView.deleteData();
  }
  
  public void newData(CollectionData data)
  {
  	ivDataView.displayData(data);
  }

  public UFView getView()
  {
    return ivDataView;
  }

  /**
   * An unknown key leaves the chart type unchanged, but refresh still runs. The cast relies on the
   * ChartBufferDataSource that ChartDataView installed on data view 0.
   */
  public void switchView(String vt)
  {
    if (vt.equals(BAR_KEY))
      ivDataView.c.getDataView(0).setChartType(9);
    else
      if (vt.equals(LINE_KEY))
        ivDataView.c.getDataView(0).setChartType(0);
      else
        if (vt.equals(PIE_KEY))
          ivDataView.c.getDataView(0).setChartType(11);
        else
          if (vt.equals(STACKING_KEY))
            ivDataView.c.getDataView(0).setChartType(10);
          else
            if (vt.equals(AREA_KEY))
              ivDataView.c.getDataView(0).setChartType(8);

    ((ChartBufferDataSource) ivDataView.c.getDataView(0).getDataSource()).refresh();
  }

  /**
   * Passes the size to the view and also records it in this controller.
   */
  public void setBufferSize(int size)
  {
    ivDataView.setBufferSize(size);
    ivBufferSize = size;
  }

  /**
   * The same cast rule as in initialize applies to the new settings.
   */
  public void setControllerSettings(ControllerSettings ics)
  {
    super.setControllerSettings(ics);

    ivDataView.setDataViewSettings((ChartDataViewSettings) getControllerSettings());
  }
  
  /**
   * Prints the chart component itself, not the surrounding view.
   */
  public void printOnGraphics(Graphics g)
  {
    ivDataView.c.printAll(g);
  }
  
  public Image snapShot()
  {
    return ivDataView.c.snapshot();
  }
  
  public void setEditable(boolean editable)
  {
    ivDataView.setEditable(editable);
  }
  
  public long getVisiblePoints()
  {
    return ivDataView.getVisiblePoints();
  }
  
  public void setVisiblePoints(long size)
  {
    ivDataView.setVisiblePoints(size);
  }

}
