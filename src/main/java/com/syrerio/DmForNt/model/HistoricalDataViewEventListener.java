/*
 * Declares callbacks that show or fetch a historical data view from a DataViewEvent.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;

/*  DataView extension
 *
 *
 *
 */

public interface HistoricalDataViewEventListener extends DataViewEventListener {

	/* CPR string */
	final static String CDELI_CPR = CpR.getCpR();

	public void showHistoricalDataView(DataViewEvent dvEvent);

	public void getHistoricalDataView(DataViewEvent dvEvent);

}
