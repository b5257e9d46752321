package com.syrerio.framework.TMW2K;

import com.syrerio.framework.TMF_Types.OctetListHolder;

//************************************************************
// INTERFACE Endpoint DEFINITION
//************************************************************

/**
   * Endpoint Interface
   */

public interface Endpoint extends org.omg.CORBA.Object
{

  // RM Methods definitions  start

  /** 
      * mdist_receiver - mdist call back
      */
  void mdist_receiver (org.omg.CORBA.Any retVal, final byte[] mdata, mdataHolder tmf);

  /** 
      * NTengineUpdate -  call back
      */
  void NTengineUpdate (org.omg.CORBA.Any retVal, final byte[] msghandle, OctetListHolder IBMRetHandle);

  /** 
      * start_NTengine - starts the NT tmw2ksubagent 
      */
  void start_NTengine ();

  /** 
      * stop_NTengine - stops the NT Engine 
      */
  void stop_NTengine (int force);

  /** 
      * changermstatus - stops and starts the given resource model
      */
  void changermstatus (String resourceModel, String resourceInstance, ResModelStatus status, CommandReturnCodeHolder _result);

  // RM Methods definitions end

  void dmnt_getcollectiondatacontext (String ResourceModelName, String resourceInstance, String collection, OctetListHolder performanceData, org.omg.CORBA.IntHolder dataSize, CommandReturnCodeHolder _result);

  /**
   * Returns historical data in data with its size in dataSize, and the status in _result.
   */
  void dmnt_gethistoricalrmdata (String resourceModelName, String resourceInstance, String collectionName, String fromDate, String toDate, String resolution, String reduce, String fun, OctetListHolder data, org.omg.CORBA.IntHolder dataSize, CommandReturnCodeHolder _result);

  // Profile Methods definitions  start

  void dmnt_getprofilestatus (String iBuf, int flags, String rmName, String instName, String profileName, int genMask, org.omg.CORBA.StringHolder OutBuff, CommandReturnCodeHolder _result);

  /**
   * The worst health comes back as a string in worstHealth; the status goes in _result.
   */
  void dmnt_getepworsthealth (org.omg.CORBA.StringHolder worstHealth, CommandReturnCodeHolder _result);

  /**
   * The outcome of deleting the named profile is reported only through _result.
   */
  void delete_ep_profile (String profileName, CommandReturnCodeHolder _result);

  /** 
      * settraceparams - Set trace parameters
      */
  void settraceparams (int oid, String numTraceFacilities, int traceLevel, int traceLevels);

} // interface Endpoint
