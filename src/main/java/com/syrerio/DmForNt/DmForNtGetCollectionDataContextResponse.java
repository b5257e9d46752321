/*
 * Issues a get-collection-data-context request for one historical event and keeps the XML text
 * that comes back. The constructor hands the event's endpoint, profile, resource model and time to
 * DmForNtAgentManager, with this object as the callback. commandComplete or ErrorOccurred later
 * finishes the request, and getXmlData reports the outcome.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.model.HistoricalEventInfo;
import com.syrerio.DmForNt.util.CpR;

public class DmForNtGetCollectionDataContextResponse implements iDmForNtEngineCmdResponse {
  private static final String COPYRIGHT = CpR.getCpR();
  /** AgentManager to do the requests */
  public  DmForNtAgentManager agMan;
  
  private String xmlCollectionDataContext;
  
  public DmForNtGetCollectionDataContextResponse(HistoricalEventInfo he) {
  	
    agMan = DmForNtAgentManager.sendGetCollectionDataContextCmd(he.getEndpointName(),
		   he.getProfile(), 
		   he.getResourceModel(), he.getTime(), this);
    
  }

  // override from iDmForNtEngineCmdResponse
  
  public void commandComplete(iDmForNtAgentManager AgentManager, aEngineCommandResult Rsp)
  {
  	// The result must be a DmForNtGetCollectionDataContextRsp, or the cast throws
  	// ClassCastException; its XML is null when that result carried a non-zero error code.
  	xmlCollectionDataContext = ((DmForNtGetCollectionDataContextRsp)Rsp).GetXmlData();   
    agMan = null;
    return;
  }

  public void ErrorOccurred(iDmForNtCallback Handler, aDmForNtError Object)
  {
    agMan = null;
    xmlCollectionDataContext = null;
    return;
  }
  
	/**
	 * Null while the request is pending and after an error.
	 */
	public String getXmlData(){
		return xmlCollectionDataContext;
	}
}
