/*
 * Holds the numeric return code of an engine command result; the constructor stores the int code
 * and ignores the file argument.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

class DmForNtEngCmdRsp extends aEngineCommandResult implements DmForNtConstants
{
	private static final String COPYRIGHT = CpR.getCpR();
	protected long ReturnCode;
	
	public DmForNtEngCmdRsp (String file, int RC) {
		ReturnCode = RC;
	}

	public long GetReturnCode()
	{
		return ReturnCode;
	}
	public void SetReturnCode(long RC)
	{
		ReturnCode = RC;
	}
}
