/*
 * Event that carries a Hashtable of settings; delivery casts each listener to
 * DataViewSettingsSetListener and hands it the event, and the listener reads the table through
 * getList.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

import java.util.Hashtable;

/**
 * Asks the settings set listeners to refresh their settings list.
 * 
 * 
 **/

public class RefreshSettListEvent extends UFEvent
{
    private static final String COPYRIGHT=CpR.getCpR();
  
  private Hashtable list;

  public RefreshSettListEvent(Object saver, Hashtable aList)
  {
    super(saver);
    list = aList;
  }

  /**
   * A listener that is not a DataViewSettingsSetListener makes this cast throw ClassCastException.
   */
  public void deliver(UFEventListener anObj)
  {
    ((DataViewSettingsSetListener) anObj).processRefresh(this);
  }

  public Hashtable getList()
  {
    return list;
  }

}
