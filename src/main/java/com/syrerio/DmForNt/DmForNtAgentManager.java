package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

public class DmForNtAgentManager implements iDmForNtAgentManager, DmForNtConstants
{
    private final static String COPYRIGHT = CpR.getCpR();

    private String MOID;
    private DmForNtIpc IPC;
    private boolean Clean = false;
    private boolean Ready = false;

    private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

 /**
  *  Close the DmForNtAgentManager
  */
	public void close()
	{
		try {
			// Calling finalize directly releases the IPC handler at once instead of waiting for
			// garbage collection; the Clean flag keeps a later collector call from doing it again.
			this.finalize();
		} catch (Throwable e) {
			// The cast assumes finalize throws only Exceptions; an Error thrown there would cause
			// a ClassCastException here.
			trace.save(getClass().getName(), (Exception)e);
		}
	}

 /**
  *  Finalize the DmForNtAgentManager
  */
	protected void finalize() throws Throwable
	{
		// The guard makes close and finalize idempotent, so the body runs at most once per
		// instance.
		if (!Clean)
		{
			super.finalize();
			// Dropping the handler only releases the reference; a send after close builds a new
			// DmForNtIpc through GetIPC.
			IPC = null;
			Clean = true;
		}
	}

 /**
  *  Creates a manager for the given MO and sends it a GetWorstHealth command.
  *  @param moid String MO identifier
  *  @param iParent iDmForNtEngineCmdResponse that receives the result
  *  @return DmForNtAgentManager, or null if the command could not be sent
  */
    public static DmForNtAgentManager sendGetWorstHealthCmd(String moid,
                                                            iDmForNtEngineCmdResponse iParent)
    {
        // Each static sender builds a fresh manager, so every command gets its own instance and
        // its own IPC handler; callers must keep the returned object until the response arrives.
        DmForNtAgentManager mng = new DmForNtAgentManager();
        mng.SetMoid(moid);
        // A null result means the MOID was set but the send did not return RETURN_OKAY, so no
        // callback is expected for this instance.
        if (mng.sendGetWorstHealthCmd(iParent))
            return mng;
        else
            return null;
    }


 /**
  *  Creates a manager for the given MO and sends it a GetRmHistoricalData command.
  *  @param moid String MO identifier
  *  @param iParent iDmForNtEngineCmdResponse that receives the result
  *  @return DmForNtAgentManager, or null if the command could not be sent
  */
    public static DmForNtAgentManager sendGetRmHistoricalDataCmd( String moid,
        												  String profName, String collName,
    													  String instKey, String instHealth,
    													  String indName, String indHealth,
    													  String starTime, String endTime,
                                                          iDmForNtEngineCmdResponse iParent)
    {
        DmForNtAgentManager mng = new DmForNtAgentManager();
        mng.SetMoid(moid);
        if (mng.sendGetRmHistoricalDataCmd(profName, collName, instKey, instHealth,
                						   indName, indHealth, starTime, endTime, iParent))
            return mng;
        else
            return null;
    }

    public static DmForNtAgentManager sendGetCollectionDataContextCmd(String moid,
    														  String profileName,
    														  String collectionName,
    														  String status,
															  iDmForNtEngineCmdResponse iParent)
	{
		DmForNtAgentManager mng = new DmForNtAgentManager();
		mng.SetMoid(moid);
		if (mng.sendGetCollectionDataContextCmd(profileName, collectionName,
								 				status, iParent))
			return mng;
		else
			return null;
	}

    /**
     *  Calls StopRm
     *  @param moid MO identifier
     *  @param profName RmCollection name
     *  @param collName ResourceModel name
     *  @return DmForNtAgentManager
     */
     public static DmForNtAgentManager sendStopRmCmd(String moid, String profName,
                                                     String collName,
                                                     iDmForNtEngineCmdResponse iParent)
    {
        DmForNtAgentManager mng = new DmForNtAgentManager();
        mng.SetMoid(moid);
        if (mng.sendStopRmCmd(profName, collName, iParent))
            return mng;
        else
            return null;
    }

    /**
     *  Calls StartRm
     *  @param moid MO identifier
     *  @param rmCollectionName RmCollection name
     *  @param ResourceModel ResourceModel name
     *  @return DmForNtAgentManager
     */
    public static DmForNtAgentManager sendStartRmCmd(String moid, String rmCollectionName,
                                                     String ResourceModel,
                                                     iDmForNtEngineCmdResponse iParent)
    {
        DmForNtAgentManager mng = new DmForNtAgentManager();
        mng.SetMoid(moid);
        if (mng.sendStartRmCmd(rmCollectionName, ResourceModel, iParent))
            return mng;
        else
            return null;
    }

    /**
    *  Calls RemoveRmCollection
    *  @param moid MO identifier
    *  @param RMcollectionName collection name
    *  @return DmForNtAgentManager
    */
    public static DmForNtAgentManager sendRemoveCollCmd(String moid,
                                                        String RMcollectionName,
                                                        iDmForNtEngineCmdResponse iParent)
    {
        DmForNtAgentManager mng = new DmForNtAgentManager();
        mng.SetMoid(moid);
        if (mng.sendRemoveCollCmd(RMcollectionName, iParent))
            return mng;
        else
            return null;
    }

 /**
  *  Sets HMDM MO
  *  @param String MOID
  */
    public void SetMoid(String MOID)
    {
        this.MOID = MOID;
    }

 /**
  *  Gets HMDM MO
  *  @return String MOID
  */
    public String GetMoid()
    {
        return MOID;
    }

 /**
  *  Response to Ready
  *  @param iParent iDmForNtEngineCmdResponse
  *  @param rsp aEngineCommandResult
  */

    private void Ready(iDmForNtEngineCmdResponse iParent, aEngineCommandResult rsp)
    {
        // Ready is set on success and on error alike; it means a response came back, not that the
        // response was good.
        Ready = true;
        iParent.commandComplete(this, rsp);
    }

 /**
  *  Response to ErrorOccurred
  *  @param iParent iDmForNtEngineCmdResponse
  *  @param errCode int error code
  */
    private void ErrorOccurred(iDmForNtEngineCmdResponse iParent, int errCode)
    {
        Ready = true;
        iParent.ErrorOccurred(this, new DmForNtError(MOID, errCode));
    }

/**
 *  CallBack for engine command responses
 * @param cmd DmForNtCommand that was sent
 * @param rsp iDmForNtResponse that receives the results
 * @param cCode long response command code
 * @param action String response data
 * @param oType Object[] additional data
 * @param rc int Return code
 */
    public void CallBack(DmForNtCommand cmd, iDmForNtResponse rsp,
                         long cCode, String action, Object[] oType, int rc)
    {
        // The response code is narrowed to int so it can be switched on; every constant handled
        // here fits in an int.
        switch ((int)cCode)
        {
            case GET_WORST_ENG_CMD_RSP:
                // Only RETURN_OKAY builds a result object; any other rc goes to ErrorOccurred with
                // the raw code wrapped in a DmForNtError for this MOID.
                if (rc == RETURN_OKAY)
                {
                    DmForNtGetWorstHealthRsp resp = new DmForNtGetWorstHealthRsp(cCode,
                                                                                 action,
                                                                                 rc);
                    Ready((iDmForNtEngineCmdResponse) rsp, resp);
                }
                else
                    ErrorOccurred((iDmForNtEngineCmdResponse) rsp, rc);
                break;

            case PUSH_ENG_CMD_RSP:
            case REMOVE_COLL_ENG_CMD_RSP:
            case START_RM_ENG_CMD_RSP:
            case STOP_RM_ENG_CMD_RSP:
            case START_COLL_ENG_CMD_RSP:
            case STOP_COLL_ENG_CMD_RSP:
				if (rc == RETURN_OKAY)
				{
					DmForNtEngCmdRsp resp = new DmForNtEngCmdRsp(action, rc);
					Ready((iDmForNtEngineCmdResponse) rsp, resp);
				}
				else
					ErrorOccurred((iDmForNtEngineCmdResponse) rsp, rc);
				break;

			// Historical data and data-context responses call Ready whatever rc is, so the result
			// object carries the return code and the receiver must check it.
			case GET_RM_HISTORICAL_DATA_CMD_RSP:
				DmForNtGetRmHistoricalDataRsp hdatResp = new DmForNtGetRmHistoricalDataRsp(
																	cCode, action, rc);
				Ready((iDmForNtEngineCmdResponse) rsp, hdatResp);
				break;

			case GET_COLLECTION_DATA_CONTEXT_CMD_RSP:
				DmForNtGetCollectionDataContextRsp ctxResp = new DmForNtGetCollectionDataContextRsp(
																	cCode, action, rc);
				Ready((iDmForNtEngineCmdResponse) rsp, ctxResp);
				break;

            // Unknown codes are ignored: neither Ready nor ErrorOccurred runs, so the parent is
            // never notified for them.
            default:
                break;
        }
    }

//send a GetWorstHealthCmd
    public boolean sendGetWorstHealthCmd(iDmForNtEngineCmdResponse iParent)
    {
        // generate packet based on command
        DmForNtGetWorstHealthCmd cmd = new DmForNtGetWorstHealthCmd();
        if (GetIPC().SendDmForNtCommand(TYPE_ENG_CMD, MOID, cmd, this, iParent, null) == RETURN_OKAY) return true;
        else return false;
    }

//Method to send a START_RM_ENG_CMD, or a START_COLL_ENG_CMD for all resource models of a profile
    public boolean sendStartRmCmd(String profName, String collName,
                                         iDmForNtEngineCmdResponse iParent)
    {
        // generate packet based on command
        if ((collName != null) && (profName != null))
        {
            // This compares references, not contents: only the ALL_KEYWORD constant itself (or an
            // interned equal literal) takes this branch, and a "***ALL***" string built at run
            // time falls through to a per-model start.
            if (collName == ALL_KEYWORD && profName != ALL_KEYWORD)
            {
	            // With collName set to ALL_KEYWORD, one collection-level command starts every
	            // resource model of profName instead of a single one.
	            DmForNtStartCollEngCmd cmd = new DmForNtStartCollEngCmd(profName);
	            if (GetIPC().SendDmForNtCommand(TYPE_ENG_CMD, MOID,
	                                                  cmd, this, iParent, null) == RETURN_OKAY) return true;
			}
			else
			{
				DmForNtStartRmEngCmd cmd = new DmForNtStartRmEngCmd(profName, collName);
				if (GetIPC().SendDmForNtCommand(TYPE_ENG_CMD, MOID,
													  cmd, this, iParent, null) == RETURN_OKAY) return true;
			}
        }
        return false;
    }

//Method to send a GET_RM_HISTORICAL_DATA_CMD
    public boolean sendGetRmHistoricalDataCmd( String profName, String collName,
											   String instKey, String instHealth,
    										   String indName, String indHealth,
    										   String starTime, String endTime,
	                                    	   iDmForNtEngineCmdResponse iParent)
    {
		// Only the two names are checked; the time range, instance and indication arguments may be
		// null and go into the command unchanged.
		if ( (collName != null) && (profName != null) )
		{
			DmForNtGetRmHistoricalDataCmd cmd = new DmForNtGetRmHistoricalDataCmd
					(profName, collName, instKey, instHealth, indName, indHealth, starTime, endTime);
			if (GetIPC().SendDmForNtCommand(TYPE_ENG_CMD, MOID, cmd, this, iParent, null) == RETURN_OKAY)
					return true;
		}

		return false;

    }

//Method to send a GetCollectionDataContext Command

	public boolean sendGetCollectionDataContextCmd(String profile_name,
										   String collection_name,
										   String status,
								 		  iDmForNtEngineCmdResponse iParent)
	{
		// status is not checked for null and goes into the command as given.
		if ( (profile_name != null) && (collection_name != null) )
		{
			DmForNtGetCollectionDataContextCmd cmd = new DmForNtGetCollectionDataContextCmd
					(profile_name, collection_name, status);
			if (GetIPC().SendDmForNtCommand(TYPE_ENG_CMD, MOID, cmd, this, iParent, null) == RETURN_OKAY)
								return true;
		}

		return false;

	}



    //Method to send a STOP_RM_ENG_CMD, or a STOP_COLL_ENG_CMD for all resource models of a profile
    public boolean sendStopRmCmd(String profName, String collName,
                                        iDmForNtEngineCmdResponse iParent)
    {
        // generate packet based on command
        if ((collName != null) && (profName != null))
        {
            // As in sendStartRmCmd, this is a reference comparison against ALL_KEYWORD; passing
            // ALL_KEYWORD as profName as well sends a per-model stop with both names set to the
            // keyword.
            if (collName == ALL_KEYWORD && profName != ALL_KEYWORD)
            {
	            DmForNtStopCollEngCmd cmd = new DmForNtStopCollEngCmd(profName);
	            if (GetIPC().SendDmForNtCommand(TYPE_ENG_CMD, MOID,
	                                                  cmd, this, iParent, null) == RETURN_OKAY) return true;
            }
            else
            {
	            DmForNtStopRmEngCmd cmd = new DmForNtStopRmEngCmd(profName, collName);
	            if (GetIPC().SendDmForNtCommand(TYPE_ENG_CMD, MOID,
	                                                  cmd, this, iParent, null) == RETURN_OKAY) return true;
            }
        }
        return false;
    }

    //Method to send a REMOVE_COLL_ENG_CMD
    public boolean sendRemoveCollCmd(String CollName,
                                            iDmForNtEngineCmdResponse iParent)
    {
        // generate packet based on command
        if (CollName != null)
        {
            DmForNtRemoveCollEngCmd cmd = new DmForNtRemoveCollEngCmd(CollName);
            if (GetIPC().SendDmForNtCommand(TYPE_ENG_CMD, MOID,
                                                  cmd, this, iParent, null) == RETURN_OKAY) return true;
        }
        return false;
    }

/**
 * Returns an IPC Handler
 * @return com.syrerio.DmForNt.DmForNtIpc
 */
    private DmForNtIpc GetIPC()
    {
        // The handler is created lazily on the first send and reused by every later send from this
        // instance.
        if (IPC == null)
            IPC = new DmForNtIpc();
        return IPC;
    }
}
