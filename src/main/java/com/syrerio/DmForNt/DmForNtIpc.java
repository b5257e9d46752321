package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
 * Shares a single DmForNtIpcSN object among all DmForNtIpc instances
 * and keeps count of the instances using it.
 */

class DmForNtIpc implements DmForNtConstants{
  private static final String COPYRIGHT = CpR.getCpR();
  private static DmForNtIpcSN sn = null;
  private static int UseCount = 0;  // Use this object for usage counting
  private boolean Clean = false;    // Used for finalize()


/**
 * DmForNtIpc
 * constructor. Creates the shared sn object on first use and counts
 * this instance as one of its users.
 */
  protected DmForNtIpc()
  {
    // Lock on the class so that creating sn and counting users is atomic across instances.
    synchronized(getClass())
    {
      if (sn == null)
      {
        sn = new DmForNtIpcSN();
      }
      UseCount++; // Make a note that another instance of this class has
                  // requested the sn object
    }
  }

  /**
  * finalize() - Invoked by the JVM to Clean the object.
  * @exception throws Throwable
  * @parameter none
  * @returns void
  */
  protected void finalize() throws Throwable
  {
    // Clean guards against decrementing twice if finalize runs again.
    if (!Clean)
    {
      super.finalize();
      synchronized(getClass())
      {
        //update count of the objects using the sn object
        if (UseCount > 0)
        {
          // The count never drops below zero.
          --UseCount;
        }

        // Last one out turns out the lights and locks up the sn object...
        if ((sn != null) && (UseCount == 0))
        {
          // The last user to be finalized drops the shared sn, and the next constructor builds a
          // new one.
          sn = null;
          UseCount = 0;
        }
      }
      Clean = true;
    }
  }

/**
 * GetSN
 * returns the currently allocated sn object...
 */
  protected DmForNtIpcSN GetSN()
  {
      // Can be null once every user has been finalized.
      return(sn);
  }

  /**
* SendDmForNtCommand - send a command to the targets through the sn object.
*
* @return result of the send
*/
  synchronized int SendDmForNtCommand(int fmtType,
                               String commandName,
                               DmForNtCommand request,
                               iDmForNtCallback callback,
                               iDmForNtResponse response,
                               Object [] targets) {
      return(sn.SendDmForNtCommand(fmtType,
                                   commandName,
                                   request,
                                   callback,
                                   response,
                                   targets));
  }

}
