// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Synchronous event registry. Listeners are registered under the fully qualified class name of
 * the events they want; broadcast delivers an event, in the caller's thread, to each listener
 * registered under the event's own class name.
 */
public class UFEventTracker {

    private Hashtable ivListeners = new Hashtable();

    public synchronized void register(UFEventListener listener, String eventClassName) {
        Vector v = (Vector) ivListeners.get(eventClassName);
        if (v == null) {
            v = new Vector();
            ivListeners.put(eventClassName, v);
        }
        if (!v.contains(listener)) {
            v.addElement(listener);
        }
    }

    public synchronized void unregister(UFEventListener listener, String eventClassName) {
        Vector v = (Vector) ivListeners.get(eventClassName);
        if (v != null) {
            v.removeElement(listener);
            if (v.isEmpty()) {
                ivListeners.remove(eventClassName);
            }
        }
    }

    public void broadcast(UFEvent event) {
        Object[] targets;
        synchronized (this) {
            Vector v = (Vector) ivListeners.get(event.getClass().getName());
            if (v == null) {
                return;
            }
            // a copy, so listeners may unregister while the event is delivered
            targets = v.toArray();
        }
        for (int i = 0; i < targets.length; i++) {
            event.deliver((UFEventListener) targets[i]);
        }
    }

    /** Drops every registration. */
    public synchronized void dispose() {
        ivListeners.clear();
    }
}
