package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFMclb;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Extension of UFMclb that listens to popup menu events.
 * The handlers do nothing.
 */
public class myUFMclb extends UFMclb implements PopupMenuListener {

	private final static String COPYRIGHT = CpR.getCpR();
    /**
     * Empty handlers; the popup events are received but have no effect.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
     
    }
    
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }
    
    public void popupMenuCanceled(PopupMenuEvent e) {
    }

}
