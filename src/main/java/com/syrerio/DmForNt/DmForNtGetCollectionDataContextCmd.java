/*
 * Carries the parameters of a get-collection-data-context request: a collection name, a resource
 * model name and a time filter. The superclass constructor tags it with
 * GET_COLLECTION_DATA_CONTEXT_CMD. The fields are package-visible and also have plain getters and
 * setters, so any value can be read or replaced after construction.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtGetCollectionDataContextCmd extends DmForNtCommand {
	  // private data
   private static final String COPYRIGHT = CpR.getCpR();
	String CollectionName;
	String ResModelName;
  String timeFilter;
	  
	public DmForNtGetCollectionDataContextCmd(String coll, String resModel, String tf) {
		super(DmForNtConstants.GET_COLLECTION_DATA_CONTEXT_CMD);
		CollectionName = coll;
		ResModelName = resModel;
		timeFilter = tf;
	}
	
	public String GetCollectionName(){
		return CollectionName;
	}
	public void SetCollectionName(String CName){
		CollectionName = CName;
		return;
	}
	public String GetResModelName(){
		return ResModelName;
	}
	public void SetResModelName(String resModel){
		ResModelName = resModel;
		return;
	}
	public String GetTimeFilter(){
			return timeFilter;
		}
	public void SetTimeFilter(String tF){
		timeFilter = tF;
		return;
	}	
	
  public String getCommand(String EndPointName)
   {
   return "";
   }	
}
