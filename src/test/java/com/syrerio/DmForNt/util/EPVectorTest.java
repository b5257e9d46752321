package com.syrerio.DmForNt.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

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

    Files.write( f.toPath(), "// note\n  ep1 \n#x\nep3\n".getBytes(), java.nio.file.StandardOpenOption.APPEND );
    EPVector in = new EPVector();
    assertTrue( in.Load( f.getPath() ) );
    assertEquals( Arrays.asList( "ep1", "ep2", "ep3" ), in );
  }
}
