/*
 * Base for indication data, holding a name, an instance key and a worst-health value. All three
 * are set once in the constructor and read back unchanged, since there are no setters.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
 Abstract base class for Indication data.
 */
public abstract class aDmForNtIndication {
	private static final String COPYRIGHT = CpR.getCpR();
    private String IndicationName;
	private String Key;
	private long WorstHealth;
	
	public aDmForNtIndication(String IndName,String InstanceKey,long Health) {
		IndicationName = IndName;
		Key = InstanceKey;
		WorstHealth = Health;	
	}
	
	public String GetIndicationName() { return IndicationName; }
	public String GetKey() { return Key; }
	public long GetWorstHealth() { return WorstHealth; }
}
