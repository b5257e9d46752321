package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEventListener;

/**
 * Listeners receive the events that MessageViewerModel broadcasts for adds and removes.
 */
interface MessageViewerModelListener extends UFEventListener 
{
	final static String COPYRIGHT = CpR.getCpR();

    /** Message was added that you're interested in */
	abstract void processAddMessageEvent(RepMessageEvent pEvent);
    
    /** Notify all listening views to update because a message was removed */
	abstract void processRemoveMessageEvent(RepMessageEvent pEvent);
}
