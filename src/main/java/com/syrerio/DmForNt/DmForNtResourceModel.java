/*
 * Adds an owner MOID and a refreshing flag to the base resource model.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

public class DmForNtResourceModel extends aDmForNtResourceModel {
    
    private static final String COPYRIGHT = CpR.getCpR();
    
    /**
     * Set by the protected constructor or setMOID; stays null when the public constructor is used
     * until setMOID is called.
     */
    private String MOID;
        
    /**
     * Starts false for each new model and changes only through setRefreshing.
     */
    private boolean refreshing = false;
        
    public DmForNtResourceModel (String ResModelName,
        String BaseResModelName,
        long Interval,
        long Timeout) {
        super(ResModelName, BaseResModelName, Interval, Timeout);
    }
    
    /**
     * Same as the public constructor but also records the owning MOID in one step.
     */
    protected DmForNtResourceModel (String MOID, String ResModelName, String BaseResModelName, long Interval, long Timeout) {  
        super(ResModelName, BaseResModelName, Interval, Timeout);
        this.MOID = MOID;        
    }
    
    public String GetMOID() {
        return MOID;
    }

    public void setMOID(String MOID){
        this.MOID=MOID;
    }
    
    public boolean getRefreshing(){
        return this.refreshing;
    }

    public void setRefreshing(boolean refreshing){
        this.refreshing=refreshing;
    }
}
