/*
 * Callback interface that receives UFTreeListViewEvent objects, called through the event's deliver
 * method.
 */
package com.syrerio.guilibs;

import com.syrerio.uif.core.UFEventListener;

public interface UFTreeListViewListener extends UFEventListener
{
  abstract void ufTreeListViewEvent(UFTreeListViewEvent e);
}
