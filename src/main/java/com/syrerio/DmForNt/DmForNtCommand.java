package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/*
*DmForNtCommand - base class for all commands transacted
 */
abstract class DmForNtCommand
{
    private final static String COPYRIGHT = CpR.getCpR();

    /**
     * Command codes are the values in DmForNtConstants; they are stored as long but switched on as
     * int in CallBack.
     */
    long ivCommandCode;
    long ivReturnCode;

 /**
  *  Constructor
  *  @param long - Command Code
  */
    public DmForNtCommand(long cmd)
    {
        ivCommandCode = cmd;
    }

 /**
  *  Gets command code
  *  @return long - ivCommandCode
  */
    public long CommandCode()
    {
        return ivCommandCode;
    }

 /**
  *  Gets return code
  *  @return long - ivReturnCode
  */
    public long ReturnCode()
    {
        return ivReturnCode;
    }

 /**
  *  Sets return code
  */
    public void setReturnCode(int rc)
    {
        // The int return code is widened to the long field.
        ivReturnCode = rc;
    }

 /**
  *  Passes MOID and gets command string to send to server
  *  @param String MOID
  */
    public abstract String getCommand(String MOID);
}
