/*
 * Pairs a parent id with the Vector of that parent's child entries; both are set once in the
 * constructor and read back through the getters.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

public class HistoricalChildrenInfo
{
    public HistoricalChildrenInfo(long parentPiid, Vector childInfo)
    {
        parentId = parentPiid;
        this.childInfo = childInfo;
    }

    /**
     * Returns the Vector passed to the constructor, not a copy.
     */
    public Vector getChildInfo()
    {
        return childInfo;
    }
    public long getParentId()
    {
        return parentId;
    }
    Vector childInfo;
    long parentId;  // parent of the current childInfo vector
    
    private static final String COPYRIGHT= CpR.getCpR();
}
