// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

/** Marker for objects that can be registered with a UFEventTracker. */
public interface UFEventListener {
}
