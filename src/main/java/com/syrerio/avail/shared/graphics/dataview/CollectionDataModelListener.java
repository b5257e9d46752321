/*
 * Callbacks for the collection data events; each event's deliver casts its listener to this type
 * and calls the one matching method.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.uif.core.UFEventListener;

interface CollectionDataModelListener extends UFEventListener
{
	public void processCollectionDataEvent(CollectionDataEvent cde);
    public void processCollectionDataContextEvent(CollectionDataContextEvent cdce);
	public void processCollectionDataErrorEvent(CollectionDataErrorEvent cdee);
    public void processCloseControllerEvent(CloseControllerEvent cce);
}
