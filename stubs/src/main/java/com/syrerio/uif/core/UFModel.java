// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

import java.util.Vector;

/** A model that keeps its controllers and the tracker that carries its events to them. */
public class UFModel {

    private Vector ivControllers = new Vector();
    private UFEventTracker ivTracker = new UFEventTracker();

    public UFModel() {
    }

    public UFModel(UFController controller) {
        addController(controller);
    }

    public UFEventTracker getEventTracker() {
        return ivTracker;
    }

    public void addController(Object controller) {
        if (controller != null && !ivControllers.contains(controller)) {
            ivControllers.addElement(controller);
        }
    }

    public void removeController(Object controller) {
        ivControllers.removeElement(controller);
    }

    public int getNumControllers() {
        return ivControllers.size();
    }

    public Object getController(int index) {
        return ivControllers.elementAt(index);
    }

    /** The first controller, or null if there is none. */
    public Object getController() {
        return ivControllers.isEmpty() ? null : ivControllers.firstElement();
    }

    public void broadcastEvent(UFEvent event) {
        ivTracker.broadcast(event);
    }
}
