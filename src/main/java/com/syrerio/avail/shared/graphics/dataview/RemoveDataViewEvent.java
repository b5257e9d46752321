/*
 * Event that tells data view listeners a data view is going away. The constructor does not take
 * the data view, so the sender must call setDataView before broadcasting, as FrameWindowAdapter
 * does.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Removes a dataview from the DataViewController. This is sent on the 
 * event Tracker.
 * 
 */

class RemoveDataViewEvent extends UFEvent
{
  private static final String COPYRIGHT=CpR.getCpR();
  
  
  private DataView ivDataView;
  
  public RemoveDataViewEvent(Object saver)
  {
    super(saver);
  }

  /**
   * Casts the listener to DataViewListener, so any other listener type that receives this event
   * fails with ClassCastException.
   */
  @Override
public void deliver(UFEventListener anObj)
  {
    ((DataViewListener) anObj).processRemoveDataViewEvent(this);
  }
  
  public DataView getDataView()
  {
    return ivDataView;
  }
  
  public void setDataView(DataView aDataViewFrame)
  {
    ivDataView = aDataViewFrame;
  }
}
