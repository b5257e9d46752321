// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

/**
 * An event with a type, a description and a topic. Subclasses override deliver to call
 * their listener's handler; the source may be null.
 */
public class UFEvent {

    private Object ivSource;
    private long ivType;
    private Object ivTopic;

    public UFEvent(Object source) {
        ivSource = source;
    }

    public void setInfo(long type, String description, Object topic) {
        ivType = type;
        ivTopic = topic;
    }

    public long getType() {
        return ivType;
    }

    public Object getTopic() {
        return ivTopic;
    }

    public Object getSource() {
        return ivSource;
    }

    /** Hands this event to one listener; the base event has no handler to call. */
    public void deliver(UFEventListener listener) {
    }
}
