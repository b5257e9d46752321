/*
 * Appends timestamped, tab-separated trace lines and exception stack traces to one log file,
 * shared through a lazily created single instance. getTraceInstance must be called first: it asks
 * FindFileInClassPath for the working directory and fixes the file path. On every call, log and
 * save reopen that file in append mode, and both are synchronized on the instance, so entries from
 * different threads do not interleave.
 */
package com.syrerio.DmForNt.util;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/**********************************************************
 **  Title:        DmForNtTrace
 **
 **  Description:
 **
 **  Singleton for writing the traces to a file.
 **
 **********************************************************/

public class DmForNtTrace
{
  private static final String COPYRIGHT = CpR.getCpR();

  private FileInputStream datafile;     // Input-Stream
  private DataInputStream datainput;
  private FileOutputStream fos;

  /**
   * Log file path, fixed at construction; each write reopens it, so no handle stays open between
   * calls.
   */
  private String ivFileName;


  private static final String LOGFILE = "DmwHC.log"; //$NON-NLS-1$
  private static final String DEFAULTCOMP = "DMWHealtConsole"; //$NON-NLS-1$

   /**
  *  Singleton creation
  */
  private static DmForNtTrace trace=null;

  /**
  *  Constructor
  */
  private DmForNtTrace( String fileName )
  {
    ivFileName = fileName;
    try
    {
                 File f = new File( fileName );
    }
    catch ( NullPointerException npe )
    {
      trace.save( getClass().getName(), npe );
    }
  }

  /**
  *  Singleton
  */
  public static final synchronized DmForNtTrace getTraceInstance( )
  {
    String completePath = "";
    String filename     = "";
    String separatorStr = File.separator;

    if( trace == null )
    {
      // An empty filename makes getCompletePath return the user.dir directory itself, e.g.
      // /opt/app, so the log becomes /opt/app/DmwHC.log; on null the bare name is used, relative
      // to the process's working directory.
      completePath = FindFileInClassPath.getCompletePath( filename );
      if( completePath != null )
      {
        completePath += separatorStr + LOGFILE;
        trace = new DmForNtTrace( completePath );
      }
      else
        trace = new DmForNtTrace( LOGFILE );
    }
    return trace;
  }

  /**
  *  log this trace message
  *
  */
  public synchronized void log( String calledByObject, String message )
  {
    // A null caller is logged under DEFAULTCOMP, so the third column never reads null.
    if ( calledByObject == null )
      calledByObject = DEFAULTCOMP;
    try
    {
      // The true argument opens the file in append mode, which keeps earlier entries.
      fos = new FileOutputStream( ivFileName, true );
      PrintWriter pw = new PrintWriter( new BufferedWriter(new OutputStreamWriter(fos)), true );
      // Each line reads date, thread, caller, then message, with tabs between them and ended by
      // println.
      pw.print( dateToStore() + "\t" ); //$NON-NLS-1$
      pw.print( Thread.currentThread().toString() + "\t" ); //$NON-NLS-1$
      pw.print( calledByObject + "\t" ); //$NON-NLS-1$
      pw.println( message );
      fos.close();
      pw.close();
    }
    catch ( Exception e )
    {
      trace.save( getClass().getName(), e );
    }
  }

  /**
  *  save this exception
  *
  */
  public synchronized void save( String calledByObject, Exception e )
  {
    if ( calledByObject == null )
      calledByObject = DEFAULTCOMP;
    try
    {
      fos = new FileOutputStream( ivFileName, true );
      PrintWriter pw = new PrintWriter( new BufferedWriter(new OutputStreamWriter(fos)), true );
      pw.print( dateToStore() + "\t" ); //$NON-NLS-1$
      pw.print( Thread.currentThread().toString() + "\t" ); //$NON-NLS-1$
      pw.print( calledByObject + "\t" ); //$NON-NLS-1$
      // An exception without a message writes no message line, and its stack trace follows the
      // prefix directly.
      if ( e.getMessage() != null )
        pw.println( e.getMessage() );
      e.printStackTrace( pw );
      fos.close();
      pw.close();
    }
    catch ( Exception io )
    {
      // If writing fails, the exception is printed to standard error instead.
      e.printStackTrace();
    }
  }

  /**
  *  Date and Time in a reliable form
  */
  private String dateToStore( )
  {
    Date today = new Date( );
    String str1 = DateFormat.getDateInstance(DateFormat.MEDIUM).format(today);
    String str2 = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(today);
    // The timestamp written to each entry is Date.toString of the current moment.
    return today.toString();
  }

}
