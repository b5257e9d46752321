/*
 * Supplies English display strings for a service model as a ListResourceBundle, keyed by
 * "Model.Name" and TMW_ condition names.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class TMW_Services extends ListResourceBundle
{
  private static final String COPYRIGHT = CpR.getCpR();

  public Object[][] getContents( )
  {
    return contents;
  }

  /**
   * The "Model.Name" value keeps its trailing space, and that space is part of the returned
   * string.
   */
  private static final Object[][] contents =
  {
     {"Model.Name",                  "Service "},                          //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_ServicesFailingService", "Services Failing Service"},           //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_ServicesStoppedService", "Services Stopped Service"},           //$NON-NLS-1$ //$NON-NLS-2$
  };
}
