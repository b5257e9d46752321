/*
 * One callback carrying a command, a receiver, a code, a message and parameters.
 */
package com.syrerio.DmForNt;

/**
  SDK ovserable interface.
 */
public interface iDmForNtCallback {

  public void CallBack(DmForNtCommand cmd,iDmForNtResponse owner,long code,String message, Object[] Params,int numParams);
}
