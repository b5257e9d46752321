/*
 * Base for collection data, holding a name and a worst-health value; both are set in the
 * constructor and read only through getters.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
  Abstract base class for resource model collection
 */
public abstract class aDmForNtRmCollection {
	private static final String COPYRIGHT = CpR.getCpR();
	private String CollectionName;
	private long worstHealth;
	
	public aDmForNtRmCollection(String CollName, long wrHealth) {
		CollectionName = CollName;
		worstHealth = wrHealth;
	}
	
	/**
	 * Clears the name when the object is finalized.
	 */
	protected void finalize() throws Throwable {
		CollectionName = null;
	}
	
	public String GetCollectionName() { return CollectionName; }
	public long GetworstHealth() { return worstHealth; }
}
