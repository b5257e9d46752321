/*
 * Registers the chart views with the data-view framework. getViewTypeInfo builds, on first call,
 * descriptors for the bar, line, area and stacking types using text from the ChartResources
 * bundle, then returns that same array afterward. The create methods pair ChartDataViewController
 * with ChartDataViewSettings, and the isSupported checks accept only those classes or the
 * controller's keys. The capability methods return fixed answers: snapshot, print and
 * visible-point changes are supported, while no-metric and multiple categories are not.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.DataViewTypeInfo;
import com.syrerio.avail.shared.graphics.dataview.GraphicDataViewController;
import com.syrerio.avail.shared.graphics.dataview.GraphicDataViewControllerFactory;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class ChartDataViewControllerFactory extends GraphicDataViewControllerFactory
{

  private DataViewTypeInfo[] ivViewTypeInfo;

  private final static String COPYRIGHT = CpR.getCpR();

  /**
   * The array is cached after the first call, so the default locale is read only once and later
   * locale changes are not reflected.
   */
  public DataViewTypeInfo[] getViewTypeInfo()
  {
    if (ivViewTypeInfo == null)
    {
      ivViewTypeInfo = new DataViewTypeInfo[4];

      // The cast requires the bundle found to be a ListResourceBundle; a properties-file bundle
      // would throw ClassCastException.
      ResourceBundle rb = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.chart.ChartResources",
                                                       Locale.getDefault());

      //Bar View
      ivViewTypeInfo[0] = new DataViewTypeInfo(ChartDataViewController.BAR_KEY, rb.getString("Bar"),
                                               rb.getString("BarDesc"), rb.getString("BarIcon"),
                                               rb.getString("BarMemo"));

      //Line View
      ivViewTypeInfo[1] = new DataViewTypeInfo(ChartDataViewController.LINE_KEY, rb.getString("Line"),
                                               rb.getString("LineDesc"), rb.getString("LineIcon"),
                                               rb.getString("LineMemo"));
      
      //Area View
      ivViewTypeInfo[2] = new DataViewTypeInfo(ChartDataViewController.AREA_KEY, rb.getString("Area"),
        rb.getString("AreaDesc"), rb.getString("AreaIcon"), rb.getString("AreaMemo"));
        
      //Stacking Bar View
      ivViewTypeInfo[3] = new DataViewTypeInfo(ChartDataViewController.STACKING_KEY, rb.getString("Stack"),
        rb.getString("StackDesc"), rb.getString("StackingIcon"), rb.getString("StackMemo"));

    }

    return ivViewTypeInfo;
  }

  public GraphicDataViewController createControllerInstance()
  {
    return new ChartDataViewController();
  }

  public ControllerSettings createControllerSettingsInstance()
  {
    return new ChartDataViewSettings();
  }

  /**
   * instanceof returns false for null, so null settings are reported as unsupported.
   */
  public boolean isControllerSettingsSupported(ControllerSettings col)
  {
    if (col instanceof ChartDataViewSettings)
      return true;
    else
      return false;
  }

  public boolean isControllerSupported(GraphicDataViewController cols)
  {
    if (cols instanceof ChartDataViewController)
      return true;
    else
      return false;
  }

  /**
   * Accepts the same five keys as the controller's own check. A null vt throws.
   */
  public boolean isViewTypeSupported(String vt)
  {
    if (vt.equals(ChartDataViewController.BAR_KEY) || vt.equals(ChartDataViewController.PIE_KEY)
      || vt.equals(ChartDataViewController.LINE_KEY) ||vt.equals(ChartDataViewController.STACKING_KEY) ||vt.equals(ChartDataViewController.AREA_KEY))
      return true;
    else
      return false;
  }

  public boolean isNoMetricSupported()
  {
    return false;
  }

  public boolean isMultipleCategoriesSupported()
  {
    return false;
  }
  
  public boolean isSnapShotSupported()
  {
    return true;
  }

  public boolean isPrintSupported()
  {
    return true;
  }
  
  public boolean isChangeVisiblePointsSupported()
  {
    return true;
  }

}
