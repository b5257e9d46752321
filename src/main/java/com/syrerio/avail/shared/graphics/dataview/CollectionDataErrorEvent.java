package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Signals a data collection failure to listeners.
 */
class CollectionDataErrorEvent extends UFEvent
{
    private static final String COPYRIGHT = CpR.getCpR();
  public CollectionDataErrorEvent(Object source)
  {
    super(source);
  }

  /**
   * @param listener CollectionDataModelListener the DataViewController implements this, and must display the bad news
   */
  public void deliver(UFEventListener listener)
  {
    // Any listener that is not a CollectionDataModelListener fails here with a ClassCastException.
    final CollectionDataModelListener l = (CollectionDataModelListener)listener;
    l.processCollectionDataErrorEvent(this);
  }
}
