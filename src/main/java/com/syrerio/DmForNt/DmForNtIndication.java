/*
 * Indication record that adds an MOID to the base type; the public constructor leaves MOID null,
 * and only the protected constructor, reachable from this package or subclasses, sets it.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

public class DmForNtIndication extends aDmForNtIndication
{
	private static final String COPYRIGHT = CpR.getCpR();
        private String MOID;
	
	public DmForNtIndication(String theIndicationName,String theDescription,long theWorstHealth)
	{
		super(theIndicationName,theDescription,theWorstHealth);
	}
        protected DmForNtIndication(String theMOID, String theIndicationName,String theDescription,long theWorstHealth)
	{
		super(theIndicationName,theDescription,theWorstHealth);
		MOID = theMOID;
	}
	//---Retrieves the unique identifier.
	public String	GetMOID()   { return MOID;}
}
