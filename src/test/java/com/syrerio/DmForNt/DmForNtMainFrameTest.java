package com.syrerio.DmForNt;

import static org.junit.Assert.*;

import org.junit.Test;

public class DmForNtMainFrameTest
{
  @Test
  public void mainFrameBuilds()
  {
    DmForNtMainFrame frame = new DmForNtMainFrame( new String[0] );
    assertSame( frame, DmForNtMainFrame.getMainFrame() );
    frame.dispose();
  }
}
