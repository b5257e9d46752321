package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Event telling message viewer model listeners that a message
 * was added or removed.
 */
class RepMessageEvent extends UFEvent {

    private RepMessage ivMessage;
    private int msgEventType;
    public final static int ADD_MSG_EVENT = 1;
    public final static int REMOVE_MSG_EVENT = 2;

    private final static String COPYRIGHT = CpR.getCpR();

    /**
     * Leaves the message null and the type 0, so deliver calls no listener method for events made
     * this way.
     */
    public RepMessageEvent(Object source) {
        super(source);
    }

    public RepMessageEvent(Object source, RepMessage ivMessage,
            int msgEventType) {
        super(source);
        this.ivMessage = ivMessage;
        this.msgEventType = msgEventType;

    }

    /**
     * Calls the listener method matching the event type. The listener is cast to
     * MessageViewerModelListener, so any other listener type throws ClassCastException for add or
     * remove events; unknown types are ignored.
     */
    public void deliver(UFEventListener listener) {
        /**
         * Call the correct method which will know how to handle this message
         */
        switch (msgEventType) {
        case RepMessageEvent.ADD_MSG_EVENT:
            ((MessageViewerModelListener) listener)
                    .processAddMessageEvent(this);
            break;
        // There is no break after this case, so control falls through into the empty default.
        case RepMessageEvent.REMOVE_MSG_EVENT:
            ((MessageViewerModelListener) listener)
                    .processRemoveMessageEvent(this);
        default:
        }
    }

    /**
     * @return the Message
     */
    public RepMessage getRepMessage() {
        return ivMessage;
    }

    /**
     * @param Message The Message to set.
     */
    public void setRepMessage(RepMessage Message) {
        this.ivMessage = Message;
    }

}
