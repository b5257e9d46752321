/*
 * Builds the command line that asks an endpoint for its worst health value, tagged with
 * GET_WORST_ENG_CMD.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtGetWorstHealthCmd extends DmForNtCommand
{
	private static final String COPYRIGHT = CpR.getCpR();
   public DmForNtGetWorstHealthCmd()
      {
          super(DmForNtConstants.GET_WORST_ENG_CMD);
      }
      
   public String getCommand(String Endpoint)
      {
      // For endpoint "ep1" this yields "wtmntlseng -e ep1 -verbose"; the parameter is reused to
      // hold the result.
      Endpoint =  new StringBuffer("wtmntlseng" + "" +
          " -e ").append(Endpoint).toString();
      Endpoint += " -verbose";
      return Endpoint;

      }
}
