package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import javax.swing.JMenuItem;

/**
 * This class allows to keep a reference onto a controller that should 
 * create a view for the data.
 */
class ViewMenuItem extends JMenuItem
{
    private static final String COPYRIGHT=CpR.getCpR();
    /**
     * Untyped; the code reading it must cast to the expected controller type.
     */
    private Object ivRef;
    /**
     * Items are switchable unless setIsSwitchable(false) is called.
     */
    private boolean ivfSwitch = true;
    
    ViewMenuItem(String amenuItem)
    {
      super(amenuItem);
    }

    Object getObjRef()
    {
      return ivRef;
    }

    void setObjRef(Object aRef)
    {
      ivRef = aRef;
    }

    boolean getIsSwitchable()
    {
      return ivfSwitch;
    }

    void setIsSwitchable(boolean avalue)
    {
      ivfSwitch = avalue;
    }
}
