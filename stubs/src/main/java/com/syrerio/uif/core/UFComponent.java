// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

/** A component that distributes its events through its own tracker. */
public interface UFComponent {
    UFEventTracker getEventTracker();
}
