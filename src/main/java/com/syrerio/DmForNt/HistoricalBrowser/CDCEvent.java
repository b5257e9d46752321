/*
 * Plain holder for a source object, a HistoricalData and a numeric id, filled through the
 * three-argument constructor or the setters. The no-argument constructor leaves the source and
 * data null and the id 0.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.XMLParser.HistoricalData;
import com.syrerio.DmForNt.util.CpR;

public class CDCEvent {
	
	private static final String COPYRIGHT = CpR.getCpR();
	
	private Object ivSource;
	private HistoricalData ivHD;
	private long ivId;
	
	public CDCEvent(){
		
	}
	
	public CDCEvent(Object s, HistoricalData hd, long id){
		ivSource = s;
		ivHD = hd;
		ivId = id;
	}
	
	public void setSource(Object s){
		ivSource = s;
	}
	
	public void setHD(HistoricalData cdc){
		ivHD = cdc;
	}
	
	public Object getSource(){
		return ivSource;
	}
	
	public HistoricalData getHD(){
		return ivHD;
	}
	
	public long getId(){
		return ivId;
	}
	
	public void setId(long id){
		ivId = id;
	}
}
