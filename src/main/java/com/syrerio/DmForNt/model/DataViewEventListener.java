/*
 * Callbacks that DataViewEvent.deliver calls by event type, with ONLINE and RESMODEL events both
 * reaching buildDataView.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEventListener;

/**
 * Interface used to receive DataView events.
 * 
 */
public interface DataViewEventListener extends UFEventListener {
	/**
	 * Implicitly public, static and final, as every interface field is.
	 */
	String CDELI_CPR = CpR.getCpR();
	public abstract void buildDataView(DataViewEvent event);
	public abstract void handleEmptyDataView(DataViewEvent event);
	public abstract void handleEpNotConnected(DataViewEvent event);
	public abstract void handleNoPropertiesToDisplay(DataViewEvent event);
}
