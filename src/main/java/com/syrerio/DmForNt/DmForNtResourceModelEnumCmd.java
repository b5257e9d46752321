/*
 * Builds the command line that lists engine resource models for one endpoint.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtResourceModelEnumCmd extends DmForNtCommand {
    
    private static final String COPYRIGHT = CpR.getCpR();
    
    String CollectionName;
    
    public DmForNtResourceModelEnumCmd( String CollectionName ) {
        super(DmForNtConstants.RESOURCE_MODEL_ENUM);
        this.CollectionName = CollectionName;
    }
    
    public String GetCollectionName() {
        return CollectionName;
    }
    
    public void SetCollectionName(String CollectionName) {
        this.CollectionName = CollectionName;
    }
    
    /**
     * Only parm1 enters the command, not CollectionName, e.g. endpoint ep1 gives "wtmntlseng -e
     * ep1 -verbose".
     */
    public String getCommand(String parm1) {

        StringBuffer sb = new StringBuffer();

        sb.append("wtmntlseng");
	sb.append(" -e ");
	sb.append(parm1);
        sb.append(" -verbose");
        return sb.toString();
                
    }
    
}
