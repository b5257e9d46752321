/*
 * Builds the command line that starts every resource model of one collection on an endpoint.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtStartCollEngCmd extends DmForNtCommand {

    private static final String COPYRIGHT = CpR.getCpR();
    
    String CollectionName;
    
    public DmForNtStartCollEngCmd( String CollectionName) {
        super(DmForNtConstants.START_COLL_ENG_CMD);
        this.CollectionName = CollectionName;
    }
    
    public String GetCollectionName() {
        return CollectionName;
    }
    
    public void SetCollectionName(String CollectionName) {
        this.CollectionName = CollectionName;
    }
    
    /**
     * The endpoint parm1 and CollectionName fill the line, e.g. ep1 and Prof give "wtmnteng -e ep1
     * -p Prof -start".
     */
    public String getCommand(String parm1) {
        StringBuffer sb = new StringBuffer();
        sb.append("wtmnteng");
        sb.append(" -e ");
        sb.append(parm1);
        sb.append(" -p ");
        sb.append(CollectionName);
        sb.append(" -start");
        return sb.toString();
    }
    
}
