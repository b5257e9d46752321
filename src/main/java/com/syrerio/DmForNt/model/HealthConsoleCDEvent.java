/*
 * Carries a data-view request as a UFEvent and hands it to one of the three
 * HealthConsoleEventListener methods, chosen by the event's type code.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**  DataView extension
 *
 */
public class HealthConsoleCDEvent extends UFEvent {
		
	// CPR string
	private static final String COPYRIGHT = CpR.getCpR();

	public static final int ONLINEDATAVIEW = 1;
	public static final int HISTORICALDATAVIEW = 2;
	public static final int RESOURCEMODELDATAVIEW = 3;
		
	/**
	 * The type and the boxed mode go to the superclass through setInfo; deliver later switches on
	 * getType().
	 */
	public HealthConsoleCDEvent( Object source, long type, long mode )
	{		
		super( source );
		setInfo( type, "", new Long( mode ) );
	}
	
    /**
     * Delivers event to a listener.
     * @param  listener  the listener to deliver the event to. 
     */
	public void deliver( UFEventListener listener)
	{
		// Type codes other than 1, 2 and 3 deliver nothing. The listener must implement
		// HealthConsoleEventListener, or the cast throws ClassCastException.
		switch ( (int) getType() ) {
			case ( HealthConsoleCDEvent.ONLINEDATAVIEW ):
			{
				((HealthConsoleEventListener) listener).onlineDataviewExecute(this);
			}
			break;
	
			case ( HealthConsoleCDEvent.HISTORICALDATAVIEW ):
			{
				((HealthConsoleEventListener) listener).historicalDataviewExecute(this);
			}
			break;
	
			case ( HealthConsoleCDEvent.RESOURCEMODELDATAVIEW ):
			{
				((HealthConsoleEventListener) listener).resourceModelDataviewExecute(this);
			}
			break;
		}	
	}
}
