/*
 * Joins a file name onto the user.dir system property to form a full path; DmForNtTrace uses it to
 * place its log file.
 */
package com.syrerio.DmForNt.util;

import java.io.File;

/**
 * create a complete path, relative to the current
 * working directory
 */

public class FindFileInClassPath
{
  private static final String COPYRIGHT = CpR.getCpR();

  private static DmForNtTrace trace = DmForNtTrace.getTraceInstance();
  final static String fileString  = "/FILE";
  final static String plusString  = "/+/";
  final static String backslashString  = "\\";
  final static String slashString  = "/";


   /**
    *  get a complete path for the file
    */
  public static String getCompletePath( String filename )
  {
    String implementation_path;

    try{
      implementation_path = ((System.getProperties()).getProperty("user.dir"));
      // An empty name returns the directory itself, with no trailing separator; for example,
      // user.dir /opt/app and the name a.txt give /opt/app/a.txt.
      if( "".equals( filename ) )
        return implementation_path;
      else
        return implementation_path + File.separator + filename;
    }
    catch (Exception e)
    {
      // On failure the exception is logged and the method returns null.
      trace.save( "com.syrerio.DmForNt.util.FindFileInClassPath", e );
    }
    return null;
  }
}
