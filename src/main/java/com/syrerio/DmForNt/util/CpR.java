package com.syrerio.DmForNt.util;

public class CpR
{
  /**
   * The lines are separated by \n, so the text prints as several lines.
   */
  private static final String COPYRIGHT =
    "Distributed Monitoring for Windows(tm) \nProduct ID=5698-EMN \n(C)Copyright Example Vendor Inc. 1999, 2001 All Rights Reserved. \nUS Government Users Restricted Rights - Use, duplication or \ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n"; //$NON-NLS-1$

    public static String getCpR()
    {
      return COPYRIGHT;
    }
}
