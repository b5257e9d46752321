package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Asks data-source listeners to shut down the controller that created them.
 */
class CloseControllerEvent extends UFEvent
{
  private static final String COPYRIGHT = CpR.getCpR();
/**
 * UFEvent constructor
 * @param source java.lang.Object
 */
public CloseControllerEvent(Object source) {
	super(source);
}
/**
 * The DataSources will respond to this event, in order to
 * shut down the controller which has created them.
 *
 * @param listener com.syrerio.avail.shared.graphics.dataview.CollectionDataModelListener
 */
public void deliver(UFEventListener listener) {
	// The listener must implement CollectionDataModelListener, otherwise a ClassCastException is
	// thrown.
	final CollectionDataModelListener l = (CollectionDataModelListener) listener;
	l.processCloseControllerEvent(this);
}
}
