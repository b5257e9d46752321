/*
 * Resource-model collection that can also carry an owning MOID.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

public class DmForNtRmCollection extends aDmForNtRmCollection {
    
    private static final String COPYRIGHT=CpR.getCpR();
    
    private String MOID;
    
    public DmForNtRmCollection(String parm1,long parm2) {
        super(parm1,parm2);
    }
    
    /**
     * Parameter parm1 becomes the MOID; parm2 and parm3 go to the base class.
     */
    protected DmForNtRmCollection(String parm1,String parm2,long parm3) {
        super(parm2,parm3);
        this.MOID=parm1;
    }
    
    public String GetMOID() {
        return MOID;
    }
    
}
