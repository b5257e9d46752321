/*
 * A Vector of values with a fixed key set at construction, which MetricData compares when looking
 * it up.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

class MetricDataObject extends Vector {

   private static final String COPYRIGHT = CpR.getCpR();
      

	private String ivMetricKey;
	public MetricDataObject(String key) {
		super();
		ivMetricKey = key;
	}
    public String getKey(){
		return ivMetricKey;
	}
}
