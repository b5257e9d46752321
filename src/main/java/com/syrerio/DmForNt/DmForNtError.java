package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
 * This class contains all the necessary information of an error in DM
 * It will be returned to the owner of the object that called the function
 * that produced the error.
 *		
 */

public class DmForNtError extends aDmForNtError
   {
      // private data
      private static final String COPYRIGHT = CpR.getCpR();
      /**
       * Identifier of the object whose operation failed, with the return code from the command or
       * 0 for a cursor past the end.
       */
      String  MOID;
      int ReturnCode;

      public DmForNtError(String Moid, int Code)
         {
            super();
            MOID        = Moid;
            ReturnCode  = Code;
         }
         
      public String GetMOID()
         {
            return MOID;
         }

      public void SetMOID(String Moid)
         {
            MOID = Moid;
         }

      public int GetReturnCode()
         {
            return ReturnCode;
         }


      public void SetReturnCode(int Code)
         {
            ReturnCode = Code;
         }
   }
