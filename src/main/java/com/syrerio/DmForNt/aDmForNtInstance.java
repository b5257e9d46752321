/*
 * Base for instance data, holding a key and a health value; both are fixed at construction and
 * exposed only through getters.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
  Abstract base class for Instance Data
 */
public abstract class aDmForNtInstance {
    private static final String COPYRIGHT = CpR.getCpR();
	private String InstanceKey;
	private long InstanceHealth;
	
	public aDmForNtInstance(String Key,long Health) {
		InstanceKey = Key;
		InstanceHealth = Health;
	}
	
	public String GetKey() { return InstanceKey; }
	public long GetHealth() { return InstanceHealth; }
}
