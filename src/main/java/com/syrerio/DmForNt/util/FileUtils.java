/*
 * Extracts a lower-cased file-name extension to compare with the FILEXT_ constants.
 */
package com.syrerio.DmForNt.util;

import java.io.File;

public class FileUtils
{
  private static final String COPYRIGHT = CpR.getCpR();

  public final static String FILEXT_GIF ="gif";
  public final static String FILEXT_CSV ="csv";

  public static String getExtension(File f)
  {
    String ext = null;
    String s = f.getName();
    int i = s.lastIndexOf('.');

    // i > 0 skips leading-dot names such as .profile, and the upper bound skips a trailing dot;
    // Data.CSV gives csv.
    if (i > 0 &&  i < s.length() - 1)
      ext = s.substring(i+1).toLowerCase();

    return ext;
  }
}
