package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * One sample, mapping category keys to string values and metric keys to Double values.
 */
public class CollectionDataSample implements Serializable
{
    private static final String COPYRIGHT = CpR.getCpR();

	Hashtable ivCategorySet = new Hashtable();
	Hashtable ivMetricSet = new Hashtable();
/**
 * Stores the value of a category
 * @param category String
 * @param categoryValue String
 * @throws NullPointerException if the key or value is null
 */
public void addCategoryValue(final String category,final String categoryValue)
																throws NullPointerException {
	// Hashtable rejects null keys and values, and putting an existing key replaces its old value.
	ivCategorySet.put(category,categoryValue);
}
/**
 * @param category String
 */
public void removeCategoryValue(final String category) {
	ivCategorySet.remove(category);
}
/**
 * @param category String
 * @return java.lang.String
 */
public String getCategoryValue(final String category) {
	// Returns null for an unknown category.
	return (String)ivCategorySet.get(category);
}
/**
 * @return int
 */
public int getNumberOfCategories() {
	return ivCategorySet.size();
}
/**
 * Stores the value of a metric
 * @param metric String
 * @param metricValue Double
 * @throws NullPointerException if the key or value is null
 */
public void addMetricValue(final String metric,final Double metricValue)
																throws NullPointerException {
	ivMetricSet.put(metric,metricValue);
}
/**
 * @param metric String
 */
public void removeMetricValue(final String metric) {
	ivMetricSet.remove(metric);
}
/**
 * @param metric String
 * @return java.lang.Double
 */
public Double getMetricValue(final String metric) {
	// Returns null when the metric is absent. BufferDataSource treats null as 'leave unchanged'
	// when updating a slot.
	return (Double)ivMetricSet.get(metric);
}
/**
 * @return int
 */
public int getNumberOfMetrics() {
	return ivMetricSet.size();
}
}
