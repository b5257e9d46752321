package com.syrerio.libs;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A first-in first-out queue that worker threads wait on.
 */
public class ObjectQueue
{
   private LinkedBlockingQueue ivQueue = new LinkedBlockingQueue();

   public void enqueue(Object o)
   {
      ivQueue.add(o);
   }

   /**
    * Takes the oldest entry, waiting at most ms milliseconds for one.
    * @return the entry, or null if none arrived in time
    */
   public Object dequeue(long ms) throws InterruptedException
   {
      return ivQueue.poll(ms, TimeUnit.MILLISECONDS);
   }

   /**
    * Takes the oldest entry, waiting for one as long as needed.
    */
   public Object dequeue() throws InterruptedException
   {
      return ivQueue.take();
   }

   public int getQueueLength()
   {
      return ivQueue.size();
   }
}
