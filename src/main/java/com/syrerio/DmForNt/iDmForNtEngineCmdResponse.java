package com.syrerio.DmForNt;

/**
 SDK Engine Command callback interface.  computer responses receiver implement this interface to
 recieve callbacks from the SDK.  <b>These will arrive in GUI context. Do not implement
 any methods off this interface that require heavy lifting as it will cause the GUI to appear to hang.</b>

 The SDK is event driven; thus the developer will need to implement the callback methods that are valid
 for the request used.

 <p><b>see:</b><br>
 <DL>
 <DD>iDmForNtResponse
 </DL>
 */
public interface iDmForNtEngineCmdResponse extends iDmForNtResponse {
    /**
     * Called when an engine command finishes; it runs in GUI context, so keep it short.
     */
    public void commandComplete(iDmForNtAgentManager obj,aEngineCommandResult data);
}
