/*
 * Keeps MetricDataObject vectors, each with its own key, in insertion order. removeElementAt
 * removes the same index from every vector, which keeps them aligned by position. Lookups are by
 * key or by position in the set.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.util.CpR;

import java.util.Enumeration;
import java.util.Vector;

class MetricData {

   private static final String COPYRIGHT = CpR.getCpR();
      

	private Vector ivMDOSet; // vector of metric data object vectors!!!
	public MetricData() {
		ivMDOSet = new Vector();
	}
	public void addMetric(MetricDataObject mdo) {
		ivMDOSet.addElement(mdo);
	}
	/**
	 * Every vector must have more than x elements. Otherwise Vector throws partway through, and
	 * the vectors already visited have lost that element.
	 */
	public void removeElementAt(int x) {
		Enumeration e = ivMDOSet.elements();
		while (e.hasMoreElements()) {
			MetricDataObject mdo = (MetricDataObject)e.nextElement();
			mdo.removeElementAt(x);
		}
	}
	public Vector getMetricWithKey(String key) {
		Enumeration e = ivMDOSet.elements();
		while (e.hasMoreElements()) {
			MetricDataObject mdo = (MetricDataObject)e.nextElement();
			// A linear scan that returns the first match, so a later vector with a duplicate key
			// is never found. An unknown key gives null.
			if (mdo.getKey().equals(key))
				return mdo;
		}
		return null;
	}
	/**
	 * Throws ArrayIndexOutOfBoundsException when x is outside 0 to size minus 1.
	 */
	public Vector getMetricAt(int x) {
		return (MetricDataObject)ivMDOSet.elementAt(x);
	}
}
