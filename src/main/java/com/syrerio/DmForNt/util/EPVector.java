package com.syrerio.DmForNt.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/***********************************************************
 **  Title:        EPVector
 **
 **  Description:
 **
 **  Container for a vector of strings. The class can load and
 **  save the vector into a text-file with path specification.
 **  Lines starting with // or # and lines already in the vector
 **  will be ignored at the time of loading !
 ***********************************************************/
public class EPVector extends Vector
{
  private final static String COPYRIGHT = CpR.getCpR();

  /**
   * Uses the shared trace singleton, so creating an EPVector can also create the log instance.
   */
  private DmForNtTrace      trace = DmForNtTrace.getTraceInstance();

  /**
  *  All state variables
  */
  private boolean           ivOpenFailed = false;
  private FileInputStream   datafile;     // Input-Stream
  private BufferedReader    datainput;
  String                    fName;
  File                      file;
  /**
   * ivOpenFailed is set by the checks below and never reset, so after one failure this object
   * reports failure on every later load.
   */
  private static Vector     ivBuffer;

  @SuppressWarnings("unused")
  String[]                  parameter;

  /**
   * Private helper function to open the file for reading.
   *
   *  @param file The file
   */
  private void handleFile( File file )
  {
    // A file with no parent path, such as a bare relative name, skips the directory check.
    String dirString = file.getParent();
    if ( dirString != null )
    {
      File dire = new File( dirString );
      // The result is not checked here; a missing directory only sets ivOpenFailed.
      isDirectoryExisting( dire );
    }
    try
    {
      // If the file is missing or unreadable, datainput stays unset and Load then fails when it
      // reads.
      if ( !isFileExisting( file ) )
        return;
      datafile = new FileInputStream( file );
      datainput = new BufferedReader( new InputStreamReader( datafile ) );
    }
    catch ( Exception e )
    {
      trace.save( getClass().getName(), e );
      parameter = new String[1];
      parameter[0] = file.getName();
    }
  }


  /**
  * Commented lines will not be taken over into the vector
  *
  */
  private boolean commentedLine( String line )
  {
    boolean returnBool = false;

    // Leading whitespace is trimmed first, so an indented "//" or "#" line still counts as a
    // comment.
    if ( line.trim().regionMatches( 0, "//", 0 , 2 ) ||  //$NON-NLS-1$
         line.trim().regionMatches( 0, "#", 0, 1 ) )     //$NON-NLS-1$
      returnBool = true;

    return returnBool;
  }


  /**
  * If open of the file get failed.
  * This function can be used to check if an open was successful.
  *
  *  @return boolean
  */
  private boolean openFailed()
  {
    if ( ivOpenFailed )
    {
      parameter = new String[1];
      parameter[0] = file.getName();
    }

    return ivOpenFailed;
  }


  /**
  * Private helper function to check if the directory for a file
  * exists.
  * Only for read and write access !
  *
  *  @param File
  *  @return boolean
  */
  private boolean isDirectoryExisting( File file )
  {
    if ( !file.isDirectory() )
    {
      parameter = new String[1];
      parameter[0] = file.getName();
      ivOpenFailed = true;
    }

    if ( ivOpenFailed )
      return false;
    else
    return true;
  }


  /**
  * Private helper function to check if a file
  * exists.
  * Only for read access!
  *
  *  @param File
  *  @return boolean
  */
  private boolean isFileExisting( File file )
  {
    // canRead is false for a missing file as well, so that case is caught by this first branch.
    if ( !file.canRead() )
    {
      parameter = new String[1];
      parameter[0] = file.getName();
      ivOpenFailed = true;
    }
    else if ( !file.exists() )
    {
      ivOpenFailed = true;
    }

    if ( ivOpenFailed )
      return false;
    else
      return true;
  }


  /** uhm, class constructor not necessary, Vector constructor is used
  *       public EPVector() ...
  */

  /**
  * Load the vector from the given file
  *
  * @return boolean    true =success
  */
  public boolean Load( String FileName )
  {

    file = new File( FileName );
    handleFile( file );

    try
    {
      while(datainput.ready())
      {
        String tmp1 = datainput.readLine();
        // The lookup uses the trimmed text, so " a" and "a" count as the same entry.
        if(!(commentedLine(tmp1)) && !(findEp(tmp1.trim())) )
          addElement(tmp1.trim());
      }
    }
    catch ( Exception e )
    {
      trace.save( getClass().getName(), e );
      return false;      // Fehler, return = false;
    }
    return true;
  }

/**
  * Method to find if the given eP is part of Endpoints
  *
  * @return boolean    true =success
  */
  public boolean findEp(Object epList)
  {
    // Plain equals lookup. An empty vector returns false without a search, and a non-String
    // argument throws ClassCastException.
    if (size()>0)
    {
      if (indexOf((String)epList)==-1)
        return false;
      return true;
    }
    return false;
  }


  /**
  * This function writes the vector into the file
  *
  * @return boolean    true =success
  */
  public boolean Save( String FileName )
  {
    FileOutputStream os;

    try
    {
      os = new FileOutputStream( FileName );
      // The header begins with "#", so Load skips it when reading the file back.
      os.write( "# File automatically created by ...\n".getBytes() ); //$NON-NLS-1$
      for(int i=0;i<size();i++)
      {
        String MyString = elementAt(i).toString()+"\n"; //$NON-NLS-1$
        os.write(MyString.getBytes());
      }
    }
    catch ( Exception e )
    {
      trace.save( getClass().getName(), e );
      return( false );
    }

    try
    {
      os.close();
    }
    catch ( Exception e )
    {
      trace.save( getClass().getName(), e );
      return false;
    }
    return true;
  }
}
