package com.syrerio.DmForNt;

/**
 SDK Response callback interface.  computer responses receiver implement this interface to
 recieve callbacks from the SDK.  <b>These will arrive in GUI context. Do not implement
 any methods off this interface that require heavy lifting as it will cause the GUI to appear to hang.</b>

 The SDK is event driven; thus the developer will need to implement the callback methods that are valid
 for the request used.
 */
public interface iDmForNtResponse {
  /**
   * Sent on failure in place of the normal callback; it runs in GUI context.
   */
  public void ErrorOccurred(iDmForNtCallback who,aDmForNtError error);
}
