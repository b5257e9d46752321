/*
 * Holds one metric record: a name, its value and the stat applied to it, all plain strings set by
 * the constructor or setters.
 */
package com.syrerio.DmForNt.XMLParser;

import com.syrerio.DmForNt.util.CpR;

/**
 * Reflection of the metric record
 */
public class Metric
{
   private static final String COPYRIGHT = CpR.getCpR();

   private String ivMetricName;        // name of the metric.
   private String ivMetricValue;       // value of the stat
   private String ivStat;              // the stat applied to this metric.

   public Metric( )
   {
   }


   public Metric( String aName, String aValue, String aStat)
   {
      ivMetricName = aName;
      ivMetricValue = aValue;
      ivStat = aStat;
   }


   /**
    * Joins name and stat as "name(stat)", so cpu and avg give "cpu(avg)"; a null field appears as
    * the text null.
    */
   public String getMetricKey()
   {
      return ivMetricName + "(" + ivStat + ")";
   }

   public String getMetricName()
   {
      return ivMetricName;
   }


   public void setMetricName( String aMetricName)
   {
      ivMetricName = aMetricName;
   }


   public String getMetricValue()
   {
      return ivMetricValue;
   }


   public void setMetricValue( String aMetricValue)
   {
      ivMetricValue = aMetricValue;
   }


   public String getStat()
   {
      return ivStat;
   }


   public void setStat( String aStat)
   {
      ivStat = aStat;
   }
}
