/*
 * Holds an array of data views with a description, a time interval and a visibility flag, all as
 * plain get/set properties. Setters store what they are given as is, with no copy and no check.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.DataView;

public class DataInfo implements Cloneable
{
    /** Copyright statement */
    private static final String COPYRIGHT= CpR.getCpR();
    
    
    private DataView[] ivDataView;
    
    private String ivDescription;
    
    private String ivTimeInterval;
    
    private boolean ivVisible ;
    

    public DataInfo()
    {
        super();
    }
    
    /**
     * The time interval stays null and visibility stays false until their setters are called.
     */
    public DataInfo(DataView[] tv, String desc)
    {
        setDtv(tv);
        setDescription(desc);
    }
    
    public String getDescription()
    {
        return(ivDescription);
    }
    
    
    /**
     * Returns the stored array itself, so a caller's changes to its elements show here.
     */
    public DataView[] getDtv()
    {
        return(ivDataView);
    }
    
    public void setDtv(DataView[] ivDataView)
    {
        this.ivDataView=ivDataView;
    }
    
    public void setDescription(String ivDescription)
    {
        this.ivDescription=ivDescription;
    }
    
    public String getTimeInterval()
    {
        return(ivTimeInterval);
    }
    
    public void setTimeInterval(String ivTimeInterval)
    {
        this.ivTimeInterval=ivTimeInterval;
    }

    public boolean getVisible()
    {
        return ivVisible;
    }

   
    public void setVisible(boolean b)
    {
        this.ivVisible=b;
    }

    
}
