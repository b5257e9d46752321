package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.DmForNtGetRmHistoricalDataResponse;
import com.syrerio.DmForNt.DmForNtInstanceData;
import com.syrerio.DmForNt.HistoricalBrowser.CDCEvent;
import com.syrerio.DmForNt.XMLParser.Context;
import com.syrerio.DmForNt.XMLParser.GeneralData;
import com.syrerio.DmForNt.XMLParser.HistoricalData;
import com.syrerio.DmForNt.XMLParser.Instance;
import com.syrerio.DmForNt.XMLParser.Metric;
import com.syrerio.DmForNt.XMLParser.Resource;
import com.syrerio.DmForNt.XMLParser.XMLParseString;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.DataView;
import com.syrerio.avail.shared.graphics.dataview.DataViewSettings;

import java.util.Hashtable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Thread who asks data from the resource model for a set of a contexts,instances and metrics and updates
 * the dataview set given to it.
 * 
 *	Given the requested context, instance and metric, makes a query to a ResourceModel using a
 * DmForNtGetRmHistoricalDataResponse object and builds the sample dataviews from the returned data.
 */
public class ResourceModelSampleDataViewManagerThread implements Runnable 
{
   /**
    * This bundle must hold the time-interval keys read in fillDataViewSampleData as well as the
    * message keys.
    */
   private ListResourceBundle res;{
        res = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",Locale.getDefault());
    }

  private static final String COPYRIGHT = CpR.getCpR();
  
  private HistoricalSampleEventInfo ivInfo;
  private ResourceModelDataViewManager ivDtvMgr;
  /**
   * Hashtable with the DataViews created given profile, resource model and all it's contexts,instances and metrics
   */  
  private Hashtable ivDataViewSet = new Hashtable();
  
  private Thread dataViewerThread; 
  private long ivId;
  private ShowMessageDialog dialog;

  /**
   * Creates and starts a thread that asks the sample data for a context, instance or metric.
   * @param error Info about the event, resource, time interval etc.
   * @param DtvMng Manager that receives the resulting events.
   * @param _id Identifier passed along with the resulting event.
   * @param ivDataViewSet Hashtable of the existing dataviews.
   */

  public ResourceModelSampleDataViewManagerThread(
         HistoricalSampleEventInfo error, 
         ResourceModelDataViewManager DtvMng,
         long _id, Hashtable ivDataViewSet){      
  	  this.dataViewerThread = null;
	  this.ivDtvMgr = DtvMng;
	  ivInfo = error;
	  instances = null;
	  // The table is shared with the caller, so views put or removed here are visible to the
	  // caller too.
	  this.ivDataViewSet = ivDataViewSet;
	  ivId = _id;
	  // The constructor starts the worker thread before it returns.
	  view();
   }

  /**
   * Gets the dataViewerThread running this.
   */  
  public Thread getThread() {
    return dataViewerThread;
  }

  /**
   * Creates the dataView thread and starts it.
   */  
  public void view(){
	  reset();
    if (dataViewerThread == null) {
      dataViewerThread = new Thread(this);
      dataViewerThread.start();
    }
  }

  /**
   * Stops the dataView thread.
   */  
  public void reset() 
    { 
	  if (dataViewerThread != null) 
      {
		  // Stopping mid-run can leave the shared table with a view removed but not yet put back.
		  dataViewerThread.stop();
		  dataViewerThread = null;
    	}
    }
  
    /**
     * Sets a diferent hashtable with DataViews to be overwritten at any time.
     */
    public void setDtvHashTable(Hashtable ds){
        ivDataViewSet = ds;
    }
    
    // Available object's instances. 
    private DmForNtInstanceData[] instances = null;

    /**
     * Looks for data to return a dataview set
     */
  private void startDmForNtCommand() {
    DmForNtGetRmHistoricalDataResponse currentInstance = null;  
    String xml_str = "";
    String message_Code;
    String message_desc;
    String message;

     currentInstance = new DmForNtGetRmHistoricalDataResponse(ivInfo);
     xml_str = currentInstance.getXmlData();
      // Null means the query failed: an error is shown and a type 2 event is sent.
      if (xml_str == null) {
        //If no dataviews we'll show a dialog with an error.
       	message_Code = res.getString("retrievingDataFailed_Code");
      	message_desc = res.getString("retrievingDataFailed");
      	message = res.getString("AMW0306E");
              
        RepMessage msg = new RepMessage(message_Code, message_desc, message, 0);
        MessageWindow.getMessageWindow().addMessage(msg);
        dialog = new ShowMessageDialog(
        						res.getString("problemWithDB"),
        						msg);         
        new DataViewEvent(new DmForNtInstanceData(), DataViewEvent.EMPTY_DATAVIEW, 0L).deliver(ivDtvMgr);
        return;
      }
      // When the reply is empty a warning is shown but no event is delivered, unlike the failure
      // case above.
      if (xml_str.equals("")) {
        // No data to show for this object: we'll show a dialog with a warning.
        message_Code = res.getString("noDataAvailableInfo_Code");
        message_desc = res.getString("noData");
        message = res.getString("AMW0201I");
       
        RepMessage msg = new RepMessage(message_Code, message_desc, message, 1);
        MessageWindow.getMessageWindow().addMessage(msg);            
        dialog = new ShowMessageDialog(
        						res.getString("retrievingData"),
        						msg);
        
        return;        
      }
              
        // Here we have resources to display
        DataView[] newSampleDataView = null;
        HistoricalData genData = (HistoricalData)(new XMLParseString(xml_str)).parseXMLString();        
        if (genData != null)
          newSampleDataView = fillDataViewSampleData(genData);
        // genData is null whenever newSampleDataView is null, so only the first branch can deliver
        // an event.
        if ((newSampleDataView != null) && (genData != null)) {
            CDCEvent dtvEventForDob = 
                            new CDCEvent(newSampleDataView, genData, ivId);    
            // Type 4 carries the sample views and ivId, so the manager can match the reply to its
            // request.
            new DataViewEvent(dtvEventForDob, DataViewEvent.RESMODELSAMPLE,0L).deliver(ivDtvMgr);
        }                                         
        else if (newSampleDataView != null)  {
            new DataViewEvent( newSampleDataView, DataViewEvent.EMPTY_DATAVIEW, 0L).deliver(ivDtvMgr);
        }
  }
    
    /**
     * Create and returns a list of dataviews
     * @param genData HystoricalData instance where instances metrics and context are returned
     * whith the values for a period of a day. 
     */    
   private DataView[] fillDataViewSampleData(HistoricalData genData)
   { 
   	  DataViewPartObject curDtv = null;
       GeneralData generalData = genData.getGeneralData();
       Resource[] resources = generalData.getResource();
       // Look for the context requested to the historical browser
       Context currentContext = null;
       String resourceName = null;
       Metric currentMetric = null;
       Vector ivDataViewSample = new Vector();
       String timeInterval = null;
     
       String contextKey = ivInfo.getContext();
       String instanceKey = ivInfo.getInstance();
       String metricName = ivInfo.getMetric();
       
       // The last context whose name equals the requested one wins; if none match, currentContext
       // stays null and the code below throws NullPointerException.
       for (int i = 0; i<resources.length && resources[i] != null; i++)
       // In this loop we are looking for the proper context
       {
       	  Context [] contexts = resources[i].getContexts();
        if (contexts != null){ //there are contexts defined for this resource in this profile
          for (int j = 0; j<contexts.length && contexts[j] != null; j++){
              if ( (contexts[j].getContextName()).equals(contextKey)) {
                  currentContext = contexts[j];
                  resourceName = resources[i].getResourceName();
              }

          } 
        }//end if 
       
       } //end for 
       // A null instance key selects the context-level view; its key has the same layout as the
       // keys built by ResourceModelDataViewManagerThread, so the view already stored there is
       // updated.
       if (instanceKey == null)
       // We are in a case of a NON instanced context
       {
   
            // Checking if a DataView exists. If not we create a new one
            String dtvKey = new StringBuffer(generalData.getProfile().trim()).append(ivInfo.getNlsResourceModel().trim()).append(resourceName.trim()).append(currentContext.getContextName().trim()).toString();
            curDtv = getDataView(dtvKey);
  
            Vector vdr = currentContext.getContextDataRecordForDataView();

            DataViewPartObject dvPartObj = createCollectionDataSmp(
                new ResourceModelDataViewDataSource(resourceName, currentContext.getContextName()),
                resourceName, currentContext.getContextName(), curDtv, vdr);
            // The old entry is removed and the new one put under the same key, so the shared table
            // holds the refreshed view.
            removeDataView(dtvKey);
            addDataView(dtvKey, dvPartObj);
            ivDataViewSample.addElement(dvPartObj);  
            
       }          
       else
       // We are in a case of an instanced context
       {
            // Checking if a DataView exists. If not we create a new one
            Vector openInstances = currentContext.getAllInstances(instanceKey);
            // Only the first instance that matches the key is used.
            if (openInstances.size() > 0) {
            Instance instance = ((Instance)(openInstances.elementAt(0)));
                                    
            if (metricName == null) {
                // The metric is not defined
                String dtvKey = new StringBuffer(generalData.getProfile().trim()).append(ivInfo.getNlsResourceModel().trim()).append(resourceName.trim()).append(currentContext.getContextName().trim()).append(instance.getInstanceKey().trim()).toString();
                curDtv = getDataView(dtvKey);                
                Vector vdr = currentContext.getInstanceDataRecordForDataView(instance.getInstanceKey());
                DataViewPartObject dvPartObj = createCollectionDataSmp(
                                         new ResourceModelDataViewDataSource(
                                         resourceName, currentContext.getContextName() + "-" + instance.getInstanceKey()),
                                         resourceName, currentContext.getContextName() + "-" + instance.getInstanceKey(), 
                                         curDtv, vdr);
                removeDataView(dtvKey);
                addDataView(dtvKey, dvPartObj);
                ivDataViewSample.addElement(dvPartObj);
                    
            } else 
            // The metric is defined         
            {               
               if (instance.getInstanceMetricList() != null)
               // There is a metric
               {
                    // If the metric name appears more than once, the last match is kept; if none
                    // match, no view is added for it.
                    for (int k=0;k<instance.getInstanceMetricVector().size();k++){
                          if ( ( (String)instance.getInstanceMetricList().elementAt(k)).equals(metricName)) {
                                currentMetric = instance.getMetricList()[k];
                          }
                    }

                    if (currentMetric != null)
                    { 
                        // This key adds the metric key to the instance key, matching the
                        // per-metric keys built when the views were first created.
                        String dtvKey = new StringBuffer(generalData.getProfile().trim()).append(ivInfo.getNlsResourceModel().trim()).append(resourceName.trim()).append(currentContext.getContextName().trim()).append(instance.getInstanceKey().trim()).append(currentMetric.getMetricKey().trim()).toString();
                        curDtv = getDataView(dtvKey);
                        Vector vdr = currentContext.getInstanceDataRecordForDataView(instance.getInstanceKey());
                        DataViewPartObject dvPartObj = createCollectionDataSmp(
                            new ResourceModelDataViewDataSource(
                             resourceName, currentContext.getContextName() + "-" + instance.getInstanceKey()),
                              resourceName, currentContext.getContextName() + "-" + instance.getInstanceKey(), 
                              curDtv, vdr);
                        removeDataView(dtvKey);
                        addDataView(dtvKey, dvPartObj);
                        ivDataViewSample.addElement(dvPartObj);                                                      
                    }
                } //end if
           }//end else
        } //end if(instance defined)
        else {
            System.out.println("RERRORE NELLA COSTRUZIONE DDELLE DTV");
        } 
       }//end instanced
       
       // The resulting array may be empty when nothing matched, and an empty array still leads to
       // a type 4 event.
       DataView[] curDataViewList = new DataView[ivDataViewSample.size()];
       for (int d = 0; d<ivDataViewSample.size(); d++)
       {
      		  curDataViewList[d] = 
                    ((DataViewPartObject)ivDataViewSample.elementAt(d)).getDataView();
      		  // The request's time value is looked up as a bundle key, so each possible time value
      		  // needs an entry in the bundle.
      		  timeInterval = res.getString(ivInfo.getTime());
      		  DataViewSettings curSettings = curDataViewList[d].getSettings();
              String buff = ((java.awt.Frame)(curDataViewList[d].getFrame())).getTitle();

              // The time label is added to the current frame title, so every refresh adds it again
              // to whatever the title already holds.
              buff = new StringBuffer(String.valueOf(buff)).append(res.getString("-")).append(timeInterval).toString();
             
              curSettings.getDataViewFrameSettings().setTitle(buff);
       }
       
       return curDataViewList;
   }   

    private DataViewPartObject createCollectionDataSmp(
         ResourceModelDataViewDataSource cdc, String resKey, String contKey,
        DataViewPartObject dtv, Vector sample) {
          String title =       
             new StringBuffer(String.valueOf(resKey)).append(res.getString("by")).append(contKey).toString();
          // The namespace has the form "profile:nlsModel", with the separator taken from the
          // bundle key ":".
          String namespace = new StringBuffer(String.valueOf(ivInfo.getProfile())).append(res.getString(":")).append(ivInfo.getNlsResourceModel()).toString();

          // The existing view, which may be null, is passed in so the data source can fill it with
          // the sample records.
          dtv = cdc.setCollectionDataSmp(dtv, sample, title, namespace);
          return dtv; 
    }

    

  
    // This method is called when the thread is started
    public void run() 
    {
       startDmForNtCommand();
    }

    public void addDataView(String key, DataViewPartObject dataview)
    {
       
    	  ivDataViewSet.put(key, dataview);   
    }
    /**
    * Remove a data view from the data view hashtable;
    */
    public void removeDataView(String key)
    {
      ivDataViewSet.remove(key);  
    }

    /**
    * Return a DataViewPartObject
    */
    public DataViewPartObject getDataView(String key)
    {
        
       return (DataViewPartObject)ivDataViewSet.get(key);   
    }

  /**
    * Return Hashtable size
    */
    public int getNumberOfDataViews(){
       return ivDataViewSet.size();
    }           
}
