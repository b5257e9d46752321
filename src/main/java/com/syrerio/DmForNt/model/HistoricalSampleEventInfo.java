package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;

/*
 * User information (Profile, MO-ID, time interval, resourceModel) to perform the actual CDE event
 * for a specific metric
 *
 *
 *
 */
public class HistoricalSampleEventInfo extends HistoricalEventInfo{

 	// CPR string
 	private static final String COPYRIGHT = CpR.getCpR();
	private String ivResource;
	private String ivContext;
	private String ivInstance;
	private String ivMetric;
	private String ivStat;

	public HistoricalSampleEventInfo(String resourceModel,  String nlsResourceModel, String profileName, String moid, String timeInterval, String resource, String context, String instance, String metric) {
		super(resourceModel, nlsResourceModel, profileName, moid,timeInterval);
		this.ivResource = resource;
		this.ivContext = context;
		this.ivInstance = instance;
		this.ivMetric = metric;
	}

	public void setResource(String resource) {
		this.ivResource = resource;
	}

	public String getResource() {
		return ivResource;
	}

	public void setContext(String context) {
		this.ivContext = context;
	}

	public String getContext() {
		return ivContext;
	}

	public void setInstance(String instance) {
		this.ivInstance = instance;
	}

	public String getInstance() {
		return ivInstance;
	}

	public void setMetric(String metric) {
		this.ivMetric = metric;
	}

	public String getMetric() {
		return ivMetric;
	}

    /**
     * Splits a metric such as "CPU (avg)" into the name "CPU" and the statistic "avg". Without "("
     * the substring start is -1 and it throws StringIndexOutOfBoundsException.
     */
    public String getMetricName() {
    	String metricName="";
    	int lastIndexOfA=0, lastIndexOfB=0;

    	/* return the part before the last "(" and keep the part inside the parentheses as the statistic */
    	if (ivMetric!= null) {
	        lastIndexOfA = ivMetric.lastIndexOf("(");
       		metricName = ivMetric.substring(0, lastIndexOfA).trim();

			lastIndexOfB = ivMetric.lastIndexOf(")");
			// As a side effect this fills ivStat, so getMetricStat stays null until this method
			// has run.
			ivStat = ivMetric.substring(lastIndexOfA+1, lastIndexOfB).trim();
	        return metricName;
    	} else return ivMetric;
    }

	/* ivStat has value if getMetricName was called */
	public String getMetricStat() {
		// Stays null until getMetricName has been called with a non-null metric.
		return ivStat;
	}

}
