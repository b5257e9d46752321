/*
 * Sends one management command to a remote endpoint and reports the result through a callback.
 * SendDmForNtCommand looks the endpoint up by label in the directory held by DmForNtMain. It then
 * picks the remote operation from the command code, reads output and return code from holder
 * objects, and hands dialog code, text and return code to the callback. Compressed replies are
 * inflated to text first. The method is synchronized because each call writes the shared retcode
 * field, which is also its return value.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.framework.SysAdminException.ExException;
import com.syrerio.framework.TMF_Types.OctetListHolder;
import com.syrerio.framework.TMW2K.CommandReturnCodeHolder;
import com.syrerio.framework.TMW2K.Endpoint;
import com.syrerio.framework.TMW2K.EndpointHelper;
import com.syrerio.framework.TMW2K.ResModelStatus;
import com.syrerio.framework.runtime.ExSystem;

import java.util.zip.Inflater;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

class DmForNtIpcSN implements DmForNtConstants{

   private static final String COPYRIGHT=CpR.getCpR();
   private DmForNtTrace trace=DmForNtTrace.getTraceInstance();
   /**
    * Return code of the latest call; since it is a field, a call that sets no new value returns
    * and reports the code left by an earlier one.
    */
   private int retcode;

   public DmForNtIpcSN(){super();}// end of DmForNtIpcSN constructor

   /**
    * Runs the remote operation matching cmd, then calls callBack.CallBack once; with a null
    * ep_label nothing is sent, no callback is made and the current retcode is returned. Each
    * subclass cast below must match the command code, otherwise the ClassCastException lands in
    * the last catch.
    */
   synchronized int SendDmForNtCommand(int endpointId,String ep_label,
						DmForNtCommand cmd,
						iDmForNtCallback callBack,
						iDmForNtResponse	resp,Object[] params) {

      if (ep_label != null) {
        // Stays 0 when the command code matches no case, and that 0 is what the callback receives.
        long dialog = 0;
        String returnOutput=new String();

	    try {

          //Get a reference to the Endpoint object
          Endpoint ep =EndpointHelper.narrow(DmForNtMain.dir.lookupInstance("Endpoint",ep_label));

          //parameters of remote interface
          StringHolder output=new StringHolder();
          CommandReturnCodeHolder ReturnCode=new CommandReturnCodeHolder();
          OctetListHolder bufferData=new OctetListHolder();

          //response management: the dialog code answered is the command code plus one
          switch((int)(cmd.CommandCode()))
          {
            // This case, PUSH_ENG_CMD and INDICATION_DATA_ENUM make no remote call: only the
            // dialog is set, the output stays empty and retcode keeps its previous value.
            case RM_COLLECTION_ENUM:
            {
                dialog=RM_COLLECTION_ENUM_RSP;
                break;
            }
            case RESOURCE_MODEL_ENUM:
            {
                dialog=RESOURCE_MODEL_ENUM_RSP;
                ep.dmnt_getprofilestatus("-",1,"-","-","-",1,output,ReturnCode);
                retcode=(ReturnCode.value).value();
                returnOutput=new String(output.value.toString());
                break;
            }
            case INDICATION_ENUM:
            {
                dialog=INDICATION_ENUM_RSP;
                ep.dmnt_getprofilestatus(((DmForNtIndicationEnumCmd)cmd).GetCollectionName(),0,((DmForNtIndicationEnumCmd)cmd).GetModelName(),"-","-",1,output,ReturnCode);
				// An empty status string is reported as retcode 5 whatever the endpoint returned;
				// otherwise the endpoint's code is passed on.
				if ((output.value.toString()).compareTo("")!=0)
                   retcode=(ReturnCode.value).value();
                else
				   retcode=5;
                returnOutput=new String(output.value.toString());
                break;
            }
            case GET_WORST_ENG_CMD:
            {
                dialog=GET_WORST_ENG_CMD_RSP;
                ep.dmnt_getepworsthealth(output,ReturnCode);
                retcode=(ReturnCode.value).value();
                returnOutput=new String(output.value.toString());
                break;
            }
            case PUSH_ENG_CMD:
            {
                dialog=PUSH_ENG_CMD_RSP;
                break;
            }
            case REMOVE_COLL_ENG_CMD:
            {
                dialog=REMOVE_COLL_ENG_CMD_RSP;
                ep.delete_ep_profile(((DmForNtRemoveCollEngCmd)cmd).GetCollectionName(),ReturnCode);
                retcode=(ReturnCode.value).value();
                break;
            }
            case START_RM_ENG_CMD:
            {
                dialog=START_RM_ENG_CMD_RSP;
                ep.changermstatus(((DmForNtStartRmEngCmd)cmd).GetCollectionName(),((DmForNtStartRmEngCmd)cmd).GetResModelName(),ResModelStatus._start,ReturnCode);
                retcode=(ReturnCode.value).value();
                break;
            }
            case STOP_RM_ENG_CMD:
            {
                dialog=STOP_RM_ENG_CMD_RSP;
                ep.changermstatus(((DmForNtStopRmEngCmd)cmd).GetCollectionName(),((DmForNtStopRmEngCmd)cmd).GetResModelName(),ResModelStatus._stop,ReturnCode);
                retcode=(ReturnCode.value).value();
                // Only this state change returns text, the code written as "ReturnCode=<n>"; the
                // other start and stop cases leave the output empty.
                returnOutput=new String("ReturnCode="+retcode);
                break;
            }
            case INDICATION_DATA_ENUM:
            {
                dialog=INDICATION_DATA_ENUM_RSP;
                break;
            }
            case INDICATION_INSTANCE_ENUM:
            {
                dialog=INDICATION_INSTANCE_ENUM_RSP;
                ep.dmnt_getprofilestatus(((DmForNtInstanceEnumCmd)cmd).GetCollectionName(),0,((DmForNtInstanceEnumCmd)cmd).GetModelName(),((DmForNtInstanceEnumCmd)cmd).GetIndicationName(),"-",1,output,ReturnCode);
				if ((output.value.toString()).compareTo("")!=0)
                   retcode=(ReturnCode.value).value();
                else
				   retcode=5;
                returnOutput=new String(output.value.toString());
                break;
            }
            case INDICATION_INSTANCE_DATA_ENUM:
            {
                dialog=INDICATION_INSTANCE_DATA_ENUM_RSP;

                ep.dmnt_getprofilestatus(((DmForNtInstanceDataEnumCmd)cmd).GetCollectionName(),1,((DmForNtInstanceDataEnumCmd)cmd).GetModelName(),((DmForNtInstanceDataEnumCmd)cmd).GetIndicationName(),"-",1,output,ReturnCode);
                retcode=(ReturnCode.value).value();
                returnOutput=new String(output.value.toString());
                break;
            }
            case START_COLL_ENG_CMD:
            {
                dialog=START_COLL_ENG_CMD_RSP;
                // Collection start and stop use the same endpoint operation as model start and
                // stop, with "-" passed as the model name.
                ep.changermstatus(((DmForNtStartCollEngCmd)cmd).GetCollectionName(),"-",ResModelStatus._start,ReturnCode);
                retcode=(ReturnCode.value).value();
                break;
            }
            case STOP_COLL_ENG_CMD:
            {
                dialog=STOP_COLL_ENG_CMD_RSP;
                ep.changermstatus(((DmForNtStopCollEngCmd)cmd).GetCollectionName(),"-",ResModelStatus._stop,ReturnCode);
                retcode=(ReturnCode.value).value();
                break;
            }
            case GET_RM_HISTORICAL_DATA_CMD:
            {
                dialog=GET_RM_HISTORICAL_DATA_CMD_RSP;
                IntHolder intH=new IntHolder();
                ep.dmnt_gethistoricalrmdata(((DmForNtGetRmHistoricalDataCmd)cmd).GetCollectionName(),((DmForNtGetRmHistoricalDataCmd)cmd).GetResModelName(),((DmForNtGetRmHistoricalDataCmd)cmd).GetResourceName(),((DmForNtGetRmHistoricalDataCmd)cmd).GetContextName(),((DmForNtGetRmHistoricalDataCmd)cmd).GetInstanceName(),((DmForNtGetRmHistoricalDataCmd)cmd).GetMetricName(),((DmForNtGetRmHistoricalDataCmd)cmd).GetMetricStat(),((DmForNtGetRmHistoricalDataCmd)cmd).GetTimeFilter(),bufferData,intH,ReturnCode);


				retcode=(ReturnCode.value).value();
				byte[] outBuffer=bufferData.value;
				trace.log( this.getClass().getName(),"Historical Data SourceDim: "+(intH.value)+" Byte");
				trace.log( this.getClass().getName(),"Historical Data ZipDim: "+outBuffer.length+" Byte");

				// the data arrives compressed, intH holds the uncompressed size
				byte[] string=new byte[intH.value];
				Inflater inflater=new Inflater();
				inflater.setInput(outBuffer);
				// inflate writes at most intH.value bytes, so a longer stream is cut at that
				// length and a shorter one leaves trailing zero bytes; a DataFormatException from
				// a bad stream ends in the generic catch.
				inflater.inflate(string);

				// The bytes are decoded with the platform default charset; trim then drops
				// trailing zero bytes left by a short inflate, along with whitespace at either
				// end.
				returnOutput=new String(string);
				returnOutput=returnOutput.trim();
                break;
            }
            case GET_COLLECTION_DATA_CONTEXT_CMD:
            {
                dialog=GET_COLLECTION_DATA_CONTEXT_CMD_RSP;
                IntHolder intH=new IntHolder();
				ep.dmnt_getcollectiondatacontext(((DmForNtGetCollectionDataContextCmd)cmd).GetCollectionName(),((DmForNtGetCollectionDataContextCmd)cmd).GetResModelName(),((DmForNtGetCollectionDataContextCmd)cmd).GetTimeFilter(),bufferData,intH,ReturnCode);

                retcode=(ReturnCode.value).value();
                byte[] outBuffer=bufferData.value;
		        trace.log(  this.getClass().getName(),"CollectionDataContext SourceDim: "+(intH.value)+" Byte");
				trace.log( this.getClass().getName(),"CollectionDataContext ZipDim: "+outBuffer.length+" Byte");

        		// Same inflate-and-trim path as the historical data case, with the array sized
        		// from the length the endpoint reports.
        		byte[] string=new byte[intH.value];
		        Inflater inflater=new Inflater();
        		inflater.setInput(outBuffer);
				inflater.inflate(string);

				returnOutput=new String(string);
				returnOutput=returnOutput.trim();

				break;
            }
          }
	    } //end of try
        catch (ExException ex) {

			// A framework exception gives retcode 9 and empty output; the dialog becomes 7 unless
			// it is already 23. The dialog is set before each remote call, so the value tested is
			// the one for the failing command.
			trace.save(this.getClass().getName(),ex);
			retcode=9;
            returnOutput=new String();
            if (dialog!=23)
               dialog=7;
        }
        catch (ExSystem ex) {

           // A runtime system error is handled like the case above, but with retcode 5.
           retcode=5;
           returnOutput=new String();
           if (dialog!=23)
              dialog=7;
           trace.save(this.getClass().getName(),ex);
        }
        catch (Exception exc) {
           // Any other exception, such as a failed cast or inflate, is only traced: dialog, output
           // and retcode keep the values they had when it was thrown.
           trace.save(this.getClass().getName(),exc);
        }
	    // Reached for every non-null label, also after any caught exception, so the caller gets
	    // its reply through the callback.
	    callBack.CallBack(cmd,resp,dialog,returnOutput,params,retcode);
	} //end if

    return (retcode);

   }// end of send DmForNt command
}
