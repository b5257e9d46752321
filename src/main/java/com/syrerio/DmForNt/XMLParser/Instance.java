/*
 * Holds one instance record as a key string, a health string and arrays of Metric and Category
 * objects, filled through the constructors or setters. The get methods turn that state into
 * name/value String tables or Vectors of names, each stopping at the first null array slot.
 * getDmForNtInstanceData bundles the key, category and metric tables into one DmForNtInstanceData,
 * so the key string and lists should be set before it is called.
 */
package com.syrerio.DmForNt.XMLParser;

import com.syrerio.DmForNt.DmForNtInstanceData;
import com.syrerio.DmForNt.util.CpR;

import java.util.Vector;

/**
 * This is a reflection of the instance record.  It only uses data from the
 * instance objects.
 */
public class Instance
{
   private static final String COPYRIGHT = CpR.getCpR();

   private String ivInstanceKey;
   private String ivHealth;
   private Metric [] ivMetricList;
   private Category [] ivCategoryList;

   public Instance()
   {
   }


   public Instance( String anInstanceKey, String aHealth)
   {
      ivInstanceKey = anInstanceKey;
      ivHealth = aHealth;
   }


   public String getInstanceKey()
   {
      return ivInstanceKey;
   }


   public void setInstanceKey( String anInstanceKey)
   {
      ivInstanceKey = anInstanceKey;
   }


   public String getHealth()
   {
      return ivHealth;
   }

   public void setHealth( String aHealth)
   {
      ivHealth = aHealth;
   }

   public Metric [] getMetricList()
   {
      return ivMetricList;
   }


   public void setMetricList( Metric [] aMetricList)
   {
      ivMetricList = aMetricList;
   }


   public Category [] getCategoryList()
   {
      return ivCategoryList;
   }


   public void setCategoryList( Category [] aCategoryList)
   {
      ivCategoryList = aCategoryList;
   }

   /**
    * Builds one {name, value} row per array slot; if a null slot ends the scan early, the rows
    * after it stay allocated with null entries. Returns null when no category list is set.
    */
   public String [][] getCategories()
   {
      String [][] categories = null;
      if ( ivCategoryList != null )
      {
         categories = new String[ivCategoryList.length][2];
         for (int i=0; i<ivCategoryList.length; i++)
         {
            if ( ivCategoryList[i] == null )
            {
               //if we have null, we're done.
               break;
            }
            categories[i][0] = ivCategoryList[i].getCategoryName();
            categories[i][1] = ivCategoryList[i].getCategoryValue();
         }
      }
      return categories;
   }

   /**
    * Splits the instance key into {name, value} rows. Each pair must end with ';', since only
    * segments before a ';' are collected: "a=1;b=2;" yields {a,1} and {b,2}, while text after the
    * last ';' is dropped. Each segment is split at its first '=' and both sides are trimmed. The
    * single key "@" instead gives one row {Key, @}, and a null key gives null.
    */
   public String [][] getKeys()
   {
      String [][] keys = null;

      if ( ivInstanceKey != null )
      {
         int numKeys = 1;
         if ( ivInstanceKey.compareTo("@") != 0 )
         {
            Vector allKeys = new Vector();
            int pos1 = ivInstanceKey.indexOf(";",0);
            allKeys.addElement(ivInstanceKey.substring(0,pos1));
            // find out how many keys are in the vector.
            while ( ivInstanceKey.indexOf(";",pos1+1) != -1 )
            {
               numKeys++;
               allKeys.addElement(
                  ivInstanceKey.substring(pos1+1,
                                          ivInstanceKey.indexOf(";",pos1+1)));
               pos1 = ivInstanceKey.indexOf(";",pos1+1);
            }

            //results will be a key,value pair.
            keys = new String[numKeys][2];

            for ( int i=0; i<numKeys; i++ )
            {
               String tempString = (String)allKeys.elementAt(i);
               int first = tempString.indexOf("=");
               keys[i][0] = tempString.substring(0,first).trim();
               keys[i][1] = tempString.substring(first+1).trim();
            }
         }
         else
         {
            keys = new String[1][2];
            keys[0][0] = new String("Key");
            keys[0][1] = new String(ivInstanceKey);
         }
      }

      return keys;
   }


   /**
    * Same row layout and early-null behaviour as getCategories, with the metric name and value in
    * each row.
    */
   public String [][] getMetrics()
   {
      String [][] metrics = null;
      if ( ivMetricList != null )
      {
         metrics = new String[ivMetricList.length][2];

         for ( int i=0; i<ivMetricList.length; i++)
         {
            if ( ivMetricList[i] == null )
               break;

            metrics[i][0] = ivMetricList[i].getMetricName();
            metrics[i][1] = ivMetricList[i].getMetricValue();
         }
      }
      return metrics;
   }


   protected DmForNtInstanceData getDmForNtInstanceData()
   {
      return
         new DmForNtInstanceData(this.getKeys(),
                                 this.getCategories(),
                                 this.getMetrics() );
   }

   /**
    * Returns plain metric names, whereas getInstanceMetricList appends the stat as "name(stat)",
    * the same form Metric.getMetricKey builds; both return an empty Vector when no list is set.
    */
   public Vector getInstanceMetricVector()
   {
      Vector metrics = new Vector();

      if ( ivMetricList != null )
      {
         for ( int i=0; i<ivMetricList.length; i++)
         {
            if ( ivMetricList[i] == null )
               break;

            metrics.addElement(ivMetricList[i].getMetricName());
         }
      }
      return metrics;
   }

   public Vector getInstanceMetricList()
   {
      Vector metrics = new Vector();

      if ( ivMetricList != null )
      {
         for ( int i=0; i<ivMetricList.length; i++)
         {
            if ( ivMetricList[i] == null )
               break;

            metrics.addElement( ivMetricList[i].getMetricName() + "(" +
                                ivMetricList[i].getStat() + ")");
         }
      }
      return metrics;
   }

   /**
    * Category names only, in array order up to the first null slot.
    */
   public Vector getInstanceCategoryList()
   {
      Vector categories = new Vector();

      if ( ivCategoryList != null )
      {
         for ( int i=0; i<ivCategoryList.length; i++)
         {
            if ( ivCategoryList[i] == null )
               break;

            categories.addElement(ivCategoryList[i].getCategoryName());
         }
      }
      return categories;
   }
}
