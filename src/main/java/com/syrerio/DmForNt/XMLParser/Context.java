/*
 * Collects the parsed data of one context: its name, its instance list and its sample data, whose
 * data records each hold their own instances. The list methods flatten either the context's
 * instances or every data record's instances into Vectors of names, Metric copies, Category
 * objects or one DataviewInstance per record. Metric and category names are built by joining the
 * instance key, the name and, for metrics, the statistic in brackets. Arrays of records, metrics
 * and categories are read as lists ended by the first null slot.
 */
package com.syrerio.DmForNt.XMLParser;

import java.util.Vector;

public class Context 
{
    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private String	ivContextName;
    private SampleData	ivSampleData;
    private Vector	ivInstances;
    /**
     * Loaded once per Context for the default locale; the cast needs the bundle to be a
     * ListResourceBundle, and only its timeStamp entry is read here, as the name of each record's
     * timestamp category.
     */
    private java.util.ListResourceBundle res = (java.util.ListResourceBundle)java.util.ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", java.util.Locale.getDefault());

    public	String	getContextName()
    {
        return	ivContextName;
    }

    public	void	setContextName(String contextName)
    {
        ivContextName = contextName;
    }

    public	SampleData	getSampleData()
    {
        return	ivSampleData;
    }

    public	void	setSampleData(SampleData sampleData)
    {
        ivSampleData = sampleData;
    }

    public	Vector	getInstances()
    {
        return	ivInstances;
    }

    public	void	setInstances(Vector instances)
    {
        ivInstances = instances;
    }

    // Returns a Vector of String objects.  Each string is the
    // instance key put together with the metric name and statistic.
    // Instances without metrics add nothing.
    public	Vector	getContextMetricList()
    {
        Vector		metricList = new Vector();

        // ivInstances must have been set first; each element is cast to Instance.
        for  (int i=0;i<ivInstances.size();i++)
        {
            Metric[] instanceMetricList = ((Instance)ivInstances.elementAt(i)).getMetricList();
            if (instanceMetricList != null)
            {
                for (int j=0;j<instanceMetricList.length;j++)
                {
                    // A null slot ends this instance's metrics, so entries after it are skipped.
                    if (instanceMetricList[j] == null)
                        break;

                    // For key C:, metric Free and stat avg this adds C:Free(avg), with no
                    // separator between key and metric name.
                    metricList.addElement(((Instance)ivInstances.elementAt(i)).getInstanceKey() + instanceMetricList[j].getMetricName()+"("+instanceMetricList[j].getStat()+")");
                }
            }
        }
        return	metricList;
    }

    // Returns a Vector of String objects.  Each string is the
    // instance key put together with the category name.
    // Instances without categories add nothing.
    public	Vector	getContextCategoryList()
    {
        Vector		categoryList = new Vector();

        // Same walk as getContextMetricList; for key C: and category Type the entry is C:Type.
        for  (int i=0;i<ivInstances.size();i++)
        {
            Category[] instanceCategoryList = ((Instance)ivInstances.elementAt(i)).getCategoryList();
            if (instanceCategoryList != null)
            {
                for (int j=0;j<instanceCategoryList.length;j++)
                {
                    // As with metrics, the first null slot ends the list.
                    if (instanceCategoryList[j] == null)
                        break;

                    categoryList.addElement(((Instance)ivInstances.elementAt(i)).getInstanceKey() + instanceCategoryList[j].getCategoryName());
                }
            }
        }
        return	categoryList;
    }

    // Get all metric objects from sample data
    //
    public	Vector	getContextMetricObjectList()
    {
        Vector		metricList = new Vector();

        // Needs ivSampleData set; records are read up to the first null slot.
        DataRecord[]	dataRecord = ivSampleData.getDataRecord();
        for (int i=0;i<dataRecord.length;i++)
        {
            if (dataRecord[i] == null)
                break;

            Vector	dataInstances = dataRecord[i].getInstances();

            for  (int j=0;j<dataInstances.size();j++)
            {
                Metric[] instanceMetricList = ((Instance)dataInstances.elementAt(j)).getMetricList();
                if (instanceMetricList != null)
                {
                    for (int k=0;k<instanceMetricList.length;k++)
                    {
                        if (instanceMetricList[k] == null)
                        {
                            break;
                        }

                        String	concatMetricName = ((Instance)dataInstances.elementAt(j)).getInstanceKey()+instanceMetricList[k].getMetricName()+"("+instanceMetricList[k].getStat()+")";
                        // A new Metric is built with the joined name, so the instance's own Metric
                        // keeps its plain name.
                        Metric	m = new Metric(concatMetricName,instanceMetricList[k].getMetricValue(),
                            instanceMetricList[k].getStat());

                        metricList.addElement(m);
                    }
                }
            }
        }
        return	metricList;
    }


    // Get all instance object from all the SDs whose instance key equals parameter instanceKey
    //
    public	Vector	getAllInstances(String instanceKey)
    {
        Vector		instances = new Vector();

        DataRecord[]	dataRecord = ivSampleData.getDataRecord();
        // Walks every record's instances rather than ivInstances.
        for (int i=0;i<dataRecord.length;i++)
        {
            if (dataRecord[i] == null)
                break;

            Vector	dataInstances = dataRecord[i].getInstances();

            for  (int j=0;j<dataInstances.size();j++)
            {
                // Matching is exact String.equals, so keys that differ only in case do not match;
                // the result keeps record order.
                if (((Instance)dataInstances.elementAt(j)).getInstanceKey().equals(instanceKey))
                    instances.addElement((Instance)dataInstances.elementAt(j));
            }
        }
        return	instances;
    }

    // Get all category objects from sample data
    //
    public	Vector	getContextCategoryObjectList()
    {
        Vector		categoryList = new Vector();

        DataRecord[]	dataRecord = ivSampleData.getDataRecord();
        for (int i=0;i<dataRecord.length;i++)
        {
            if (dataRecord[i] == null)
            {
                break;
            }

            // Get SD timestamp
            categoryList.addElement(new Category(res.getString("timeStamp"), dataRecord[i].getDate()));

            // The record's timestamp entry is added just above, so each record's categories follow
            // its own timestamp in the list.
            Vector	dataInstances = dataRecord[i].getInstances();

            for  (int j=0;j<dataInstances.size();j++)
            {
                Category[] instanceCategoryList = ((Instance)dataInstances.elementAt(j)).getCategoryList();
                if (instanceCategoryList != null)
                {
                    for (int k=0;k<instanceCategoryList.length;k++)
                    {
                        if (instanceCategoryList[k] == null)
                            break;

                        String	concatCategoryName = ((Instance)dataInstances.elementAt(j)).getInstanceKey()+instanceCategoryList[k].getCategoryName();
                        // The stored Category is renamed in place, unlike metrics, so the prefixed
                        // name remains on the Instance's own Category and any later call prefixes
                        // that name again.
                        instanceCategoryList[k].setCategoryName(concatCategoryName);
                        categoryList.addElement(instanceCategoryList[k]);
                    }
                }
            }
        }
        return	categoryList;
    }


    /**
     * Builds one DataviewInstance per data record, holding the record's date, its metrics with
     * joined names and its categories led by a timestamp entry, in record order.
     */
    public Vector getContextDataRecordForDataView() {
    	Vector categoryList = new Vector();
    	Vector instanceList = new Vector();
    	Vector metricList = new Vector();
    	DataviewInstance dataViewInstance = new DataviewInstance();
    	 DataRecord[]	dataRecord = ivSampleData.getDataRecord();
         for (int i=0;i<dataRecord.length;i++)
         {
             if (dataRecord[i] == null)
             {
                 break;
             }

             // Get SD timestamp

             categoryList.addElement(new Category(res.getString("timeStamp"), dataRecord[i].getDate()));
             dataViewInstance.setDate(dataRecord[i].getDate());
 
             Vector	dataInstances = dataRecord[i].getInstances();

             for  (int j=0;j<dataInstances.size();j++)
             {
            	 // Metrics and categories of each instance are gathered in the same pass, so both
            	 // follow instance order within a record.
            	 Metric[] instanceMetricList = ((Instance)dataInstances.elementAt(j)).getMetricList();
                 if (instanceMetricList != null)
                 {
                     for (int k=0;k<instanceMetricList.length;k++)
                     {
                         if (instanceMetricList[k] == null)
                         {
                             break;
                         }

                         String	concatMetricName = ((Instance)dataInstances.elementAt(j)).getInstanceKey()+instanceMetricList[k].getMetricName()+"("+instanceMetricList[k].getStat()+")";
                         Metric	m = new Metric(concatMetricName,instanceMetricList[k].getMetricValue(),
                             instanceMetricList[k].getStat());

                         metricList.addElement(m);
                     }
                 }
            	 
                 // Categories of the same instance are read after its metrics and renamed in place
                 // as in getContextCategoryObjectList.
                 Category[] instanceCategoryList = ((Instance)dataInstances.elementAt(j)).getCategoryList();
                 if (instanceCategoryList != null)
                 {
                     for (int k=0;k<instanceCategoryList.length;k++)
                     {
                         if (instanceCategoryList[k] == null)
                             break;

                         String	concatCategoryName = ((Instance)dataInstances.elementAt(j)).getInstanceKey()+instanceCategoryList[k].getCategoryName();
                         instanceCategoryList[k].setCategoryName(concatCategoryName);
                         categoryList.addElement(instanceCategoryList[k]);
                     }
                 }
                 
             }
             // The filled vectors go to this record's DataviewInstance, then fresh objects are
             // made so the next record does not share or append to them.
             dataViewInstance.setMetrics(metricList);
             dataViewInstance.setCategories(categoryList);
             instanceList.addElement(dataViewInstance);
             dataViewInstance = new DataviewInstance();
             metricList = new Vector();
             categoryList = new Vector();
         }
         
    	return instanceList;
    }
    
    /**
     * Same per-record layout as getContextDataRecordForDataView, but only instances whose key
     * equals instanceKey are read, and metric and category names are not prefixed with the key.
     */
    public Vector getInstanceDataRecordForDataView(String instanceKey) {
    	Vector categoryList = new Vector();
    	Vector instanceList = new Vector();
    	Vector metricList = new Vector();
    	DataviewInstance dataViewInstance = new DataviewInstance();
    	 DataRecord[]	dataRecord = ivSampleData.getDataRecord();
         for (int i=0;i<dataRecord.length;i++)
         {
             if (dataRecord[i] == null)
             {
                 break;
             }

             // Get SD timestamp
             categoryList.addElement(new Category(res.getString("timeStamp"), dataRecord[i].getDate()));
             dataViewInstance.setDate(dataRecord[i].getDate());

             // A record with no matching instance still yields a DataviewInstance holding just its
             // date and timestamp category.
             Vector dataInstances = dataRecord[i].getInstances(instanceKey); 
             for  (int j=0;j<dataInstances.size();j++)
             {
            	 Metric[] instanceMetricList = ((Instance)dataInstances.elementAt(j)).getMetricList();
            	 
                 if (instanceMetricList != null)
                 {
                     for (int k=0;k<instanceMetricList.length;k++)
                     {
                         if (instanceMetricList[k] == null)
                         {
                             break;
                         }
                         // For metric Free and stat avg the name is Free(avg).
                         String	concatMetricName = instanceMetricList[k].getMetricName()+"("+instanceMetricList[k].getStat()+")";
                         Metric	m = new Metric(concatMetricName,instanceMetricList[k].getMetricValue(),
                             instanceMetricList[k].getStat());

                         metricList.addElement(m);
                     }
                 }
            	 
                 Category[] instanceCategoryList = ((Instance)dataInstances.elementAt(j)).getCategoryList();

                 if (instanceCategoryList != null)
                 {
                     for (int k=0;k<instanceCategoryList.length;k++)
                     {
                         if (instanceCategoryList[k] == null)
                             break;

                         String	concatCategoryName = instanceCategoryList[k].getCategoryName();
                         instanceCategoryList[k].setCategoryName(concatCategoryName);
                         categoryList.addElement(instanceCategoryList[k]);
                     }
                 }
                 
             }
             dataViewInstance.setMetrics(metricList);
             dataViewInstance.setCategories(categoryList);
             instanceList.addElement(dataViewInstance);
             dataViewInstance = new DataviewInstance();
             metricList = new Vector();
             categoryList = new Vector();
         }
         
    	// Empty when the record array is empty or its first slot is null.
    	return instanceList;
    }
}
