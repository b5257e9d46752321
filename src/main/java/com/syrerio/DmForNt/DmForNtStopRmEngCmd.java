/*
 * Holds a collection name and a resource model name, and builds from them the command line that
 * stops that model on a given target.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtStopRmEngCmd extends DmForNtCommand {
  private static final String COPYRIGHT = CpR.getCpR();
  String CollectionName;
  String ResModelName;
  
  public DmForNtStopRmEngCmd(String CN, String RM) {
    super(DmForNtConstants.STOP_RM_ENG_CMD);
    CollectionName = CN;
    ResModelName = RM;
  }
  
  public String GetCollectionName() {
    return CollectionName;
  }
  public void SetCollectionName(String CN) {
    CollectionName = CN;
  }
  
  public String GetResModelName() {
    return ResModelName;
  }
  public void SetResModelName(String RM) {
  ResModelName = RM;
  }
  
  /**
   * For target "h1", collection "C" and model "R", this returns "wtmnteng -e h1 -p C R -stop"; a
   * null name is appended as the text "null".
   */
  public String getCommand(String CmdTarget) {
    return new StringBuffer().append("wtmnteng -e ").append(CmdTarget).append(" -p ").append(CollectionName).append(" ").append(ResModelName).append(" -stop").toString();
  }
}
