/*
 * Issues a historical-data request for one sample event and keeps the XML text that comes back.
 * The constructor copies each naming field of the event, replacing any null with "-". It sends
 * them, with the endpoint name and time, to DmForNtAgentManager and registers this object as the
 * callback. commandComplete stores the XML and ErrorOccurred clears it; both drop the agent
 * manager reference.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.model.HistoricalSampleEventInfo;
import com.syrerio.DmForNt.util.CpR;

public class DmForNtGetRmHistoricalDataResponse implements iDmForNtEngineCmdResponse {
  private static final String COPYRIGHT = CpR.getCpR();
  /** AgentManager to do the requests */
  public  DmForNtAgentManager agMan;
  
  private String xmlRmHistData;
  String CollectionName;
	String ResModelName;
	String resourceName;
	String instanceName;
	String contextName;
	String metricName;
	String metricStat;
	long timeFilter;
  
  public DmForNtGetRmHistoricalDataResponse(HistoricalSampleEventInfo hse) {

  	
	// test for null
	 if (hse.getProfile() == null)
		 	CollectionName = new String("-");
		else
			CollectionName = new String(hse.getProfile());
	 if (hse.getResourceModel() == null)
			ResModelName = new String("-");
		else
			ResModelName = new String(hse.getResourceModel());
	 if (hse.getResource() == null)
			resourceName = new String("-");
		else
			resourceName = new String(hse.getResource());
	 if (hse.getContext() == null)
			contextName = new String("-");
		else
			contextName = new String(hse.getContext());
	 if (hse.getInstance() == null)
			instanceName = new String("-");
		else
			instanceName = new String(hse.getInstance());
	 if (hse.getMetricName() == null)
			metricName = new String("-");
		else
			metricName = new String(hse.getMetricName());
	 if (hse.getMetricStat() == null)
			metricStat = new String("-");
		else
			metricStat = new String(hse.getMetricStat());
 	
	
    // Arguments go in collection, resource model, resource, context, instance, metric, statistic
    // order; the time comes straight from the event without the "-" replacement.
    agMan = DmForNtAgentManager.sendGetRmHistoricalDataCmd(hse.getEndpointName(),
			CollectionName,
			ResModelName, resourceName,
			contextName, instanceName,
			metricName, metricStat,
			hse.getTime(), this);
    
  }

  // override from iDmForNtEngineCmdResponse
  
  public void commandComplete(iDmForNtAgentManager AgentManager, aEngineCommandResult Rsp)
  {
  	xmlRmHistData = ((DmForNtGetRmHistoricalDataRsp)Rsp).GetXmlData();   
    agMan = null;
    return;
  }

  public void ErrorOccurred(iDmForNtCallback Handler, aDmForNtError Object)
  {
    agMan = null;
    xmlRmHistData = null;
    return;
  }
  
	/**
	 * Null until commandComplete runs, and null again after ErrorOccurred.
	 */
	public String getXmlData(){
		return xmlRmHistData;
	}
}
