package com.syrerio.DmForNt;

/**
 SDK Enumeration response callback interface.  computer responses receiver implement this interface to
 recieve callbacks from the SDK.  <b>These will arrive in GUI context. Do not implement
 any methods off this interface that require heavy lifting as it will cause the GUI to appear to hang.</b>

 The SDK is event driven; thus the developer will need to implement the callback methods that are valid
 for the request used.

 <p><b>see:</b><br>
 <DL>
 <DD>iDmForNtResponse
 </DL>
 */
public interface iDmForNtEnumerationResponse extends iDmForNtResponse {
    /**
     * Sent once an enumeration is ready; it arrives in GUI context.
     */
    public void enumReady(iDmForNtEnumeration whom);
    /**
     * One overload exists for each element type, and the one called matches the type being
     * enumerated.
     */
    public void enumResponse(iDmForNtEnumeration whom,aDmForNtRmCollection data);
    public void enumResponse(iDmForNtEnumeration whom,aDmForNtResourceModel data);
    public void enumResponse(iDmForNtEnumeration whom,aDmForNtIndication data);
    public void enumResponse(iDmForNtEnumeration whom,aDmForNtInstance data);
    public void enumResponse(iDmForNtEnumeration whom,DmForNtInstanceData data);
}
