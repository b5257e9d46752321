package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Carries the controller's context to CollectionDataModelListeners.
 */
public class CollectionDataContextEvent extends UFEvent
{
    private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * set the context before the event is sent
	 * @param ccdc com.syrerio.avail.shared.graphics.dataview.CollectionDataContext
	 */
	public void setCollectionDataContext(final CollectionDataContext ccdc) {
		ivCDC = ccdc;
	}

	/**
	 * @return com.syrerio.avail.shared.graphics.dataview.CollectionDataContext
	 */
	public CollectionDataContext getCollectionDataContext() {
		return ivCDC;
	}
	/**
	 * This will be the context of the current controller
	 * maintained by it master
	 * @param ccdc com.syrerio.avail.shared.graphics.dataview.CollectionDataContext
	 */
	public CollectionDataContextEvent(final Object source,final CollectionDataContext ccdc) {
		super(source);
		ivCDC = ccdc;
	}
	/**
	 * Leaves the context null until setCollectionDataContext is called.
	 */
	public CollectionDataContextEvent(final Object source) {
		super(source);
	}

	/**
	 * Returns the ccdc back, the listeners will then find their own export containers and
	 * update them accordingly in the processEvent of this
	 * @param listener CollectionDataModelListener
	 */
	public void deliver(UFEventListener listener) {
		// Non-CollectionDataModelListener listeners cause a ClassCastException.
		final CollectionDataModelListener l = (CollectionDataModelListener) listener;
		l.processCollectionDataContextEvent(this);
	}
  private CollectionDataContext ivCDC;
}
