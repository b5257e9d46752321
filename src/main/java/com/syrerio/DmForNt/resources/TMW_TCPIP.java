/*
 * Supplies English display strings for a TCP/IP model as a ListResourceBundle, keyed by
 * "Model.Name" and TMW_ condition names.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class TMW_TCPIP extends ListResourceBundle
{
  private static final String COPYRIGHT = CpR.getCpR();

  public Object[][] getContents( )
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair used for lookup, so keys must be unique.
   */
  private static final Object[][] contents =
  {
     {"Model.Name",                  "TCP/IP"},                       //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_HighPing",               "High Ping"},                    //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_HighFragRatio",          "High Fragment Ratio"},          //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_SegmentsReXmit",         "Segments ReXmit"},              //$NON-NLS-1$ //$NON-NLS-2$
  };
}
