package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFComponent;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener of a data view frame; releases the data view when its frame is closed.
 *
 */
class FrameWindowAdapter extends WindowAdapter
{

  private static final String COPYRIGHT=CpR.getCpR();

  private DataView ivContr;
  
  FrameWindowAdapter(DataView anIvContr){
     ivContr=anIvContr;
  }

    /**
     * Runs once per close request; the later steps read ivContr, so it must still be set here.
     */
    public void windowClosing(WindowEvent e) {
      // Send the RemoveDataView event to indicate that this dataview has been
      // closed.

      RemoveDataViewEvent rde = new RemoveDataViewEvent(ivContr);
      // The constructor only sets the event source; listeners read the view through getDataView,
      // which stays null without this call.
      rde.setDataView(ivContr);
      ((UFComponent)ivContr).getEventTracker().broadcast(rde);

      DataViewSettingsSet ivViewSettSet = DataViewSettingsSet.getInstance();
      // Releases the settings lock, since SettListEditorHandler refuses to remove settings while
      // they are locked.
      ivViewSettSet.setLock(ivContr.getSettingsName(), false);

      // Destroys the window.

      ivContr.dispose();
      ivContr = null;
    }
  }
