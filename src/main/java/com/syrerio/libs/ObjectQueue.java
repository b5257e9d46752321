package com.syrerio.libs;

import java.util.Vector;

/**
 * A first-in first-out queue that worker threads wait on. It waits on its own monitor, so a
 * worker stopped while it waits releases the queue cleanly.
 */
public class ObjectQueue
{
   private Vector ivQueue = new Vector();

   public synchronized void enqueue(Object o)
   {
      ivQueue.addElement(o);
      // One element was added, so waking one waiting taker is enough.
      notify();
   }

   /**
    * Takes the oldest entry, waiting at most ms milliseconds for one.
    * @return the entry, or null if none arrived in time
    */
   public synchronized Object dequeue(long ms) throws InterruptedException
   {
      long end = System.currentTimeMillis() + ms;
      long left = ms;
      // The loop is needed because wait can return before an element arrives. Recomputing left
      // from the fixed end keeps the total wait within ms. The left > 0 test also keeps wait(0),
      // which waits forever, from being called; with ms zero or below, this only polls.
      while (ivQueue.isEmpty() && left > 0)
      {
         wait(left);
         left = end - System.currentTimeMillis();
      }
      if (ivQueue.isEmpty())
         return null;
      return ivQueue.remove(0);
   }

   /**
    * Takes the oldest entry, waiting for one as long as needed.
    */
   public synchronized Object dequeue() throws InterruptedException
   {
      while (ivQueue.isEmpty())
         wait();
      return ivQueue.remove(0);
   }

   public synchronized int getQueueLength()
   {
      return ivQueue.size();
   }
}
