/*
 * Holds the result of a historical-data command: the error code becomes the return code, and the
 * XML payload is kept only when that code is 0; otherwise GetXmlData returns null.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtGetRmHistoricalDataRsp extends aEngineCommandResult
                         implements	DmForNtConstants {
 								
 								
// private data
   private static final String COPYRIGHT = CpR.getCpR();
 	protected long ReturnCode;
  protected String xmlData;
  
  public DmForNtGetRmHistoricalDataRsp(long CommandId, String RspData, int Error) {
    ReturnCode = Error;
    if (Error == 0){
    		xmlData = RspData;
    		}
  	return;
  } 
  
  public long GetReturnCode(){
    return ReturnCode;
  }
  
  public void SetReturnCode(long Code){
    ReturnCode = Code;
    return;
  }
  
  public String GetXmlData(){
  			return xmlData;
  		}
}
