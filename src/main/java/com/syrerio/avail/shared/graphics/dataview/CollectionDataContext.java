/*
 * Describes the shape of collected data as ordered lists of category and metric descriptors, each
 * pairing a key with a display name, plus a title. Index-based getters read the descriptor at a
 * position, so BufferDataSource's metric rows follow insertion order; name lookups scan by key.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class CollectionDataContext implements Serializable
{
    private static final String COPYRIGHT = CpR.getCpR();
	private Vector ivCategorySet = new Vector();
	private Vector ivMetricSet = new Vector();
	private String ivTitle;

	public void setTitle(final String title) {
		ivTitle = title;
	}
	public String getTitle() {
	  return ivTitle;
	}
	public void addCategory(final String categoryKey,final String categoryName)
													throws NullPointerException {
    	 // Duplicate keys are not checked; a later lookup by key returns the first match.
    	 ivCategorySet.addElement((new CategoryObject(categoryKey,categoryName)));


	}
	/**
	 * Linear scan returning the first matching name, or null when no descriptor has this key.
	 */
	public String getCategoryName(final String categoryKey) {
		final String categoryName = null;
		final Enumeration categorySetEnum = ivCategorySet.elements();
		while (categorySetEnum.hasMoreElements()) {
			final CategoryObject catObj =(CategoryObject) categorySetEnum.nextElement();
			if (catObj.ivCategoryKey.equals(categoryKey))
			{
			  return catObj.ivCategoryNLSName;
			}
		}
	   return categoryName;
	}
    /**
     * The argument must be a CategoryObject, such as an element of getCategorySet, or the cast
     * throws ClassCastException.
     */
    public String getCategoryKey(final Object ivkey)
    {

      CategoryObject catObj = (CategoryObject) ivkey;
      return catObj.ivCategoryKey;
    }
    public String getCategoryNameAt(final int index)
    {
     // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getNumberOfCategories() -
     // 1.
     CategoryObject catObj = (CategoryObject) ivCategorySet.elementAt(index);
      return catObj.ivCategoryNLSName;
    }

	   public String getCategoryKeyAt(final int index)
	   {
  	     CategoryObject catObj = (CategoryObject) ivCategorySet.elementAt(index);
	     return catObj.ivCategoryKey;
	   }

    /**
     * These return and replace the live lists; a vector set here must hold CategoryObject or
     * MetricObject elements for the getters' casts to succeed.
     */
    public Vector getCategorySet() {return ivCategorySet;}
    public Vector getMetricSet()   {return ivMetricSet;}
    public void setCategorySet(Vector vec)  {ivCategorySet = vec;}
    public void setMetricSet(Vector vec)    {ivMetricSet = vec;}
   public int getNumberOfCategories()
  {
	return ivCategorySet.size();
  }
  public void addMetric(final String metKey,final String metricName)
												throws NullPointerException
   {
    	 ivMetricSet.addElement((new MetricObject(metKey,metricName)));
   }
  /**
   * Same scan as getCategoryName, returning null when no metric matches.
   */
  public String getMetricName(final String metricKey)
  {
 	 final String metricName = null;
	 final Enumeration metricEnum = ivMetricSet.elements();
	 while (metricEnum.hasMoreElements())
	 {
	   final MetricObject metObj =(MetricObject) metricEnum.nextElement();
	   if (metObj.ivMetricKey.equals(metricKey))
	   {
		 return metObj.ivMetricNLSName;
	   }
	}
	return metricName;
  }
  public String getMetricNameAt(final int index)
  {
     MetricObject metObj = (MetricObject) ivMetricSet.elementAt(index);
     return metObj.ivMetricNLSName;
  }
   public String getMetricKeyAt(final int index)
   {
     MetricObject metObj = (MetricObject) ivMetricSet.elementAt(index);
     return metObj.ivMetricKey;
   }

  public String getMetricKey(final Object ivkey)
  {

  	 MetricObject metObj = (MetricObject) ivkey;

     return metObj.ivMetricKey;
  }
  public int getNumberOfMetrics()
  {
	return ivMetricSet.size();
  }
}
