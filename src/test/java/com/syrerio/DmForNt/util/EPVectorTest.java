/*
 * Tests EPVector's save and load round trip, and that saving a trace survives a log path that
 * cannot be written. The second check runs in a child JVM so that its working folder, and so its
 * log path, can be pointed at a temporary directory.
 */
package com.syrerio.DmForNt.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EPVectorTest
{
  @Test
  public void saveThenLoadSkipsCommentsAndDuplicates() throws Exception
  {
    File f = File.createTempFile( "eplist", ".txt" );
    f.deleteOnExit();
    EPVector out = new EPVector();
    out.addElement( "ep1" );
    out.addElement( "ep2" );
    assertTrue( out.Save( f.getPath() ) );

    // Appends a "//" line, " ep1 " with spaces, a "#" line and ep3; the expected ep1, ep2, ep3
    // means Load trims lines, skips both comment forms and drops the repeated ep1.
    Files.write( f.toPath(), "// note\n  ep1 \n#x\nep3\n".getBytes(), java.nio.file.StandardOpenOption.APPEND );
    EPVector in = new EPVector();
    assertTrue( in.Load( f.getPath() ) );
    // Comparing against Arrays.asList works because list equality only needs the same elements in
    // the same order.
    assertEquals( Arrays.asList( "ep1", "ep2", "ep3" ), in );
  }

  /** Where the log cannot be written (here DmwHC.log is a folder), saving a trace returns normally. */
  @Test
  public void saveReturnsWhenTheLogCannotBeWritten() throws Exception
  {
    File dir = Files.createTempDirectory( "nolog" ).toFile();
    new File( dir, "DmwHC.log" ).mkdir();
    // Output goes to a file so the child never blocks on a full pipe; the folder set here is where
    // a relative log path lands.
    Process p = new ProcessBuilder( System.getProperty( "java.home" ) + "/bin/java", "-cp", System.getProperty( "java.class.path" ),
        SaveOnce.class.getName() ).directory( dir ).redirectErrorStream( true ).redirectOutput( new File( dir, "out.txt" ) ).start();
    // A child that hangs fails here after 60 seconds instead of stalling the test run.
    assertTrue( p.waitFor( 60, TimeUnit.SECONDS ) );
    assertEquals( 0, p.exitValue() );
  }

  /** Saves one exception through the trace, as the console's classes do, in its own JVM. */
  public static class SaveOnce
  {
    public static void main( String[] args )
    {
      DmForNtTrace.getTraceInstance().save( "EPVectorTest", new Exception( "no log" ) );
      // Exit code 0 is reached only if save returned; an exception would end main with a non-zero
      // code.
      System.exit( 0 );
    }
  }
}
