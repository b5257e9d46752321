/*
 * Buffers chart samples in a bounded history and serves them to a JClass chart as a Chartable.
 * updateData appends each incoming sample and drops the oldest once the history reaches its
 * capacity. It then moves the x axis to show the most recent visPoints samples and tells observers
 * how the model changed. Row 0 holds a running x coordinate, rows 1 and up hold one row per
 * metric, and category values become point labels. The category lists and every metric vector are
 * parallel, with DataSize entries each. The constructor needs a non-null context, and most methods
 * dereference chart.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.avail.shared.graphics.dataview.CollectionData;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataSample;

import java.util.Observable;
import java.util.Vector;

import jclass.chart.ChartDataModelUpdate;
import jclass.chart.Chartable;
import jclass.chart.JCAxis;
import jclass.chart.JCChart;

class ChartBufferDataSource extends Observable implements Chartable
{
	private DmForNtTrace trace;
	private CollectionDataContext ivCDC;
	/**
	 * Category value of each sample, used by getPointLabels; index i here matches index i in
	 * CategoryDataDouble and in each metric vector.
	 */
	private Vector CategoryData = new Vector();
	private Vector CategoryDataDouble = new Vector();
	/**
	 * Next x coordinate, increased once per sample and never reset by trimming or removeAllData;
	 * after 300 samples in a 250-slot buffer, the stored x values run from 50 to 299.
	 */
	private double db;
	private MetricData ivMetricData = new MetricData(); //Vector of Vector
	private String ivCName;
	/**
	 * Buffer capacity in samples; visPoints is the width of the x-axis window, and DataSize is how
	 * many samples are currently held.
	 */
	private int nPoints;
	private int DataSize;
	private int visPoints;
	private double pointsPerSecond;
	private String pointLabels[];
	private JCChart chart;
	private int ivNumberOfRows;
	private int ivNMet;
	
	private static final String COPYRIGHT = CpR.getCpR();
	
	/***************************************************************************/
	public int getVisiblePoints()
	{
		return visPoints;
	}

	/***************************************************************************/
	public void setVisiblePoints(long vp)
	{
		// Clamps the window to the capacity only when a capacity is set; with vp 500 and nPoints
		// 250, visPoints becomes 250.
		if ((vp > nPoints) && (nPoints >0))
		{
			visPoints = nPoints;
		} else visPoints = (int)vp;
		// With data, refresh recomputes the axis window; with no data, only the y axis is reset
		// and observers get a full model reset.
		if (DataSize > 0)
		{
			refresh();	
		}
		else
		{
			chart.getDataView(0).getYAxis().setMaxIsDefault(true);
			
			setChanged();
			notifyObservers(resetModel);							
		} 
		
	}

	/***************************************************************************/
	public void setBufferSize(long bs)
	{
		nPoints = (int)bs;
		if ((visPoints > nPoints) && (nPoints > 0))
		{
			visPoints = nPoints;

		}

		// Shrinking below the current fill trims the oldest samples from the front of all three
		// stores; with DataSize 250 and a new size of 100, 150 entries are removed from each.
		if (DataSize > nPoints)
		{
			for (int i=0; i< DataSize - nPoints; i++)
			{
				ivMetricData.removeElementAt(0);
				CategoryData.removeElementAt(0);
				CategoryDataDouble.removeElementAt(0);
			}
		
			DataSize = nPoints;
			setChanged();
			notifyObservers(resetModel);						

			if (chart != null)
			{
				JCAxis xAxis = chart.getDataView(0).getXAxis();
				try
				{
					// Batching groups the two axis changes so the chart applies them together when
					// batching is switched off.
					chart.setIsBatched(true);
					// Frames the last visPoints samples and pads each end by half a unit so the
					// edge points are not drawn on the axis limits.
					if (DataSize > (visPoints - 1))
					{
						xAxis.setMin(((Double)CategoryDataDouble.elementAt(DataSize - visPoints)).doubleValue() - 0.5);
						xAxis.setMax(((Double)CategoryDataDouble.elementAt(DataSize - 1)).doubleValue() + 0.5);
					}	
					
					chart.setIsBatched(false);
				}
				catch (Exception re)
				{				
					trace = DmForNtTrace.getTraceInstance();
					trace.save("com.syrerio.avail.shared.graphics.dataview.ChartBufferDataSource", re);
				}
			}
			
		}
		// Reallocates the label array at the new capacity and fills it with single spaces;
		// getPointLabels overwrites only the occupied slots.
		pointLabels = new String[nPoints];
		for (int i = 0; i<nPoints; ++i)
		{
			pointLabels[i] = " ";
		}
		
		
	}

	/***************************************************************************/
	public long getBufferSize()
	{
		return (long)nPoints;
	}

	/***************************************************************************/
	public void removeAllData()
	{
		
		// Removes front elements DataSize times, which empties every store; db is left as is, so
		// later samples continue the x sequence.
		for (int i=0; i< DataSize; i++)
		{
			ivMetricData.removeElementAt(0);
			CategoryData.removeElementAt(0);
			CategoryDataDouble.removeElementAt(0);
		}

		DataSize = 0;
		setChanged();
		notifyObservers(resetModel);						
		
	}
	
	
	/***************************************************************************/
	public ChartBufferDataSource(JCChart jcc, CollectionDataContext cdc)
	{
		ivCDC = cdc;
		chart = jcc;
		
		nPoints = 250;
		visPoints = 10;
		DataSize = 0;
		pointLabels = new String[nPoints];
				
		CategoryData.removeAllElements();
		CategoryDataDouble.removeAllElements();
		ivNMet = cdc.getNumberOfMetrics();
		
		for (int i = 0 ; i < ivNMet; i++)
		{
			MetricDataObject mdo = new MetricDataObject(cdc.getMetricKeyAt(i));
			ivMetricData.addMetric(mdo);
		}
		
		// Row 0 is the x-coordinate row, so there is one more row than there are metrics.
		ivNumberOfRows = ivNMet + 1;
	}
	
	/**
	 * Shared update messages passed to observers; the column field of the append and label
	 * messages is overwritten before each use.
	 */
	ChartDataModelUpdate resetModel = new ChartDataModelUpdate(14, 0, 0);
	ChartDataModelUpdate removeZeroColumnModel = new ChartDataModelUpdate(8, 0, 0);
	ChartDataModelUpdate appendColumnModel = new ChartDataModelUpdate(12, 1, 0);
	ChartDataModelUpdate changePointLabelModel = new ChartDataModelUpdate(9, 1, 0);
	ChartDataModelUpdate changeAllPointLabelModel = new ChartDataModelUpdate(17, 0, 0);
	
	public synchronized void updateData(CollectionData mc)
	{	
		int nev = mc.getNumberOfElements();
	    
	    boolean twoDimensionalShift = false;
		for (int elem = 0 ;elem < nev ; elem++)
		{
			// When the buffer is full, the oldest entry is dropped from each store and DataSize
			// stays the same; the shift flag makes a single-sample update send a full reset
			// instead of an append.
			if ((DataSize == nPoints) && (DataSize > 0))
			{
				ivMetricData.removeElementAt(0);
				CategoryData.removeElementAt(0);
				CategoryDataDouble.removeElementAt(0);
				twoDimensionalShift = true;
			}
			else
			{
		    	DataSize ++;
			}	
				
			CollectionDataSample tcds = mc.getCollDataSampleAt(elem);
			for (int i =0;i<ivNMet;i++)
			{	
				String temp = ivCDC.getMetricKeyAt(i);
				ivMetricData.getMetricWithKey(temp).addElement(tcds.getMetricValue(temp));
			}
			// Only the first category key supplies a sample's label.
			String cCat = ivCDC.getCategoryKeyAt(0);
			CategoryData.addElement(tcds.getCategoryValue(cCat));
			CategoryDataDouble.addElement(new Double(db));
			db++;
		}
		
		setChanged();
		
		// If nothing was ever buffered, setChanged has been called but no observer is notified.
		if (DataSize > 0) 
		{
			chart.getDataView(0).getYAxis().setMaxIsDefault(true);
			if (nev == 1)
			{
				chart.getDataView(0).setAutoLabel(false);

				if (twoDimensionalShift)
				{
					notifyObservers(resetModel);						
				}
				else
				{
					// The new sample occupies the last column, so with DataSize 5 the append
					// targets column 4.
					appendColumnModel.column = DataSize - 1;
					notifyObservers(appendColumnModel);						
					
					
					// Observable clears its changed flag after each notifyObservers, so it must be
					// set again before the second message.
					setChanged();					
					changeAllPointLabelModel.column = DataSize - 1;
					notifyObservers(changeAllPointLabelModel);						
					
				}
				
				
				if (chart != null)
				{
					JCAxis xAxis = (JCAxis)chart.getDataView(0).getXAxis();
					// Once at least visPoints samples exist, the window covers the last visPoints
					// samples; otherwise it spans all samples, so with DataSize 4 it runs from the
					// x value at index 0 minus 0.5 to the x value at index 3 plus 0.5.
					if (DataSize > (visPoints - 1))
					{
						xAxis.setMin(((Double)CategoryDataDouble.elementAt(DataSize - visPoints)).doubleValue() - 0.5);
						xAxis.setMax(((Double)CategoryDataDouble.elementAt(DataSize - 1)).doubleValue() + 0.5);
					}	
					else
					{
						xAxis.setMin(((Double)CategoryDataDouble.elementAt(0)).doubleValue() - 0.5);
						xAxis.setMax(((Double)CategoryDataDouble.elementAt(DataSize - 1)).doubleValue() + 0.5);
					}
				}
				
			}
			else
			{
				if (chart != null)
				{
					JCAxis xAxis = chart.getDataView(0).getXAxis();
					try
					{
						if (DataSize > (visPoints - 1))
						{
							xAxis.setMin(((Double)CategoryDataDouble.elementAt(DataSize - visPoints)).doubleValue() - 0.5);
							xAxis.setMax(((Double)CategoryDataDouble.elementAt(DataSize - 1)).doubleValue() + 0.5);
						}	
						else
						{
							xAxis.setMin(((Double)CategoryDataDouble.elementAt(0)).doubleValue() - 0.5);
							xAxis.setMax(((Double)CategoryDataDouble.elementAt(DataSize - 1)).doubleValue() + 0.5);
						}
					}
					catch (Exception re)
					{
						trace = DmForNtTrace.getTraceInstance();
						trace.save("com.syrerio.avail.shared.graphics.dataview.ChartBufferDataSource", re);
					}
				}
							
				// A batch of several samples always ends in a full model reset rather than
				// per-column messages.
				notifyObservers(resetModel);						
			}
		}
	}
	
	/***************************************************************************/
	public void refresh()
	{
		chart.getDataView(0).getYAxis().setMaxIsDefault(true);
		JCAxis xAxis = chart.getDataView(0).getXAxis();
		try
		{
			if (DataSize > (visPoints - 1))
			{
				
				xAxis.setMin(((Double)CategoryDataDouble.elementAt(DataSize - visPoints)).doubleValue() - 0.5);
				xAxis.setMax(((Double)CategoryDataDouble.elementAt(DataSize - 1)).doubleValue() + 0.5);
			}	
			else if (DataSize > 0)
			{
				xAxis.setMin(((Double)CategoryDataDouble.elementAt(0)).doubleValue() - 0.5);
				xAxis.setMax(((Double)CategoryDataDouble.elementAt(DataSize - 1)).doubleValue() + 0.5);
			}
		}
		catch (Exception re)
		{
			trace = DmForNtTrace.getTraceInstance();
			trace.save("com.syrerio.avail.shared.graphics.dataview.ChartBufferDataSource", re);
		}

		
		setChanged();
		notifyObservers(resetModel);						
	}	
	
	/***************************************************************************/
	public synchronized int getDataInterpretation()
	{
		return 0;
	}

	/***************************************************************************/
	public synchronized Object getDataItem(int row, int col)
	{	

		// Row 0 returns the x coordinate and rows 1 to the metric count return metric values; any
		// other row prints a message and yields null.
		if (row == 0)
		{
			return CategoryDataDouble.elementAt(col);
		}
		else if ((row > 0) && (row < ivNumberOfRows))
		{
			return ivMetricData.getMetricAt(row-1).elementAt(col);
		}

		System.out.println("Bad data request in getDataItem!");
		return null;	
		
	}

	/***************************************************************************/
	public synchronized Vector getRow(int i)
	{
		if (i == 0)
		{
			return CategoryDataDouble;
		}
		else if ((i>0) && (i < ivNumberOfRows))
		{
			// Returns the buffer's own Vector, so the caller sees later appends and trims.
			return ivMetricData.getMetricAt(i-1);
		}
		else
		{	
			System.out.println("Bad data request in getRow!");
			return null;		
		}
			
	}
	
	/***************************************************************************/
	public synchronized int getNumRows()
	{
		return ivNumberOfRows;
	}
	
	/***************************************************************************/
	public synchronized String[] getPointLabels()
	{
		int count;
		
		// Labels are filled only for the occupied slots, the smaller of DataSize and nPoints; the
		// remaining slots keep their single-space filler.
		if (DataSize < nPoints)
		{
			count = DataSize;
		}
		else
		{
			count = nPoints;
		}

		for (int i =0; i<count; i++)
		{
			pointLabels[i] = CategoryData.elementAt(i).toString();
			
		}
		return pointLabels;
	}	
	
	/***************************************************************************/
	public String getSeriesName(int index)
	{
		// The index is a zero-based metric index, not a chart row number.
		if (ivCDC != null)
		{ 
			return ivCDC.getMetricKeyAt(index);
		}
		else
		{
			return null;
		}
		
	}
	
	/***************************************************************************/
	public String getSeriesLabel(int index)
	{
		if (ivCDC != null)
		{ 
			return ivCDC.getMetricNameAt(index);
		}
		else
		{
			return null;
		}
	}
	
	/***************************************************************************/
	 public String getName()
	 {
	 	return "";
	 }
}
