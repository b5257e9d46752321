package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.uif.core.UFEventListener;

/**
 * This is a simple DataViewSettingsSet listener.
 * It listens for events fired by the DataViewSettingsSet.
 * 
 */
interface DataViewSettingsSetListener extends UFEventListener {
	/**
	 * This method processes a RefreshSettListEvent.
	 * @param  e  the refresh event.
	 */
	void processRefresh(RefreshSettListEvent e);
}
