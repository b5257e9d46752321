// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * An event of a UFTreeView; the topic is the UFViewObject of the node concerned. Types:
 * OPEN (1, before a node expands), CLOSE (2, after it collapsed), SELECT (3), POPUP (4).
 */
public class UFTreeViewEvent extends UFEvent {

    public static final long OPEN = 1L;
    public static final long CLOSE = 2L;
    public static final long SELECT = 3L;
    public static final long POPUP = 4L;

    public UFTreeViewEvent(Object source, long type, UFViewObject topic) {
        super(source);
        setInfo(type, null, topic);
    }

    public void deliver(UFEventListener listener) {
        ((UFTreeViewListener) listener).ufTreeViewEvent(this);
    }
}
