/*
 * Base for resource model data: a collection name, a model name, a status code and a worst-health
 * value. All four are set once by the constructor and never change, since the class has only
 * getters.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
  Abstract base class for resource model data
 */
public abstract class aDmForNtResourceModel {
	private static final String COPYRIGHT = CpR.getCpR();
	private String CollectionName;
	private String ResorceModelName;
	private long Status;
	private long WorstHealth;
	
	public aDmForNtResourceModel(String CollName, String RModel,long StatusCode, long Health) {
		CollectionName = CollName;
		ResorceModelName = RModel;
		Status = StatusCode;
    	WorstHealth = Health;
	}
	
	public String GetResourceModelName() { return ResorceModelName; }
	public String GetCollectionName() { return CollectionName; }
	public long GetStatus() { return Status; }
	public long GetWorstHealth() { return WorstHealth; }
}
