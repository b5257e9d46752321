/*
 * Declares the three callbacks that HealthConsoleCDEvent.deliver chooses between by event type;
 * DmDataViewModel implements them.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEventListener;

/**  DataView extension
 *
 */

public interface HealthConsoleEventListener extends UFEventListener {

	/* CPR string */
	static final String CDELI_CPR = CpR.getCpR();

	public void onlineDataviewExecute(HealthConsoleCDEvent cdEvent); 

	public void historicalDataviewExecute(HealthConsoleCDEvent cdEvent);

	public void resourceModelDataviewExecute(HealthConsoleCDEvent cdEvent); 

}
