/*
 * Empty abstract base for the results passed to commandComplete.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

public abstract class aEngineCommandResult {
	
    private static final String COPYRIGHT = CpR.getCpR();
	
	// no constructor
	
}
