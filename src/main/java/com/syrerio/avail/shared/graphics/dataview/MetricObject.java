/*
 * Serializable pair of a metric key and its NLS display name; both fields are public and are set
 * only by the constructor.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.io.Serializable;

/**
 * Dataview component.
 */
class MetricObject implements Serializable
{
    private static final String COPYRIGHT=CpR.getCpR();

	public String ivMetricKey;
	public String ivMetricNLSName;//NLS name;
	
	public MetricObject(String key, String aNLSName){
		ivMetricKey = key;
		ivMetricNLSName = aNLSName;
	}
}
