/*
 * Supplies English display strings for a replication-performance model as a ListResourceBundle:
 * "Model.Name" names the model and each TMW_ key labels one condition.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class TMW_ReplPerf extends ListResourceBundle
{
  private static final String COPYRIGHT = CpR.getCpR();

  public Object[][] getContents( )
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair; ListResourceBundle builds its lookup from these rows, so keys
   * must stay unique.
   */
  private static final Object[][] contents =
  {
     {"Model.Name",                  "Replication performance"},              //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_HighInbPropFiltRate",    "High percentage of inbound properties filtered"},      //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_HighOutbObjFiltRate",    "High percentage of outbound objects filtered"},      //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_LowInbObjApplRate",      "Low percentage of inbound objects applied"},      //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_LowInbPropApplRate",     "Low percentage of inbound properties applied"},      //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_HighInbObjFiltRate",     "High percentage of inbound objects filtered"},      //$NON-NLS-1$ //$NON-NLS-2$
  };
}
