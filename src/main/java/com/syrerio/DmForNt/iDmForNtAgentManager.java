/*
 * Agent command API in which each send method takes a receiver for its result and returns a
 * boolean. The interface also inherits the CallBack entry point.
 */
package com.syrerio.DmForNt;

/**
  DMforNT SDK interface.
  <p>
 */
public interface iDmForNtAgentManager extends iDmForNtCallback {

    public boolean sendGetWorstHealthCmd(iDmForNtEngineCmdResponse owner);
    public boolean sendStartRmCmd(String CollectionName, String ResModelName,iDmForNtEngineCmdResponse owner);
    public boolean sendStopRmCmd(String CollectionName, String ResModelName,iDmForNtEngineCmdResponse owner);
    public boolean sendRemoveCollCmd(String CollectionName, iDmForNtEngineCmdResponse owner);
}
