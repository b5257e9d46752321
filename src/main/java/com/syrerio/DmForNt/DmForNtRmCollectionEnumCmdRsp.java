/*
 * Response placeholder for a collection enumeration that reads none of its output.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

class DmForNtRmCollectionEnumCmdRsp extends DmForNtCommand {
    
    private static final String COPYRIGHT=CpR.getCpR();
    
    private int Count;
    
    public DmForNtRmCollectionEnumCmdRsp(DmForNtCommand parm1,long parm2,java.lang.String parm3,java.lang.String parm4,Vector parm5) {
        
        // Only the long parm2 reaches the base; the cast below throws ClassCastException unless
        // parm1 is a DmForNtRmCollectionEnumCmd.
        super(parm2);
        
        // Not implemented
        DmForNtRmCollectionEnumCmd command=(DmForNtRmCollectionEnumCmd)parm1;
    }
    
    /**
     * Always returns null.
     */
    public String getCommand(String parm1) {
        return null;
    }
    
}
