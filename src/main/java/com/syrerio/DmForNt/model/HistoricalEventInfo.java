package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;

/*
 * User information (Profile, MO-ID, time interval, resourceModel) to perform the actual CDE event
 *
 *
 *
 */
public class HistoricalEventInfo extends EventInfoForDataView {

 	// CPR string
 	private static final String COPYRIGHT = CpR.getCpR();
	private String ivTimeInterval;

	/**
	 * The time interval is kept as the caller's string and is not parsed here.
	 */
	public HistoricalEventInfo(String resourceModel, String nlsResourceModel, String profileName, String moid, String time) {
		super(resourceModel, nlsResourceModel, profileName, moid);
		ivTimeInterval = time;
	}

	public void setTime(String time) {
		ivTimeInterval = time;
	}

	public String getTime() {
		return ivTimeInterval;
	}

}
