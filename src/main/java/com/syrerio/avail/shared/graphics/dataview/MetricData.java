package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.util.Enumeration;
import java.util.Vector;

/**
 * MetricData class lists the data per Metric in order to ease its
 * display.
 */

class MetricData
{

  private static final String COPYRIGHT=CpR.getCpR();

  private Vector ivMDOSet = new Vector();
  
  public MetricData()
  {
  }
  
  /** 
   * Add new metric to the Set.
   * @param mdo
   */
  public void addMetric(MetricDataObject mdo)
  {
    // Appended as is; a duplicate key is kept, and lookups by key find the first one.
    ivMDOSet.addElement(mdo);
  }
  
  /**
   * Remove the object stored in the list at position index of
   * each MDO in the set.
   * @param index position in the list of the objects to remove
   */
  public void removeElementAt(int index)
  {
    // Metrics are kept parallel by index, so one row is removed from every metric. Each must hold
    // that index, or Vector throws ArrayIndexOutOfBoundsException.
    Enumeration enum1 = ivMDOSet.elements();
    while(enum1.hasMoreElements())
    {
      MetricDataObject mdo = (MetricDataObject) enum1.nextElement();
      mdo.removeElementAt(index);
    }
  }

  /**
   * Return the metric given the key associated with it.
   * @param akey The key associated with the metric
   */
  public Vector getMetricWithKey(String akey)
  {
    Enumeration enum1 = ivMDOSet.elements();

    while(enum1.hasMoreElements())
    {
      MetricDataObject mdo = (MetricDataObject) enum1.nextElement();
      // A metric with a null key makes this throw; a null akey matches nothing.
      if (mdo.getKey().equals(akey))
      {
        return mdo;
      }
    }
    return null;
  }

  /**
   * Returns the metric at position index in the list.
   * @param index
   */
  public Vector getMetricAt(int index)
  {
    return (MetricDataObject) ivMDOSet.elementAt(index);
  }
  
  
}
