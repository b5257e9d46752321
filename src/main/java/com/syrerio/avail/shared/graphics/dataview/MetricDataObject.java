package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

/**
 * This class is actually a metric: a list of values identified by a key. 
 */

class MetricDataObject extends Vector
{

  private static final String COPYRIGHT=CpR.getCpR();
  private String ivMetricKey; 
  
  /**
   * The key is fixed at construction. Vector's equals and hashCode compare elements only, so
   * metrics with different keys but equal values compare equal.
   */
  public MetricDataObject(String aMetricKey)
  {
    super();
    ivMetricKey = aMetricKey;
  }

  public String getKey()
  {
    return ivMetricKey;
  }
  

}
