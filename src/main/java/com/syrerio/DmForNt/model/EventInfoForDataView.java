/*
 * Holds the resource model, its display name, the profile and the endpoint identifier that select
 * one data view. Subclasses add indication, instance or time fields, and DmDataViewModel compares
 * these values to find an open window.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;

/*
 * User information (profile, MOID) to perform the actual CDE event
 *
 *
 */
public class EventInfoForDataView {

 	// CPR string
 	private static final String COPYRIGHT = CpR.getCpR();
	private String ivMOid;
	private String ivProfileName;
	private String ivResourceModel;
	private String ivNlsResourceModel;
	
	public EventInfoForDataView(String resourceModel, String nlsResourceModel, String profileName, String moid) {
		ivMOid = moid;
		ivProfileName = profileName;
		ivResourceModel = resourceModel;
		ivNlsResourceModel = nlsResourceModel;
	}

	public void setResourceModel(String nm) {
		ivResourceModel = nm;
	}

	public String getResourceModel() {
		return ivResourceModel;
	}

	public void setNlsResourceModel(String nm) {
		ivNlsResourceModel = nm;
	}

	public String getNlsResourceModel() {
		return ivNlsResourceModel;
	}

	public void setProfile(String pn) {
		ivProfileName = pn;
	}

	public String getProfile() {
		return ivProfileName;
	}

	/**
	 * The endpoint name and the MO id are one field, so the constructor's moid argument is what
	 * getEndpointName returns.
	 */
	public void setEndpointName(String moid) {
		ivMOid = moid;
	}

	public String getEndpointName() {
		return ivMOid;
	}
}
