package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.uif.core.UFEventListener;

/**
 * The Listener interface that must be implemented by <code>DataView</code> objects used in conjunction with the <code>UFModel,</code> <code>DataViewModel.</code>
 * @see com.syrerio.avail.shared.graphics.dataview.DataViewModel
 *
 */
interface DataViewListener extends UFEventListener {

/**
 * Processes the event indicating that the data view is being removed.
 *
 * @param e the <code>RemoveDataViewEvent</code> that the DataView is acting upon.
 */
void
processRemoveDataViewEvent(RemoveDataViewEvent e);

/**
 * Processes the event indicating that the data view is being added.
 *
 * @param e the <code>AddDataViewEvent</code> that the DataView is acting upon.
 */
void
processAddDataViewEvent(AddDataViewEvent e);

} // interface DataViewListener
