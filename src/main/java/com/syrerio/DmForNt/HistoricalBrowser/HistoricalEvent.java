/*
 * An event that carries a type code of 1 (CHILDREN_ADDED) or 2 (CHILDREN_REMOVED) plus an info
 * object. deliver hands it to the matching HistoricalEventListener method.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

public class HistoricalEvent extends UFEvent
{
    private static final String COPYRIGHT= CpR.getCpR();

    public static final long CHILDREN_ADDED = 1;
    public static final long CHILDREN_REMOVED = 2;

    private String ivName;    
    
    public HistoricalEvent(Object source, long type, Object info)
    {
        super(source);
        // The long type is narrowed to int before matching. Any code other than 1 or 2 leaves
        // setInfo uncalled.
        switch((int)type)
        {
            case 1:
                super.setInfo(type,new String("CHILDREN_ADDED event"),info);
            break;
            case 2:
                super.setInfo(type,new String("CHILDREN_REMOVED event"),info);
            break;
            default:

        }     
    }
    
    
    public void setName(String name)
    {
        this.ivName=name;
    }
    
    public void deliver(UFEventListener abstractListener)
    {
        // For types 1 and 2 the listener is cast to HistoricalEventListener, so a listener of any
        // other kind throws ClassCastException; other types deliver nothing.
        switch((int)super.getType())
        {
        case 1:
                ((HistoricalEventListener)abstractListener).childrenAdded(this);
                break;
        case 2:
                ((HistoricalEventListener)abstractListener).childrenRemoved(this);
                break;
        default:
        }
    }
}
