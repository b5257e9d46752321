/*
 * Instance record that adds an MOID to the base type; only the protected constructor sets it,
 * while the public one leaves it null.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

public class DmForNtInstance extends aDmForNtInstance
{
	private static final String COPYRIGHT = CpR.getCpR();
        private String MOID;


	public DmForNtInstance(String theInstanceName,long theWorstHealth)
	{
		super(theInstanceName,theWorstHealth);
	}
        protected DmForNtInstance(String theMOID, String theInstanceName,long theWorstHealth)
	{
		super(theInstanceName,theWorstHealth);
		MOID = theMOID;
	}
	//---Retrieves the unique identifier.
	public String	GetMOID()   { return MOID;}
}
