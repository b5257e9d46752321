package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Carries one CollectionData batch to model listeners.
 */
public class CollectionDataEvent extends UFEvent
{
    private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * Sets the new data being sent along this stream
	 * @param data com.syrerio.avail.shared.graphics.dataview.CollectionData
	 */
	public void setData(final CollectionData data) {
		this.ivCollectionData = data;
	}
	/**
	 * Gets the data object associated with this event
	 * @return com.syrerio.avail.shared.graphics.dataview.CollectionData
	 */
	public CollectionData getData() {
		return ivCollectionData;
	}
	/**
	 * Leaves the data null
	 * @param source java.lang.Object
	 */
	public CollectionDataEvent(Object source) {
		super(source);
	}
	public CollectionDataEvent(final Object source,final CollectionData data) {
		super(source);
		ivCollectionData = data;
	}
  public void deliver(UFEventListener listener)
  {
	// The listener must be a CollectionDataModelListener, otherwise a ClassCastException is
	// thrown.
	final CollectionDataModelListener l = (CollectionDataModelListener) listener;
	l.processCollectionDataEvent(this);
  }
   private CollectionData ivCollectionData;
}
