/*
 * Keeps a bounded, sliding window of collection samples for charting, with one column per distinct
 * value of the context's first category and one row per metric. updateData either overwrites the
 * metric values of a column whose category value is already buffered, or appends a new column and
 * drops the oldest once nPoints columns are held. Each column lives in parallel structures:
 * CategoryData and CategoryDataDouble (oldest first), the per-metric vectors in ivMetricData, and
 * Category2Index. getRow exposes row 0 as the column positions and rows 1 to ivNMet as the metric
 * vectors.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public class BufferDataSource extends Observable
{
  private static final String COPYRIGHT = CpR.getCpR();
  protected String ivCName;
  protected int nCDS;
  protected boolean lastAdded;
  protected boolean categoryAlreadyExists;
  protected Double relativeIndex;
  protected int absoluteIndex;
  protected boolean metricAddedOnFly = false;
  protected CollectionDataContext ivCDC;
  /**
   * Category values of the buffered columns, oldest first, kept parallel to CategoryDataDouble and
   * to each metric vector.
   */
  protected Vector CategoryData = new Vector();
  protected Vector CategoryDataDouble = new Vector();
  /**
   * Position given to the next new column; it grows by one per appended column and returns to zero
   * only in removeAllData, so positions keep growing after evictions.
   */
  protected double db;
  protected MetricData ivMetricData = new MetricData();
  /**
   * Maps a category value to the Double position its column was given.
   */
  protected Hashtable Category2Index;
  protected static final double HOLE_VALUE = Double.MAX_VALUE;
  protected int nPoints;
  protected int DataSize;
  protected int visPoints;
  protected double pointsPerSecond;
  protected int ivNumberOfRows;
  protected int ivNMet;

  /**
   * Shrinking below the buffered count drops the oldest columns from every structure, so 250
   * buffered columns and a size of 100 removes 150; growing only raises the limit.
   */
  public void setBufferSize(long size)
  {
    this.nPoints = ((int)size);
    if (this.DataSize > this.nPoints)
    {
      for (int i = 0; i < this.DataSize - this.nPoints; i++)
      {
        this.ivMetricData.removeElementAt(0);
        this.Category2Index.remove(this.CategoryData.elementAt(0));
        this.CategoryData.removeElementAt(0);
        this.CategoryDataDouble.removeElementAt(0);
      }
      this.DataSize = this.nPoints;
    }
  }

  public long getBufferSize()
  {
    return this.nPoints;
  }

  public void removeAllData()
  {
    // Removes index 0 each time so the rest shift down; DataSize is the number of columns to
    // clear.
    for (int i = 0; i < this.DataSize; i++) {
      this.ivMetricData.removeElementAt(0);
      this.CategoryData.removeElementAt(0);
      this.CategoryDataDouble.removeElementAt(0);
    }
    this.DataSize = 0;
    this.Category2Index.clear();
    this.db = 0.0D;
  }

  public BufferDataSource(CollectionDataContext context)
  {
    this.ivCDC = context;
    this.nPoints = 250;
    this.DataSize = 0;
    this.Category2Index = new Hashtable();
    this.CategoryData.removeAllElements();
    this.CategoryDataDouble.removeAllElements();
    this.ivNMet = context.getNumberOfMetrics();
    for (int i = 0; i < this.ivNMet; i++)
    {
      MetricDataObject metricObject = new MetricDataObject(context.getMetricKeyAt(i));
      this.ivMetricData.addMetric(metricObject);
    }
    this.ivNumberOfRows = (1 + this.ivNMet);
  }

  public synchronized void updateData(CollectionData data)
  {
    this.metricAddedOnFly = false;
    // New metrics are detected only by the context's metric count having grown since the last
    // call.
    this.metricAddedOnFly = (this.ivCDC.getNumberOfMetrics() > this.ivNMet);
    int k;
    if (this.metricAddedOnFly)
    {
      int oldNMet = this.ivNMet;
      this.ivNMet = this.ivCDC.getNumberOfMetrics();
      this.ivNumberOfRows = (1 + this.ivNMet);
      // Every metric key added after construction is registered.
      for (int m = oldNMet; m < this.ivNMet; m++)
      {
        MetricDataObject metricObject = new MetricDataObject(this.ivCDC.getMetricKeyAt(m));
        this.ivMetricData.addMetric(metricObject);
        // Pad the new metric with holes for the samples already buffered
        for (k = 0; k < Math.min(this.DataSize, this.nPoints); k++) {
          this.ivMetricData.getMetricWithKey(this.ivCDC.getMetricKeyAt(m)).addElement(new Double(-1.7976931348623157E+308D));
        }
      }
    }
    this.nCDS = data.getNumberOfElements();
    this.lastAdded = false;
    this.categoryAlreadyExists = false;
    this.absoluteIndex = 0;
    for (int i = 0; i < this.nCDS; i++)
    {
      CollectionDataSample sample = data.getCollDataSampleAt(i);
      // db is a running counter reset only by removeAllData, so positions keep growing after evictions.
      Double position = new Double(this.db);

      // Only the first category key identifies a column.
      String categoryKey = this.ivCDC.getCategoryKeyAt(0);

      if (this.Category2Index.containsKey(sample.getCategoryValue(categoryKey)))
      {
        this.categoryAlreadyExists = true;

        this.relativeIndex = ((Double)this.Category2Index.get(sample.getCategoryValue(categoryKey)));

        // The newest column sits at min(nPoints - 1, position - 1) and older ones count back from
        // it; with nPoints 250, db 300 and a stored position 290 this gives 249 - (299 - 290) =
        // 240.
        this.absoluteIndex = (Math.min(this.nPoints - 1, position.intValue() - 1) - (position.intValue() - 1 - this.relativeIndex.intValue()));

        for (k = 0; k < this.ivNMet; k++) {
          String metricKey = this.ivCDC.getMetricKeyAt(k);
          // A missing value, or one equal to Double.MAX_VALUE, leaves the buffered value
          // unchanged.
          if ((sample.getMetricValue(metricKey) != null) && 
            (sample.getMetricValue(metricKey).doubleValue() != Double.MAX_VALUE))
          {
            this.ivMetricData.getMetricWithKey(metricKey).setElementAt(sample.getMetricValue(metricKey), this.absoluteIndex);
          }
        }

      }
      else
      {
        // At capacity the oldest column is evicted before appending, so DataSize stays at nPoints
        // and lastAdded records the eviction.
        if ((this.DataSize == this.nPoints) && (this.DataSize > 0))
        {
          this.ivMetricData.removeElementAt(0);

          this.Category2Index.remove(this.CategoryData.elementAt(0));

          this.CategoryData.removeElementAt(0);
          this.CategoryDataDouble.removeElementAt(0);

          this.lastAdded = true;
        }
        else {
          this.DataSize += 1;
        }

        this.CategoryData.addElement(sample.getCategoryValue(categoryKey));
        this.CategoryDataDouble.addElement(position);
        this.Category2Index.put(sample.getCategoryValue(categoryKey), position);

        for (k = 0; k < this.ivNMet; k++) {
          String metricKey = this.ivCDC.getMetricKeyAt(k);
          // The value is appended even when null, keeping every metric vector the same length.
          this.ivMetricData.getMetricWithKey(metricKey).addElement(sample.getMetricValue(metricKey));
        }

        this.db += 1.0D;
      }
    }
  }

  /**
   * A null row gives null; a column outside the row's size throws from Vector.elementAt.
   */
  public synchronized Object getDataItem(int row, int column) {
    Vector rowData = getRow(row);
    Object item = null;
    if (rowData != null) {
      item = rowData.elementAt(column);
    }
    return item;
  }

  /**
   * Row 0 is the buffer's own vector, so callers see later updates; a row outside 0 to
   * ivNumberOfRows - 1 prints a message and yields null.
   */
  public synchronized Vector getRow(int row) {
    if (row == 0)
      return this.CategoryDataDouble;
    if ((row > 0) && (row < this.ivNumberOfRows))
    {
      return this.ivMetricData.getMetricAt(row - 1);
    }

    System.out.println("Bad data request in getRow!");

    return null;
  }

  public synchronized int getNumRows() {
    return this.ivNumberOfRows;
  }

  public String getName()
  {
    return "";
  }
}
