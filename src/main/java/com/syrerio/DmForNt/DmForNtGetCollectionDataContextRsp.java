/*
 * Holds the result of a collection-data-context command: the error code is stored as the return
 * code, and the XML payload is kept only when that code is 0.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtGetCollectionDataContextRsp extends aEngineCommandResult
                         implements	DmForNtConstants {
 								// CMD_GET_COLLECTION_DATA_CONTEXT
 								
// private data
   private static final String COPYRIGHT = CpR.getCpR();
 	protected long ReturnCode;
  protected String xmlData;
  
  public DmForNtGetCollectionDataContextRsp(long CommandId, String RspData, int Error) {
    ReturnCode = Error;
    // For a non-zero error the payload is dropped, so Error 3 gives ReturnCode 3 and GetXmlData()
    // returns null.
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
