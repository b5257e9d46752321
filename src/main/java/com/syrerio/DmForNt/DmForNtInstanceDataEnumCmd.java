package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
 *@class DmForNtInstanceDataEnumCmd.java
 *<b>
 *Purpose: To generate a command request to wtmntlseng to list the verbose instance data
 *         of an indication on the endpoint.
 *</b>
 */
class DmForNtInstanceDataEnumCmd extends DmForNtCommand {

	private static final String COPYRIGHT = CpR.getCpR();

        String          CollectionName;
        String          ModelName;
	String          IndicationName;
	String          InstanceKey;

        public DmForNtInstanceDataEnumCmd(String theCollectionName, String theModelName, String theIndication, String theInstanceKey){
            // 22L is the command id passed to DmForNtCommand.
            super(DmForNtConstants.INDICATION_INSTANCE_DATA_ENUM);
            CollectionName = theCollectionName;
            ModelName = theModelName;
	    IndicationName = theIndication;
	    InstanceKey = theInstanceKey;
        }

        public String 	GetCollectionName() { return CollectionName;}
        public void	SetCollectionName(String theName) { CollectionName = theName; }

        public String 	GetModelName() { return ModelName;}
        public void	SetModelName(String theName) { ModelName = theName; }

	public String 	GetIndicationName() { return IndicationName;}
	public void	SetIndicationName(String theIndicationName) { IndicationName = theIndicationName; }

	public String 	GetInstanceKey() { return InstanceKey;}
	public void	SetInstanceKey(String theInstanceKey) { InstanceKey = theInstanceKey; }



        //wtmntlseng -e <endpoint name> -p <collection name> -r <Resource Model Name>
	//[-i Indication Name ] [-f instance browser instanceKey ] [-verbose ]  [ -o filename ]
        public String getCommand(String theEndPoint) {
            StringBuffer command = new StringBuffer("wtmntlseng -e ");
            command.append(theEndPoint);
            command.append(" -p ");
            command.append(CollectionName);
            command.append(" -r ");
            command.append(ModelName);
	    command.append(" -i ");
            command.append(IndicationName);
            // -verbose is required for the per-instance categories and metrics that the response
            // looks up.
            command.append(" -verbose");

            return command.toString();
        }

}
