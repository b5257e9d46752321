/*
 * Builds the command line that starts one resource model within one collection on an endpoint.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtStartRmEngCmd extends DmForNtCommand {

    private static final String COPYRIGHT = CpR.getCpR();
    
    String CollectionName;
    String ResModelName;
    
    public DmForNtStartRmEngCmd( String CollectionName, String ResModelName ) {
        super(DmForNtConstants.START_RM_ENG_CMD);
        this.CollectionName = CollectionName;
        this.ResModelName = ResModelName;
    }
    
    public String GetCollectionName() {
        return CollectionName;
    }
    
    public void SetCollectionName(String CollectionName) {
        this.CollectionName = CollectionName;
    }
    
    public String GetResModelName() {
        return ResModelName;
    }
    
    public void SetResModelName(String ResModelName) {
        this.ResModelName = ResModelName;
    }
    
    /**
     * The model name follows the collection name, separated by a single space, e.g. endpoint ep1,
     * collection Prof and model RM1 give "wtmnteng -e ep1 -p Prof RM1 -start"; a name with spaces
     * would split into extra words.
     */
    public String getCommand(String parm1) {
        StringBuffer sb = new StringBuffer();
        sb.append("wtmnteng");
        sb.append(" -e ");
        sb.append(parm1);
        sb.append(" -p ");
        sb.append(CollectionName);
        sb.append(" ");
        sb.append(ResModelName);
        sb.append(" -start");
        return sb.toString();
    }
    
}
