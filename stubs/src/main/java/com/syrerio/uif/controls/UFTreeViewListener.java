// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEventListener;

/** Receives the events of a UFTreeView. */
public interface UFTreeViewListener extends UFEventListener {
    void ufTreeViewEvent(UFTreeViewEvent event);
}
