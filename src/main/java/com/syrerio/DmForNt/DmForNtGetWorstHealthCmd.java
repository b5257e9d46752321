package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtGetWorstHealthCmd extends DmForNtCommand
{
	private static final String COPYRIGHT = CpR.getCpR();
   public DmForNtGetWorstHealthCmd()
      {
          super(6L);
      }
      
   public String getCommand(String Endpoint)
      {
      // For endpoint "ep1" this builds "wtmntlseng -e ep1 -verbose".
      Endpoint =  new StringBuffer("wtmntlseng" + "" +
          " -e ").append(Endpoint).toString();
      Endpoint += " -verbose";
      return Endpoint;

      }
}
