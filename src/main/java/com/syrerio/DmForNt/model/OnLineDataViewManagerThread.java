package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.DmForNtInstanceData;
import com.syrerio.DmForNt.DmForNtInstanceDataEnumResponse;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

/**
 * Runs one fetch-and-deliver pass on its own thread, then asks the AlarmClock for a wakeUp call
 * 60000 ms later, when it fetches and reschedules again.
 */
public class OnLineDataViewManagerThread implements Runnable, Sleeper {
	private final static String COPYRIGHT = CpR.getCpR();
	private HealthConsoleInfoForDataView ivInfo;
	private OnLineDataViewManager ivDtv;
	
	
	public OnLineDataViewManagerThread (HealthConsoleInfoForDataView info, OnLineDataViewManager dmOnLineDataView) {
		ivDtv = dmOnLineDataView;
		ivInfo = info;
		alarm = new AlarmClock();
		// The constructor starts fetching at once, so ivDtv must already be able to take events
		// when this object is built.
		view();
	}
	
	private volatile Thread dataViewerThread  = null;
	private AlarmClock alarm;
	private DmForNtTrace trace;
	
	public Thread getThread() {
		return dataViewerThread;
	}
	/**
	 * Starts the session thread for the Resource Monitors
	 */
	public synchronized void view() {
	    	// Stop the current thread.
	    	reset();
	    	
	    	// Start a new thread.
		if (dataViewerThread == null) {
			dataViewerThread = new Thread(this);
			dataViewerThread.start();
	    	}
    	}

    	/**
     	 * Stops the current thread.
         */
    	public synchronized void reset() {
		if (dataViewerThread != null) {
	    		// The thread is interrupted so that it ends after its current pass; the field is
	    		// then cleared so that view can start a fresh thread.
	    		dataViewerThread.interrupt();
	   		dataViewerThread = null;
		}  
    	}
    	/**
	 * Get Resource Monitors instance data
	 */
    	private void getOnLineData() {
    		DmForNtInstanceData instance = null;
		DmForNtInstanceDataEnumResponse instances = null;
		// A new enum response is built for every poll; no state is kept between fetches.
		instances = new DmForNtInstanceDataEnumResponse(ivInfo);
  
		try {
			// If the sleep is interrupted, getInstData is skipped, instance stays null, and the
			// code 2 "no data" event is sent.
			Thread.sleep(20);
   	    		instance = instances.getInstData();
		}
		catch (InterruptedException e) {
			trace = DmForNtTrace.getTraceInstance();
			trace.save("com.syrerio.DmForNt.model.OnLineDataViewManagerThread", e);
		}
    	    	if (instance != null) {
    	    		if (instance.GetInstanceKey()!=null) {
    	    			// 7: no categories and no metrics, 1: new data sample
    	    			if(instance.GetInstanceCategory()==null && instance.GetInstanceMetric()==null)
    	    				new DataViewEvent(instance, DataViewEvent.ONLINE_WITHOUTPROPERTIES, 0L).deliver(ivDtv);
    	    			else
    	    				new DataViewEvent(instance, DataViewEvent.ONLINE, 0L).deliver(ivDtv);
    	    		}
    	    		else
    	    			// 6: no instance key
    	    			new DataViewEvent(new DmForNtInstanceData(), DataViewEvent.EPNOTCONNECTED, 0L).deliver(ivDtv);
    	    	}
    	    	else
    	    		// 2: no instance data received
    	    		new DataViewEvent(new DmForNtInstanceData(), DataViewEvent.EMPTY_DATAVIEW, 0L).deliver(ivDtv);
     	}
     	/**
     	* Wakes up the thread - call back method
     	*/
    	public void wakeUp() {
		// After reset clears the thread, a pending alarm callback ends here and stops the polling
		// loop, because no new alarm is set.
		if (dataViewerThread != null) {
			getOnLineData();
			alarm.letMeSleepFor(this,60000);
			
	    	}
    	}
	
	public void run() {
		getOnLineData();
		alarm.letMeSleepFor(this,60000);
	}
}
