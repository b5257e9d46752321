/*
 * A daemon thread that drains a queue of EQItem requests. It runs each request's currentElement
 * call in turn and then clears the item, until Done is called.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.libs.ObjectQueue;

class WorkerThread extends Thread {
  ObjectQueue WorkQ;
  boolean OuttaHere = false;
  private  DmForNtTrace trace = DmForNtTrace.getTraceInstance();

  public WorkerThread() {
    super("DmForNt Enumeration Handler");
    WorkQ = new ObjectQueue();
    this.setDaemon(true);
  }

  protected void enqueue(EQItem item) {
    WorkQ.enqueue(item);
  }
  protected void Done() {
    OuttaHere = true;
  }

  public void run() {
    EQItem item;
    long timeout = 500;
    item = null;
    while (true) {
      item = null;
      try {
        item = (EQItem)WorkQ.dequeue(timeout);
        // The stop flag is tested after each dequeue returns but before the item runs, so an item
        // taken after Done is never executed.
        if(OuttaHere) break;
        if (item instanceof EQItem) {
          item.Caller.currentElement(item.Owner, item.Skip, item.PreInc);
          item.clean();
        }
      } catch (InterruptedException e) {
      	trace.save(this.getClass().getName(),e);
      }
    }

  }
}
