package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
 *@class DmForNtIndicationEnumCmd.java
 *<b>
 *Purpose: To generate a command request to wtmntlseng to list the indications that the
 *         endpoint has.
 *</b>
 */
class DmForNtIndicationEnumCmd extends DmForNtCommand {
	
	private static final String COPYRIGHT = CpR.getCpR();

	String CollectionName;
        String ModelName;
        

        public DmForNtIndicationEnumCmd(String theCollectionName, String theModelName) { 
            // 4L is the command id passed to DmForNtCommand.
            super(DmForNtConstants.INDICATION_ENUM);
            CollectionName = theCollectionName;
            ModelName = theModelName;
        }

	public String 	GetCollectionName() { return CollectionName;}
	public void	SetCollectionName(String theName) { CollectionName = theName; }

	public String 	GetModelName() { return ModelName;}
	public void	SetModelName(String theName) { ModelName = theName; }

        //wtmntlseng -e <endpoint name> -p <collection name> -r <resource Model> [-i indication ] [-o filename]
        public String getCommand(String theEndPoint) {
            // Values are appended without quoting, so a name that contains spaces splits into
            // separate arguments.
            StringBuffer command = new StringBuffer("wtmntlseng -e ");
            command.append(theEndPoint);
            command.append(" -p ");
            command.append(CollectionName);
            command.append(" -r ");
            command.append(ModelName);
            return command.toString();
        }

}
