/*
 * Holds the collection, model and indication names for an instance-enumeration request and, given
 * an endpoint name, builds one command line for the wtmntlseng tool.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtInstanceEnumCmd extends DmForNtCommand {

  private static final String COPYRIGHT = CpR.getCpR();

  String CollectionName;
  String ModelName;
  String IndicationName;

  public DmForNtInstanceEnumCmd(String collectionName,
                         String modelName,
                         String indicationName) {
    // The command type goes to the superclass, but the setters can still change the three names,
    // so getCommand uses whatever values are set when it is called.
    super(DmForNtConstants.INDICATION_INSTANCE_ENUM);
    CollectionName = collectionName;
    ModelName = modelName;
    IndicationName = indicationName;
  }

  public String GetCollectionName() { return CollectionName; }
  public void SetCollectionName(String collectionName) { CollectionName = collectionName; }

  public String GetModelName() { return ModelName; }
  public void SetModelName(String modelName) { ModelName= modelName; }


  public String GetIndicationName() { return IndicationName; }
  public void SetIndicationName(String indicationName) { IndicationName = indicationName; }

  /**
  * getCommand - return command string to be issued
  * @param epName - endpoint name
  * @return command line
  */
  public String getCommand(String epName) {
    StringBuffer cmd = new StringBuffer("wtmntlseng ");
    cmd.append("-e ").append(epName).append(" ");
    cmd.append("-p ").append(CollectionName).append(" ");
    cmd.append("-r ").append(ModelName).append(" ");
    cmd.append("-i ").append(IndicationName);
    return cmd.toString();
  }

}
