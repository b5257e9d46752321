/*
 * Carries a numeric data view event type and a data view number, and on delivery calls the
 * listener callback chosen by that type.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

public class DataViewEvent extends UFEvent{
	private final static String COPYRIGHT = CpR.getCpR();

	public final static int ONLINE = 1;
	public final static int EMPTY_DATAVIEW = 2;
	public final static int RESMODEL = 3;
	public final static int RESMODELSAMPLE = 4;
	public final static int RESMODELDATA = 5;
	public final static int EPNOTCONNECTED = 6;
	public final static int ONLINE_WITHOUTPROPERTIES = 7;

	/**
	 * The type goes in the first info slot and the data view number, boxed as a Long, in the
	 * third; the second is left as an empty string.
	 */
	public DataViewEvent(Object source, long pEventType, long pDataViewNo) {
		super(source);
		//the third parameter contains the DataView No. of the data view 
		//that has to be provided
		setInfo(pEventType, "", Long.valueOf(pDataViewNo));
	}

	/**
	 * ONLINE and RESMODEL both call buildDataView. The two historical types need a
	 * HistoricalDataViewEventListener and the other types a DataViewEventListener, or the cast
	 * fails. An unmatched type calls nothing.
	 */
	public void deliver(UFEventListener listener) {
		switch ((int)getType()) {
			case ONLINE : ((DataViewEventListener)listener).buildDataView(this); break;
			case ONLINE_WITHOUTPROPERTIES : ((DataViewEventListener)listener).handleNoPropertiesToDisplay(this); break;
			case EMPTY_DATAVIEW : ((DataViewEventListener)listener).handleEmptyDataView(this); break;
			case RESMODEL : ((DataViewEventListener)listener).buildDataView(this); break;
			case RESMODELSAMPLE : ((HistoricalDataViewEventListener)listener).showHistoricalDataView(this);break;
			case RESMODELDATA : ((HistoricalDataViewEventListener)listener).getHistoricalDataView(this);break;
			case EPNOTCONNECTED : ((DataViewEventListener)listener).handleEpNotConnected(this);break;
		}
	}
}
