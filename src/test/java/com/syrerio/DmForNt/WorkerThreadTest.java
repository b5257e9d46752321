/*
 * Checks that Done on a started WorkerThread, with nothing queued, lets the thread end within
 * three seconds.
 */
package com.syrerio.DmForNt;

import static org.junit.Assert.*;

import org.junit.Test;

public class WorkerThreadTest
{
  @Test
  public void doneEndsTheThreadWhileTheQueueIsEmpty() throws Exception
  {
    WorkerThread worker = new WorkerThread();
    worker.start();
    worker.Done();
    worker.join( 3000 );
    assertFalse( worker.isAlive() );
  }
}
