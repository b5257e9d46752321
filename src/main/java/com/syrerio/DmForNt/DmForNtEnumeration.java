package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.util.Vector;

/**
 * Enumeration over one result set fetched through IPC; each create method sends one command, the
 * answer fills EnumVector through CallBack, and elements are then delivered asynchronously by the
 * WorkerThread queue.
 */
public class DmForNtEnumeration
   implements  iDmForNtEnumeration, iDmForNtCallback, DmForNtConstants
{

   // private data
   private  static final String COPYRIGHT = CpR.getCpR();
   private      DmForNtTrace trace    = DmForNtTrace.getTraceInstance();
   private      int          Local_cache = 30;

   /**
    * Set only after a successful command callback; every delivery method refuses to run while it
    * is false.
    */
   private      boolean                      Ready      = false;     //Enumeration already done
   /**
    * Taken from EnumVector.size() when the enumeration becomes ready, so later changes to the
    * vector are not seen.
    */
   private      int                          Count;                  //size of enumeration

   private      int                          Cursor;     //internal Cursor
   /**
    * -1 means no enumeration started yet; each create method claims this once, so an object can
    * run only one kind of enumeration.
    */
   private      int                          Enum_type  = -1;       //the type of enumeration   
   private      String                       MOID;

   //Vector to keep the enumeration data   
   private      Vector         EnumVector       = new Vector();
   private      DmForNtIpc     IPC;
   private      boolean        Clean            = false;
   private      WorkerThread   Callback         = new WorkerThread();

   /**
     * Method startEnum
     * to run the enumeration thread
     * 
     */

   public void startEnum()
      {
         Callback.start();
      }

   /**
     * Method close
     * to clean the enumeration
     * 
     */

   public void close()
      {
         try
            {
               // Calls finalize directly so the worker is stopped now instead of at garbage
               // collection; the Clean flag keeps a later finalize from repeating it.
               this.finalize();
            }
         catch(Throwable e)
            {
               trace.save( this.getClass().getName(), (Exception) e);
            }
         return;
      }

   /**
     * Method finalize
     * to finalize the enumeration
     * 
     */

	protected void finalize() throws Throwable
      {
         //kill the WorkerThread
         if (!Clean)
            {
               // Runs only once, guarded by Clean; after it EnumVector is null, so further element
               // requests end in an exception inside the worker.
               super.finalize();
               Callback.Done();
               IPC         = null;
               EnumVector  = null;
               Clean       = true;
            }
         return;
      }
   /** 
      * Create a Collection Enumeration  object
      * @ Param String Moid
      * @ Param iDmForNtEnumerationResponse Response
      * @ return  DmForNtEnumeration
     **/
   public static DmForNtEnumeration createRmCollectionEnum(String Moid, iDmForNtEnumerationResponse Response)
      {
         // Returns null when the command could not be sent; the caller then gets no object to
         // close.
         DmForNtEnumeration Enum = new DmForNtEnumeration();
         Enum.SetMoid(Moid);
         if (Enum.createRmCollectionEnum(Response) )
            {
               return Enum;
            }
         else
            {
               return null;
            }
      }


   /** 
      * Create a Resource Model Enumeration  object
      * @ Param String Moid
      * @ Param String CollectionName
      * @ Param iDmForNtEnumerationResponse Response
      * @ return  DmForNtEnumeration
     **/

   public static DmForNtEnumeration createResourceModelEnum(String Moid, String CollectionName, 
   					iDmForNtEnumerationResponse Response)
      {
         DmForNtEnumeration Enum = new DmForNtEnumeration();
         Enum.SetMoid(Moid);
         if (Enum.createResourceModelEnum(CollectionName, Response) )
            {
               return Enum;
            }
         else
            {
               return null;
            }
      }

   
   public static DmForNtEnumeration createIndicationEnum(String Moid, String CollectionName, 
   					String ResourceName,iDmForNtEnumerationResponse Response)
      {
         DmForNtEnumeration Enum = new DmForNtEnumeration();
         Enum.SetMoid(Moid);
         if (Enum.createIndicationEnum(CollectionName, ResourceName,Response) )
            {
               return Enum;
            }
         else
            {
               return null;
            }
      }

   public static DmForNtEnumeration createInstanceEnum(String Moid, String CollectionName, 
   					String ResourceName, String IndicationName,iDmForNtEnumerationResponse Response)
      {
         DmForNtEnumeration Enum = new DmForNtEnumeration();
         Enum.SetMoid(Moid);
         if (Enum.createInstanceEnum(CollectionName,ResourceName,IndicationName,Response) )
            {
               return Enum;
            }
         else
            {
               return null;
            }
      }


   public static DmForNtEnumeration createInstanceDataEnum(String Moid, String CollectionName, 
   					String ResourceName, String IndicationName,String InstanceNmae,
   					iDmForNtEnumerationResponse Response)
      {
         DmForNtEnumeration Enum = new DmForNtEnumeration();
         Enum.SetMoid(Moid);
         if (Enum.createInstanceDataEnum(CollectionName,ResourceName,IndicationName,
				InstanceNmae, Response) )
            {
               return Enum;
            }
         else
            {
               return null;
            }
      }




   // *****************************************************
   // override from iDmForNtEnumeration
   // *****************************************************

	/**
   * Method SetMoid
   * Set sets the MOID of the object 
   * that this enumeration belongs to    
   *      
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
  */
  
   public void SetMoid(String MOID)
      {
         this.MOID = MOID;
         return;
      }

	/**
   * Method GetMoid
   * Get returns the MOID of the object 
   * that this enumeration belongs to
   *
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
  */
  
   public String GetMoid()
      {
         return MOID;
      }

	/**
   * Method enumSize
   * size returns the size of the enumeration
   *		   
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
  */
  
   public int enumSize()
      {
         return Count; 
      }

	/**
   * Method currentPosition
   * current position returns the current 
   * position of the pointer of the enumeration
   *		   
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
  */
  
   public int currentPosition()
      {
         return Cursor;
      }
   /**
   * Method currentElement
   * queues the element of the enumeration that is currently
   * pointed for delivery to the response
   *		   
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
  */
	
	public boolean currentElement(iDmForNtEnumerationResponse Response)
      {
         // Only queues the request; the element reaches Response later on the worker thread, so
         // true means queued, not delivered.
         if (!Ready )       {return false;}
         if (!hasMoreElements())	{return false;}
         //send it to the WorkerThread Queue
         Callback.enqueue( new EQItem( this, Response, 0, false));
         return true;
      }
      
   /**
   * Method currentElement (internal)
   * 
   *		   
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
  */

   protected synchronized void currentElement(iDmForNtEnumerationResponse Response,
								int step, boolean Direction)
      {
         try{
            // Direction true moves before reading, so skip delivers the element step places ahead;
            // false reads first and then advances.
            if (Direction) {Cursor += step;} 
            //throws when the cursor is past the end
            Object temp = EnumVector.elementAt(Cursor);
            // Example with Count 3 and Cursor 2: element 2 is sent and Cursor becomes 3, after
            // which hasMoreElements is false.
            if (!Direction && Cursor < Count) {Cursor += step;}
	    CallOwner(temp, Response);
         }  // end try
         catch (ArrayIndexOutOfBoundsException e)
            {
               //notify owner of the error
               Response.ErrorOccurred(this, new DmForNtError(MOID, 
   					0));
               trace.save( this.getClass().getName(), e); 
               }
         return;
      }
  
      
   /**
   * Method hasMoreElements
   * returns true of the enumeration has mo elements
   *
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
   */

	public synchronized  boolean hasMoreElements()
      {
         if (Ready && Cursor < Count)
            {
               return true;
            }
         return false;
      }


   /**
   * Method endEnum 
   * 
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
   */


   public boolean endEnum()
      {
         // Only blocks further requests; items already queued are still processed.
         Ready = false;
         return true;
      }


   /**
	* Method reset
	* reset the internal cursor
    * and send the first elements         
    * @see  com.syrerio.DmForNt.iDmForNtEnumeration
   */

	public  boolean reset(iDmForNtEnumerationResponse Response)
      {
         // The cursor is reset even when the enumeration is not ready and false is returned.
         Cursor = 0;
         if (!Ready) {return false;}
         if (!hasMoreElements() ) {return false;}
         //send it to the WorkerThread Queue
         Callback.enqueue( new EQItem( this, Response, 0, false));
         return true;
      }


   /**
	* Method nextElement
	* moves the internal cursor and
    * sends the next item of the enumeration 
    * to the response         
    * @see  com.syrerio.DmForNt.iDmForNtEnumeration
   */

   public boolean nextElement(iDmForNtEnumerationResponse Response)
      {
         if (!Ready) {return false;}// "Enumerations is not Ready
         if (!hasMoreElements())	{return false;}
         //send it to the WorkerThread Queue
         Callback.enqueue( new EQItem( this, Response, 1, false));
         return true;
      }

   /**
	* Method skip
	* sends the next item of the enumeration specified by the int Step to the response   
    * @see  com.syrerio.DmForNt.iDmForNtEnumeration
   */

   public synchronized boolean skip(int step, iDmForNtEnumerationResponse Response)
      {
         //check the the skip is possible
         if (!Ready) {return false;}	// Enumeration is not ready
         // Example with Count 5 and Cursor 1: a step of 3 gives 4 < 5 and is allowed, a step of 4
         // is refused.
         if (Cursor + step < Count)
            {
               if (!hasMoreElements())	{return false;}
               //send it to the WorkerThread Queue
               Callback.enqueue( new EQItem( this, Response, step, true));
               return true;
            }
         else 
             {
                return false;
             }

      }
      
   // *****************************************************
   // override from iDmForNtEnumerationResponse
   // *****************************************************

   public void CallBack(DmForNtCommand Command,
   			  iDmForNtResponse Response,
                          long CommandCode,
                          String CommandOutput,
                          Object[] args,
                          int ReturnCode
                          )
      {
         // The command codes match the command kinds; a successful response object fills
         // EnumVector as it is built, and only then is Ready called.
         switch ((int)CommandCode)
            {
               case RM_COLLECTION_ENUM_RSP:
                 if (ReturnCode == RETURN_OKAY)
                    {
                       DmForNtRmCollectionEnumCmdRsp Rsp;
                       Rsp = new DmForNtRmCollectionEnumCmdRsp(Command, CommandCode,
                    		                           CommandOutput, MOID,
                    		                           EnumVector);          
                       Rsp.setReturnCode(ReturnCode);
                       // The response handed to SendDmForNtCommand was an
                       // iDmForNtEnumerationResponse, which makes this cast hold.
                       Ready( (iDmForNtEnumerationResponse) Response);
                    }
                 else
                    {
                       Response.ErrorOccurred(this, new DmForNtError(MOID,ReturnCode));
                    }
              break;
              
            case RESOURCE_MODEL_ENUM_RSP:
                if (ReturnCode == RETURN_OKAY)
                  {
                     DmForNtResourceModelEnumCmdRsp Rsp;
		     Rsp = new DmForNtResourceModelEnumCmdRsp(Command, CommandCode,
							      CommandOutput,MOID,
							      EnumVector);                                               
                     Rsp.setReturnCode(ReturnCode);
                     Ready( (iDmForNtEnumerationResponse) Response);
                  }
                else
                  {
                     Response.ErrorOccurred(this, new DmForNtError(MOID, ReturnCode));
                  }
     	     break;
     	     
     	     case INDICATION_ENUM_RSP:
               	if (ReturnCode == RETURN_OKAY)
            		 {
            		    DmForNtIndicationEnumCmdRsp Rsp;
            		 	Rsp = new DmForNtIndicationEnumCmdRsp(Command,CommandCode,
									      CommandOutput,MOID,
									      EnumVector);
                         Rsp.setReturnCode(ReturnCode);
			 Ready( (iDmForNtEnumerationResponse) Response);
            		 }
			else
            		 {
			   Response.ErrorOccurred(this, new DmForNtError(MOID,ReturnCode));
		 	 }
		 break;
     	     
     	     case INDICATION_INSTANCE_ENUM_RSP:
               	if (ReturnCode == RETURN_OKAY)
            		 {
            		    DmForNtInstanceEnumCmdRsp Rsp;
            		 	Rsp = new DmForNtInstanceEnumCmdRsp(Command,CommandCode,
									      CommandOutput,MOID,
									      EnumVector);
                         Rsp.setReturnCode(ReturnCode);
			 Ready( (iDmForNtEnumerationResponse) Response);
            		 }
			else
            		 {
			   Response.ErrorOccurred(this, new DmForNtError(MOID,ReturnCode));
		 	 }
		 break;
		 
		 case INDICATION_INSTANCE_DATA_ENUM_RSP:
               	if (ReturnCode == RETURN_OKAY)
            		 {
            		    DmForNtInstanceDataEnumCmdRsp Rsp;
            		 	Rsp = new DmForNtInstanceDataEnumCmdRsp(Command,CommandCode,
									      CommandOutput,MOID,
									      EnumVector);
                         Rsp.setReturnCode(ReturnCode);
			 Ready( (iDmForNtEnumerationResponse) Response);
            		 }
			else
            		 {
			   Response.ErrorOccurred(this, new DmForNtError(MOID,ReturnCode));
		 	 }
		 break;
              }
         return;
      }



   /**
   *  Method CreateRMCollectionENum
   *  Sends a new command to the IPC to create a RMEnumeration
   */


   public boolean createRmCollectionEnum(iDmForNtEnumerationResponse Response)
      {
         // Enum_type is claimed before sending, so a failed send still leaves the object unable to
         // start another enumeration.
         if (Enum_type == -1)
            {
               Enum_type = 0;

               //Send the particular command to the IPC and return the results
               DmForNtRmCollectionEnumCmd Cmd = new DmForNtRmCollectionEnumCmd();
               if (GetIPC().SendDmForNtCommand(1,
                                                MOID, Cmd,
                                                this, Response,
                                                null) == 0)
                    {
                       return true;
                    }
            } // end if
         return false;
      }


   /**
   *  Method createResourceModelEnum
   *  Sends a new command to the IPC to create a 
   *  Resource Model Enumeration
   */

   public boolean createResourceModelEnum(String CollectionName, 
   					  iDmForNtEnumerationResponse Response)
      {
         if (Enum_type == - 1)
            {
               Enum_type = 1;
               DmForNtResourceModelEnumCmd Cmd = new DmForNtResourceModelEnumCmd(CollectionName);
               if (GetIPC().SendDmForNtCommand(1,
                                                MOID,
                                                Cmd,
                                                this, Response,
                                                null) == 0)
                    {
                       return true;
                    }
            }
         return false;
      }

/*
 * (non-Javadoc)
 * @see com.syrerio.DmForNt.iDmForNtEnumeration#createIndicationEnum(java.lang.String, java.lang.String, com.syrerio.DmForNt.iDmForNtEnumerationResponse)
 */


   public boolean createIndicationEnum(String ResourceModel, String CollectionName, 
   					  iDmForNtEnumerationResponse Response)
      {
         // Null names are refused before Enum_type is claimed, so the object can be reused for
         // another create.
         if (Enum_type == - 1 && CollectionName != null && ResourceModel != null)
            {
               Enum_type = 2;
               DmForNtIndicationEnumCmd Cmd = new DmForNtIndicationEnumCmd(ResourceModel,
									CollectionName);
               if (GetIPC().SendDmForNtCommand(1,
                                                MOID,
                                                Cmd,
                                                this, Response,
                                                null) == 0)
                    {
                       return true;
                    }
            }
         return false;
      }
   
      
   public boolean createInstanceEnum(String ResourceModel, String CollectionName, 
   					  String InstanceName,iDmForNtEnumerationResponse Response)
      {
         if (Enum_type == - 1 && CollectionName != null && ResourceModel != null && InstanceName !=null)
            {
               Enum_type = 4;
               DmForNtInstanceEnumCmd Cmd = new DmForNtInstanceEnumCmd(ResourceModel,
									CollectionName,
                                                                        InstanceName);
               if (GetIPC().SendDmForNtCommand(1,
                                                MOID,
                                                Cmd,
                                                this, Response,
                                                null) == 0)
                    {
                       return true;
                    }
            }
         return false;
      }

          
   public boolean createInstanceDataEnum(String ResourceModel, String CollectionName, 
   					  String InstanceName, String ContextName,
   					  iDmForNtEnumerationResponse Response)
      {
         if (Enum_type == - 1)
            {
               Enum_type = 5;
               DmForNtInstanceDataEnumCmd Cmd = new DmForNtInstanceDataEnumCmd(ResourceModel,
									CollectionName,
                                    								InstanceName,
                                    								ContextName);
               if (GetIPC().SendDmForNtCommand(1,
                                                MOID,
                                                Cmd,
                                                this, Response,
                                                null) == 0)
                    {
                       return true;
                    }
            }
         return false;
      }


   // *******************************************************************
   // private functions
   // *******************************************************************

   private void CallOwner(Object Value, iDmForNtEnumerationResponse Response)
      {
         // Casts the element to the model type of the running enumeration; type 3 has no case, and
         // such elements are not delivered.
         switch (Enum_type)
            {
               case 0:
               Response.enumResponse(this,(DmForNtRmCollection) Value);
               break;
         
               case 1:
               Response.enumResponse(this, (DmForNtResourceModel) Value);
               break;
               
               case 2:
               Response.enumResponse(this,(DmForNtIndication)Value);
               break;
               
               case 4:
               Response.enumResponse(this, (DmForNtInstance) Value);
               break;
               
               case 5:
               Response.enumResponse(this, (DmForNtInstanceData) Value);
               break;
            }
      }

   /**
   * Method Ready
   * Marks the enumeration ready, resets the cursor
   * and notifies the response
   *
   * @see  com.syrerio.DmForNt.iDmForNtEnumeration
   */

   private void Ready(iDmForNtEnumerationResponse Response)
      {
         // Count and Cursor are set before enumReady so that the listener can request elements at
         // once.
         Ready = true;
         Count = EnumVector.size();
         Cursor = 0;
         Response.enumReady(this);
         return;
      }
    private DmForNtIpc GetIPC()
       {
       // Created lazily on the first command and released in finalize.
       if (IPC == null)
          {
          IPC = new DmForNtIpc();
          }
       return IPC;
       }
}
