/*
 * Returns fixed level text; getFixedLevel gives a single space rather than an empty string, so
 * callers that append it add one blank.
 */
package com.syrerio.DmForNt.util;

public class CurrentLevel
{
  private static final String COPYRIGHT = CpR.getCpR();

  private static final String LEVEL = "DM for Windows Console - Version 3 Release 7"; //$NON-NLS-1$
  private static final String FIXED_LEVEL = " "; //$NON-NLS-1$

  public static String getLevel()
  {
    return LEVEL;
  }

  public static String getFixedLevel()
  {
    return FIXED_LEVEL;
  }
}
