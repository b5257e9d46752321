/*
 * Collection enumeration request that carries only its command code and builds no command line.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtRmCollectionEnumCmd extends DmForNtCommand {
    
    private static final String COPYRIGHT=CpR.getCpR();
    
    public DmForNtRmCollectionEnumCmd() {
        super(DmForNtConstants.RM_COLLECTION_ENUM);
    }
    
    /**
     * Always returns null.
     */
    public String getCommand(String parm1) {
        
        return null;
    }
    
}
