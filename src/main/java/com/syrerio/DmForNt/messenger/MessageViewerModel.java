package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.uif.core.UFModel;

import java.util.Vector;

/**
 * Holds the messages and broadcasts RepMessageEvents to listeners registered for that event class.
 */
public class MessageViewerModel extends UFModel 
{
	private DmForNtTrace trace;
	private final static String COPYRIGHT = CpR.getCpR();
    
	// Messages are stored in a buffer
	// with MAX_BUFFER_SIZE elements
	public static final int MAX_BUFFER_SIZE = 5000;
	
	// Instantiate the message buffer	
	private Vector ivMsgBuffer = new Vector(MAX_BUFFER_SIZE);
	
	// For debugging
    public static String debugHeader = "com.syrerio.DmForNt.messenger.MessageViewerModel";    

	/**
	* Default constructor
	*/	
	public MessageViewerModel() { }
	
    
	/**
	 * <b>addMessage</b>
	 * Adds a message to the buffer
	 * Lets all registered listeners know that a new message was added
	 * @param pMessage The RepMessage object to be added to the buffer
     */
	public void addMessage(RepMessage pMessage) {		
		// There is no check for duplicates or null; the same message can be stored twice.
		ivMsgBuffer.addElement(pMessage);
				
		// report the new message
		RepMessageEvent aM = new RepMessageEvent(this, pMessage, 1);
	 	getEventTracker().broadcast(aM);
	}


    /**
     * <b>removeMessage</b>
     * Removes a single message from the message buffer setting it free
     * @param pMessage The RepMessage object to be removed from the buffer
     */
    public void removeMessage(RepMessage pMessage) {
    	// Only the first equal element is removed; the event is broadcast even if nothing matched.
    	ivMsgBuffer.removeElement(pMessage);

    	// let the view know there was a message removed
    	RepMessageEvent aM = new RepMessageEvent(this, pMessage, 2);
    	getEventTracker().broadcast(aM);
    }


    /**
    * Removes all of the messages from the message buffer
    */
    public void removeAllMessages() {
    	// No event is broadcast, so listeners are not told of the clear.
    	ivMsgBuffer.removeAllElements();
    }

    
    /**
    * Get the number of messages
    */
    public int getMessageCount() {
    	return ivMsgBuffer.size();
    }


	/**
	* Fetch a message with a certain index
	* @param pOffset The integer offset of the requested message
	*/
   	public RepMessage getMessageAtIndex(int pOffset) {
		// create a temporary representative message
   		RepMessage aReturnMessage = null;
			
	   	// An out-of-range or negative offset is traced and null is returned instead of throwing.
	   	try {
	   		// get the message
	   		aReturnMessage = (RepMessage) ivMsgBuffer.elementAt(pOffset); 
	   	}
	   	catch(ArrayIndexOutOfBoundsException exeptionObj) { 
			trace=DmForNtTrace.getTraceInstance();
			trace.save("com.syrerio.DmForNt.messenger.MessageViewerModel", exeptionObj);
		}
		return aReturnMessage;
	}


    /**
    * Fetch all messages (not for clients)
    */
    protected Vector getData() {
    	// Returns the live buffer, not a copy; changes made by the caller bypass the events.
    	return ivMsgBuffer;
    }


    /**
    * Register a message listener 
    * @param pLsn A listener object
    */
    public void addMessageViewerModelListener(MessageViewerModelListener pLsn) 
 	{
    	// This class name must match the event class passed to unregister, or the listener is not
    	// removed.
    	getEventTracker().register(pLsn, "com.syrerio.DmForNt.messenger.RepMessageEvent");
    }


    /**
    * Unregister a message event listener 
    * @param pLsn A listener object
    */
    public void removeMessageViewerModelListener(MessageViewerModelListener pLsn) 
	{ 
    	getEventTracker().unregister(pLsn, "com.syrerio.DmForNt.messenger.RepMessageEvent");
    }
}
