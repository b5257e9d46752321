/*
 * Builds the command line that deletes one named collection on an endpoint.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtRemoveCollEngCmd extends DmForNtCommand {

    private static final String COPYRIGHT = CpR.getCpR();
    
    String CollectionName;
    
    public DmForNtRemoveCollEngCmd( String CollectionName) {
        super(DmForNtConstants.REMOVE_COLL_ENG_CMD);
        this.CollectionName = CollectionName;
    }
    
    public String GetCollectionName() {
        return CollectionName;
    }
    
    public void SetCollectionName(String CollectionName) {
        this.CollectionName = CollectionName;
    }
    
    public String getCommand(String parm1) {
        
        StringBuffer sb = new StringBuffer();
        
        sb.append("wtmnteng");
        sb.append(" -e ");
        // Parameter parm1 is the endpoint and CollectionName the profile, e.g. ep1 and Prof give
        // "wtmnteng -e ep1 -p Prof -delete"; a null name is appended as the text null.
        sb.append(parm1);
        sb.append(" -p ");
        sb.append(CollectionName);
        sb.append(" -delete");
        return sb.toString();
        
    }
    
}
