/*
 * Carries the data of one record for a data view: its date string plus Vectors of Metric and
 * Category objects that Context fills and that are stored as given.
 */
package com.syrerio.DmForNt.XMLParser;

import java.util.Vector;

public class DataviewInstance {
	private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	private String ivDate;
	private Vector metrics;
	private Vector categories;
	public String getDate() {
		return ivDate;
	}
	public void setDate(String ivDate) {
		this.ivDate = ivDate;
	}

	public Vector getMetrics() {
		return metrics;
	}
	public Vector getCategories() {
		return categories;
	}
	public void setMetrics(Vector metrics) {
		this.metrics = metrics;
	}
	public void setCategories(Vector categories) {
		this.categories = categories;
	}
}
