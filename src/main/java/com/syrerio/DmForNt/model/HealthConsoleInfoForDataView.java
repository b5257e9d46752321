/*
 * Extends the base data-view selection with an indication name, its display name and an instance
 * name. DmDataViewModel requires the indication and instance to match as well before it reuses an
 * online window. OnLineDataViewManager puts the display name at the top of the chart title.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;

/*
 * Information needed to perform a particular HealthConsole operation:
 * indication, profile & MO-IS.
 *
 *
 */
public class HealthConsoleInfoForDataView extends EventInfoForDataView {

 	// CPR string
 	private static final String COPYRIGHT = CpR.getCpR();
	private String ivIndicationName;
	private String ivNlsIndicationName;
	private String ivInstanceName;

	/**
	 * Arguments reach the superclass in a different order, since its constructor takes resource
	 * model, display name, profile and moid.
	 */
	public HealthConsoleInfoForDataView(String indicationName, String nlsIndicationName, String resourceModel, String nlsResourceModel, String profileName, String moid, String instanceName) {
		super(resourceModel, nlsResourceModel, profileName, moid);
		ivIndicationName = indicationName;
		ivNlsIndicationName = nlsIndicationName;
		ivInstanceName = instanceName;
	}

	public void setIndication(String in) {
		ivIndicationName = in;
	}

	public String getIndication() {
		return ivIndicationName;
	}

	public void setNlsIndication(String nin) {
		ivNlsIndicationName = nin;
	}

	public String getNlsIndication() {
		return ivNlsIndicationName;
	}

	public void setInstanceName(String instanceName) {
		ivInstanceName = instanceName;
	}

	public String getInstanceName() {
		return ivInstanceName;
	}

}
