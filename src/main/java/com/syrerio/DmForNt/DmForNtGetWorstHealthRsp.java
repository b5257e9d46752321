/*
 * Parses the output of the worst-health command into a number and keeps the command's error code
 * as the return code. A parse failure is written to the trace rather than thrown, so the
 * constructor still completes.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

class DmForNtGetWorstHealthRsp extends aEngineCommandResult
                         implements	DmForNtConstants {
// private data
   private static final String COPYRIGHT = CpR.getCpR();
 	/**
 	 * Left at 0 on success, since it is assigned only for a non-zero Error.
 	 */
 	protected long ReturnCode;
 	/**
 	 * Stays 100 when the command failed or its output could not be parsed.
 	 */
 	protected long WorstHealth = 100; //return wort health percentage
 	
 	public DmForNtGetWorstHealthRsp(long CommandId, String Data, int Error) {
 		if (Error != 0) {
 			ReturnCode = Error;
 		}
 		else //good return code, need to parse out the worst health
 		{
 			//process code here
 			try{
					// format number
							NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
							// NumberFormat reads the leading number and ignores trailing text, so
							// "42%" gives 42 and "87.6" truncates to 87; text with no leading
							// number, such as "", throws ParseException.
							WorstHealth = formatter.parse(Data).longValue();
			}
			catch(ParseException e)
				{DmForNtTrace.getTraceInstance().save( this.getClass().getName(), e);
				}
 		}
 		return;
 	} // end Constructor
    
 public long GetReturnCode(){
 	return ReturnCode;
 }

 public void SetReturnCode(long Code){
 	ReturnCode = Code;
 	return;
 }

 public long GetWorstHealth(){
  	return WorstHealth;
 }

 public void SetWorstHealth (long Code){
 		WorstHealth = Code;
 		return;
   }
}
