/*
 * Carries the parameters of a historical-data request for one resource model metric: collection,
 * resource model, resource, context, instance, metric name, statistic and time filter. The
 * superclass constructor tags it with GET_RM_HISTORICAL_DATA_CMD. Each value is set by the
 * constructor and can be read or replaced through its getter and setter.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtGetRmHistoricalDataCmd extends DmForNtCommand {
	  // private data
 
   private static final String COPYRIGHT = CpR.getCpR();
 
	String CollectionName;
	String ResModelName;
	String resourceName;
	String instanceName;
	String contextName;
	String metricName;
	String metricStat;
  String timeFilter;
	  
	/**
	 * The constructor takes context before instance, the reverse of the field order, so a caller
	 * that follows the field order silently exchanges the two names.
	 */
	public DmForNtGetRmHistoricalDataCmd(String coll, String resModel, 
									   String resource, String context, String instance,
										String metric, String stat,
										String tf) {
		super(DmForNtConstants.GET_RM_HISTORICAL_DATA_CMD);
		CollectionName = coll;
		ResModelName = resModel;
		resourceName = resource;
		contextName = context;
		instanceName = instance;
		metricName = metric;
		metricStat = stat;
		timeFilter = tf;
	}
	
	public String GetCollectionName(){
		return CollectionName;
	}
	public void SetCollectionName(String CName){
		CollectionName= CName;
		return;
	}
	public String GetResModelName(){
		return ResModelName;
	}
	public void SetResModelName(String resModel){
		ResModelName = resModel;
		return;
	}
	public String GetResourceName(){
		return resourceName;
	}
	public void SetResourceName(String resource){
		resourceName = resource;
		return;
	}
  public String GetContextName(){
		return contextName;
	}
	public void SetContextName(String context){
		contextName = context;
		return;
	}
	public String GetInstanceName(){
		return instanceName;
	}
	public void SetInstanceName(String instance){
		instanceName = instance;
		return;
	}
	public String GetMetricName(){
		return metricName;
	}
	public void SetMetricName(String metric){
		metricName = metric;
		return;
	}
	public String GetMetricStat(){
			return metricStat;
		}
	public void SetMetricStat(String stat){
		metricStat = stat;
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
