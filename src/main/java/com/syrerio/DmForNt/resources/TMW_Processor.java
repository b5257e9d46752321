/*
 * Supplies English display strings for a processor model as a ListResourceBundle, so
 * ResourceBundle lookups by key return these labels. "Model.Name" gives the model's display name
 * and each TMW_ key gives the label of one condition.
 */
package com.syrerio.DmForNt.resources;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class TMW_Processor extends ListResourceBundle
{
  private static final String COPYRIGHT = CpR.getCpR();

  public Object[][] getContents( )
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair from which ListResourceBundle builds its lookup, so a key must
   * appear only once in the table.
   */
  private static final Object[][] contents =
  {
     {"Model.Name",                  "Processor"},                            //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_HighPercentUsageDelta",  "High Percent Usage Delta"},              //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_HWKeepingCPUBusy",       "HW Keeping CPU Busy"},                   //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_CPUCantKeepUpWithHW",    "CPU Can not Keep Up With HW"},           //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_HighProcesses",          "High Processes"},                        //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_ProcessorBusy",          "Processor Busy"},                        //$NON-NLS-1$ //$NON-NLS-2$
     {"TMW_BusyHardware",           "Busy Hardware"},                         //$NON-NLS-1$ //$NON-NLS-2$
  };
}
