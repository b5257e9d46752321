/*
 * Shows collected data in a single zoomable chart and manages the labels drawn on its points. The
 * constructor builds a ChartZoom, styles it, and backs its data view 0 with a
 * ChartBufferDataSource made from the collection data context. displayData loads new data into
 * that buffer and then reapplies the current point-label mode. The label mode, anchor and font are
 * kept in fields, so labels built later use them, and the setters also push changes onto labels
 * already on the chart. Buffer size, visible points and deletion are passed straight to the data
 * source.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.avail.shared.graphics.dataview.CollectionData;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.uif.core.UFView;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ListResourceBundle;

import jclass.chart.ChartDataViewSeries;
import jclass.chart.EventTrigger;
import jclass.chart.JCChart;
import jclass.chart.JCChartLabel;
import jclass.chart.JCDataIndex;

public class ChartDataView extends UFView
{
  /**
   * Backs data view 0 and is created once in the constructor; the data methods delegate to it, and
   * dataLabelChart reads label text from its rows.
   */
  private ChartBufferDataSource ivDataSource;

  private final static String COPYRIGHT = CpR.getCpR();

  private DmForNtTrace trace;

  private ListResourceBundle ivResources;

  private ChartDataViewSettings ivSettings;

  private CollectionDataContext ivCDC;

  /**
   * Public because the controller reaches the chart directly for mouse listeners, chart type,
   * printing and snapshots.
   */
  public ChartZoom c;

  private boolean ivfEditable = true;

  // 0 = no point labels, 1 = all, 2 = labels on the last points
  private int ivPointLabelWhen = 0;

  /**
   * Given to each label that mode 2 builds, and to existing labels by setPointLabelAnchor.
   */
  private int ivPointLabelAnchor = 9;

  private Font ivPointLabelFont = new Font("SansSerif", Font.PLAIN, 12);

  public ChartDataView()
  {
    this(new CollectionDataContext());
  }

  public ChartDataView(CollectionDataContext cdc)
  {
    ivCDC = cdc;

    // A 1x1 grid lets the one chart fill the whole view.
    setLayout(new GridLayout(1, 1));

    c = new ChartZoom(0);

    c.setAllowUserChanges(false);

    // Chart Labels
    if (cdc.getTitle() != null)
    {
      // The header is shown only when the context has a title; the header border further down is
      // also applied only in that case.
      c.getHeader().getLabel().setText(cdc.getTitle(), true);
      c.getHeader().setIsShowing(true);
    }

    c.getFooter().setIsShowing(true);
    
    c.getLegend().setIsShowing(true);

    add(c);

    c.getChartArea().setDepth(20);
    c.getChartArea().setElevation(10);
    c.getChartArea().setRotation(8);

    // All later code, including the controller, works only with data view 0.
    jclass.chart.ChartDataView dataView = c.getDataView(0);
    
    ivDataSource = new ChartBufferDataSource(c, ivCDC);
    
    dataView.setDataSource(ivDataSource);
    dataView.getYAxis().setGridIsShowing(true);
    // Values equal to Double.MAX_VALUE are treated as the hole value rather than plotted as real
    // points.
    dataView.setHoleValue(Double.MAX_VALUE);

    dataView.getXAxis().setAnnotationMethod(3);
    dataView.getXAxis().setTimeUnit(60 * 1000L); // 1 min.
    dataView.getXAxis().setPlacement(1);
	
    Color backgroundboxColor = new Color(211, 211, 211);
    Color footerColor = new Color(202,202,202);
    Color backboardColor = new Color(173, 216, 230);
    
    Color gridlineColor = new Color(47, 79, 79);

    //JCChart Background color
    c.setBackground(backgroundboxColor);
    
    //Chart Header 
    c.getHeader().setBackground(backboardColor);

    //Plot Area Background color
    c.getChartArea().getPlotArea().setBackground(backboardColor);
    
    //Plot Area Gridline color

    dataView.getYAxis().getGridStyle().getLineStyle().setColor(gridlineColor);
 
    c.getLegend().setBackground(backboardColor);
    //Chart Footer Background color
    c.getFooter().setBackground(footerColor);   
    
    //Bounding box for plot area on
    c.getChartArea().setAxisBoundingBox(true);

    if (c.getHeader().getIsShowing())
    {
      c.getHeader().setBorderType(4);
      c.getHeader().setBorderWidth(2);
     }
  
      
    c.getChartArea().setBorderType(3);
    
    //  Chart legend Border Style
    c.getLegend().setBorderType(3);
    c.getLegend().setBorderWidth(1);

    
    //  Chart Footer Style
    c.getFooter().setBorderType(3);
    c.getFooter().setBorderWidth(1);
    
    
    //Set Chartarea Labels Style
    c.getChartArea().setFont(new Font("Helvetica",Font.PLAIN,12));
    c.getLegend().setFont(new Font("Helvetica",Font.PLAIN,12));
    
    
    c.setTrigger(0,new EventTrigger (0,2));
    c.setTrigger(0,new EventTrigger (2,5));
    // Auto labels are on from the start, which matches the initial label mode 0.
    c.getDataView(0).setAutoLabel(true);
		DataViewMouseAdapter mAdapter = new DataViewMouseAdapter(this);
//add listener to chart component
		c.addMouseListener(mAdapter);

  }

  public jclass.chart.ChartDataView getJChart()
  {
    return c.getDataView(0);
  }

  /**
   * Batching covers the data update and the label rebuild together. Data is loaded first so that
   * mode 2 labels read the newest last value of each row.
   */
  public void displayData(CollectionData data)
  {
    c.setIsBatched(true);

    ivDataSource.updateData(data);

    updateLabels(ivPointLabelWhen, ivPointLabelAnchor, ivPointLabelFont);

    c.setIsBatched(false);

    c.revalidate();
  }

  /**
   * Mode 0 makes sure auto labels are on and traces any exception instead of rethrowing it. Modes
   * 1 and 2 turn auto labels off, and mode 2 also adds a label at the last point of each series.
   * Any other value changes nothing.
   */
  private void updateLabels(int when, int anchor, Font font)
  {
    switch (when)
    {
      case 0 :
      {

        if (c.getDataView(0).getAutoLabel() == false)
        {
          try
          {
            c.getDataView(0).setAutoLabel(true);
          }
          catch (Exception e)
          {
            trace = DmForNtTrace.getTraceInstance();
            trace.save("com.syrerio.avail.shared.graphics.dataview.ChartdataView", e);
          }
        }

        break;

      }

      case 1 :
      {
        if (c.getDataView(0).getAutoLabel() == true)
          c.getDataView(0).setAutoLabel(false);

        break;
      }

      case 2 :
      {
        if (c.getDataView(0).getAutoLabel() == true)
          c.getDataView(0).setAutoLabel(false);

        dataLabelChart(c,anchor,false,font);
        break;
      }
    }
  }

  /**
   * Sets dwell on every current chart label. It does nothing when the chart returns no label
   * array.
   */
  private void updateLabelsDwell(boolean dwell)
  {
    JCChartLabel[] ivLabel = c.getChartLabels();

    if (ivLabel != null)
    {
      c.setIsBatched(true);

      for (int i = 0; i < ivLabel.length; i++)
      {
        ivLabel[i].setIsDwellLabel(dwell);
      }

      c.setIsBatched(false);
    }
  }

  private void updateLabelsFont(Font font)
  {
    JCChartLabel[] ivLabel = c.getChartLabels();

    if (ivLabel != null)
    {
      c.setIsBatched(true);

      for (int i = 0; i < ivLabel.length; i++)
      {
        ivLabel[i].setFont(font);
      }

      c.setIsBatched(false);
    }
  }

  private void updateLabelsAnchor(int anchor)
  {
    JCChartLabel[] ivLabel = c.getChartLabels();

    if (ivLabel != null)
    {
      c.setIsBatched(true);
      for (int i = 0; i < ivLabel.length; i++)
      {
        ivLabel[i].setAnchor(anchor);
      }
      c.setIsBatched(false);
    }
  }
  /**
   * For each data view and series, the label index is the last element of row g+1 in ivDataSource,
   * and the text is that element's value. An empty row gives index -1, so no label is added for
   * it.
   */
  private void dataLabelChart(JCChart c, int anchor,boolean r,Font font)
  {
    c.setIsBatched(true);
    
    int dataCount = c.getNumData();

    for (int i = 0; i < dataCount; i++)
    {
          jclass.chart.ChartDataView view = c.getDataView(i);
      int count = view.getNumSeries();
     
      for (int g = 0; g < count; g++)
      {
        ChartDataViewSeries series = view.getSeries(g);
 
				// keep at most six labels on the chart
				if(c.getNumChartLabels() == 6)
				{
					c.removeChartLabel(c.getChartLabels(0));
				}
        
        series.getLastPoint();
		int pointindex = ivDataSource.getRow(g+1).size()-1;
        String string = (pointindex >= 0) ? String.valueOf(ivDataSource.getRow(g+1).elementAt(pointindex)) : null;
        if (pointindex >= 0)
        {
          JCChartLabel chartLabel = new JCChartLabel (string, false);
          chartLabel.setDataView (view);
          chartLabel.setDataIndex (new JCDataIndex(pointindex,series));
          chartLabel.setAttachMethod (3);
          chartLabel.setIsDwellLabel(r); 
          chartLabel.setAnchor (anchor);

          chartLabel.setBorderType (2);
          chartLabel.setBorderWidth (1);
          chartLabel.setInsets (new Insets (0, 1, 0, 1));
          // The background is a brighter shade of the series fill, so each label matches its
          // series.
          chartLabel.setBackground (series.getStyle ().getFillColor ().brighter ());
          chartLabel.setFont(font);
          c.addChartLabel (chartLabel);
        }
      }
    }

    for(int i=0;i<c.getNumChartLabels();i++)
    {
    	c.getChartLabels(i);
    }
    
    c.setIsBatched(false);
  }
  public void setBufferSize(int size)
  {
    ivDataSource.setBufferSize(size);
  }

  /**
   * When a context is present, the settings object must not be null. Its header text receives the
   * context title and its X title receives the first category name, which overwrites any values
   * set earlier.
   */
  public void setDataViewSettings(ChartDataViewSettings ifcChartDataViewSettings)
  {
    ivSettings = ifcChartDataViewSettings;

    if (ivCDC != null)
    {
      if (ivCDC.getTitle() != null)
        ivSettings.getHeaderSettings().setText(ivCDC.getTitle());
      if (ivCDC.getNumberOfCategories() > 0)
        ivSettings.getXTitleSettings().setText(ivCDC.getCategoryNameAt(0));
    }
  }

  public ChartDataViewSettings getDataViewSettings()
  {
    return ivSettings;
  }

  public void setVisiblePoints(long size)
  {
    ivDataSource.setVisiblePoints(size);
  }
  
  public long getVisiblePoints()
  {
    return ivDataSource.getVisiblePoints();
  }

  public void deleteData()
  {
    ivDataSource.removeAllData();
  }
  
  public boolean getEditable()
  {
    return ivfEditable;
  }
  
  public void setEditable(boolean edit)
  {
    ivfEditable = edit;
  }

  /**
   * The font is stored for labels built later and also applied at once to the labels already
   * shown.
   */
  public void setPointLabelFont(Font font)
  {
    ivPointLabelFont = font;
    updateLabelsFont(ivPointLabelFont);
  }

  public Font getPointLabelFont()
  {
    return ivPointLabelFont;
  }

  /**
   * Going from mode 1 to 2 or from 2 to 1 only flips dwell on the existing labels; for example, 1
   * to 2 makes them non-dwell. Every other change goes through updateLabels. The field is updated
   * last, so these checks see the previous mode.
   */
  public void setPointLabel(int pointLabelMode)
  {
    if ((ivPointLabelWhen == 1) && (pointLabelMode == 2))
      updateLabelsDwell(false);
    else
      if ((ivPointLabelWhen == 2) && (pointLabelMode == 1))
        updateLabelsDwell(true);
      else
        updateLabels(pointLabelMode, ivPointLabelAnchor, ivPointLabelFont);

    ivPointLabelWhen = pointLabelMode;
  }

  public int getPointLabel()
  {
    return ivPointLabelWhen;
  }

  /**
   * The new anchor is stored for future labels and also applied to current ones.
   */
  public void setPointLabelAnchor(int anchor)
  {
    ivPointLabelAnchor = anchor;
    updateLabelsAnchor(ivPointLabelAnchor);
  }

  public int getPointLabelAnchor()
  {
    return ivPointLabelAnchor;
  }

}
