/*
 * Receives a BrowserEvent through its deliver method, which calls one of these three methods
 * according to the event's type code.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEventListener;

public interface BrowserEventListener extends UFEventListener {
	
	static final String BELI_CRP = CpR.getCpR();
	
	public void getChildren(BrowserEvent event);
	
	public void removeChildren(BrowserEvent event);
	
	public void showDataView(BrowserEvent event);
}
