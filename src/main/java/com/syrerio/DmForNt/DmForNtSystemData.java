/*
 * A tree/list view entry that adds three things to the name and icon passed to its parent: a set
 * of boolean flags, a string id and a worst-health response. Each is set and read through plain
 * accessors with no checks or side effects.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.guilibs.UFTreeListViewObject;

import javax.swing.ImageIcon;

public class DmForNtSystemData
    extends UFTreeListViewObject
{
    private static final String COPYRIGHT = CpR.getCpR();
    /**
     * All four flags start false and change only through their setters; nothing here links one
     * flag to another.
     */
    private boolean                dummy   = false;
    private boolean                HasDummy   = false;
    private boolean                expanded   = false;
    private boolean                Reachable   = false;
    private String                 moid;
    /**
     * Stays null after the two-argument constructor until setHealthRsp is called.
     */
    private DmForNtGetWorstHealthRsp healthRsp;


    public DmForNtSystemData(String name, ImageIcon image) {
    super(name, image);
    healthRsp = null;
    }

    public DmForNtSystemData(String name, ImageIcon image, DmForNtGetWorstHealthRsp health) {
    super(name, image);
    healthRsp = health;
    }
    
    public void setDummy(boolean value)    { dummy=value; }
    public boolean isDummy()               { return dummy; }

    public void setHasDummy(boolean value)    { HasDummy=value; }
    public boolean hasDummy()               { return HasDummy; }

    public boolean isExpanded()            { return expanded; }
    public void setExpanded(boolean value) { expanded = value; }

    public boolean isReachable()           { return Reachable; }
    public void setReachable(boolean Value) { Reachable = Value; }

    public DmForNtGetWorstHealthRsp getHealthRsp()          { return healthRsp; }
    public void setHealthRsp(DmForNtGetWorstHealthRsp value) { healthRsp = value; }

    public void   setMoid(String moid) { this.moid = moid; }
    public String getMoid()            { return moid; }
}
