package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * UI event whose type selects a BrowserEventListener method and whose topic carries a node id
 * wrapped in a Long.
 */
public class BrowserEvent extends UFEvent{
	
	private static final String COPYRIGHT = CpR.getCpR();
   
	public static final long GET_CHILDREN    = 500;
	public static final long REMOVE_CHILDREN = 501;
	public static final long SHOW_DATAVIEW   = 502;
	/**
	 * the constructor.
	 * 
	 * @param source
	 * @param type
	 * @param topic
	 */
	public BrowserEvent(HistoricalTreeViewController source, long type, long topic){
		super(source);
		// The topic is boxed as a Long, and listeners unbox it with
		// ((Long)getTopic()).longValue().
		setInfo(type, "", new Long(topic));
	}

	/**
	 * dispatches the event to the listener method matching its type.
	 */
	public void deliver(UFEventListener listener){
		// The case labels must stay equal to the constants above. Any other type is ignored, and
		// the listener must implement BrowserEventListener or the cast fails.
		switch((int)getType()){
		case 500://GET_CHILDREN:
			((BrowserEventListener) listener).getChildren(this);
			break;
		case 501://REMOVE_CHILDREN:
			((BrowserEventListener) listener).removeChildren(this);
			break;
		case 502://SHOW_DATAVIEW:
			((BrowserEventListener) listener).showDataView(this);
			break;
		}
	}
}
