package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.DmForNtGetCollectionDataContextResponse;
import com.syrerio.DmForNt.DmForNtInstanceData;
import com.syrerio.DmForNt.HistoricalBrowser.CDCEvent;
import com.syrerio.DmForNt.XMLParser.Context;
import com.syrerio.DmForNt.XMLParser.HistoricalData;
import com.syrerio.DmForNt.XMLParser.Instance;
import com.syrerio.DmForNt.XMLParser.Resource;
import com.syrerio.DmForNt.XMLParser.XMLParseString;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.avail.shared.graphics.dataview.DataView;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Thread who asks data from the resource model for a set of a contexts,instances and metrics and updates
 * the dataview set given to it.
 * 
 *	Given an endpoint, profile and resource model, asks the data of the last 24 hours through a
 *      DmForNtGetCollectionDataContextResponse object, parses the xml response given by the resource model
 *      and gets the resources with their contexts, instances and metrics. For each of them the dataview
 *      set is updated with a new set of DataViews. 
 */
public class ResourceModelDataViewManagerThread implements Runnable 
{
   /**
    * The bundle is loaded once per instance in an initializer block, so every message key read
    * below must exist in it or getString throws MissingResourceException.
    */
   private ListResourceBundle res;{
        res = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes");
    }

  private static final String COPYRIGHT = CpR.getCpR();
   
  // The time collection (in hours) for the data context.
  private static final String TIMEINT="24"; 

  private EventInfoForDataView ivInfo;
  private ResourceModelDataViewManager ivDtvMgr;

  /**
   * Hashtable with the DataViews created given profile, resource model and all it's contexts,instances and metrics
   */  
  private Hashtable ivDataViewSet = new Hashtable();
  
  private Thread dataViewerThread; 

  private ShowMessageDialog dialog;

  /**
   * Creates and starts a thread that asks to the model all of the info needed to create the DataViews.
   * @param objectHashTable Info about the resource model, profile and endpoint.
   * @param DtvMng Manager that receives the resulting events.
   */

  public ResourceModelDataViewManagerThread(
         EventInfoForDataView objectHashTable, 
         ResourceModelDataViewManager DtvMng){
	  this.dataViewerThread = null;
    this.ivDtvMgr = DtvMng;
    ivInfo = objectHashTable;
    instances = null;
    numOfInstances = 0;
    // The constructor starts the worker thread itself, so the object is already running when the
    // caller gets it back.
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
	  // reset() runs first so a second call to view() stops the earlier thread before a new one
	  // starts; only one thread per object runs at a time.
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
		  // interrupt() only asks the thread to end; work already under way may still run to
		  // completion.
		  dataViewerThread.interrupt();
		  dataViewerThread = null;
    	}
    }
  
    // Available object's instances. 
    private DmForNtInstanceData[] instances = null;

    private int numOfInstances;

    /**
     * Display the Historical dataViews according to the DmForNtDataViewModel .
     * Updates the dataviews already existing in the dataview set given to it.
     *
     */
  private void startDmForNtCommand() {
    DmForNtGetCollectionDataContextResponse currentInstance = null;  
    String xml_str = "";
    String message_Code;
    String message_desc;
    String message;

    HistoricalEventInfo infoToParse = new HistoricalEventInfo(
                             ivInfo.getResourceModel(), //Resource Model
                             ivInfo.getNlsResourceModel(), //NLS Resource Model
                             ivInfo.getProfile(),//Profile
                             ivInfo.getEndpointName(),//Endpointname
                             TIMEINT                  //Time interval                             
					   ); 
     // The request asks for the last TIMEINT hours of data for this endpoint, profile and resource
     // model.
     currentInstance = new DmForNtGetCollectionDataContextResponse(infoToParse);
     xml_str = currentInstance.getXmlData();
      // A null reply means the request failed, while an empty string means it succeeded with no
      // data; both end with a type 2 event so the manager is always told.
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
        // Severity 0 here marks the error case; the empty-data branch below uses 1 for a warning.
        new DataViewEvent(new DmForNtInstanceData(), DataViewEvent.EMPTY_DATAVIEW, 0L).deliver(ivDtvMgr);
        return;
      }
      if (xml_str.equals("")) {
        // No data available: we'll show a dialog with a warning.
        message_Code = res.getString("noDataAvailableInfo_Code");
        message_desc = res.getString("noData");
        message = res.getString("AMW0201I");
       
        RepMessage msg = new RepMessage(message_Code, message_desc, message, 1);
        MessageWindow.getMessageWindow().addMessage(msg);            
        dialog = new ShowMessageDialog(
                              res.getString("retrievingData"),
                              msg);  
        new DataViewEvent(new DmForNtInstanceData(), DataViewEvent.EMPTY_DATAVIEW, 0L).deliver(ivDtvMgr);
        return;
        }
              
        // Here we have resources to display
        HistoricalData newGeneralData = (HistoricalData)(new XMLParseString(xml_str)).parseXMLString();
        // A null parse result is treated as a parse failure and reported with a null DataView
        // array.
        if (newGeneralData != null){
                             
        	  newGeneralData.setRM(ivInfo.getResourceModel());
          newGeneralData.setProfile(ivInfo.getProfile());
          createDataViews(newGeneralData);
          // ivDataViewSet is created with the object and never set to null in this class, so this
          // branch always runs after createDataViews.
          if (ivDataViewSet != null) {
             CDCEvent dtvEventForDob = 
                            new CDCEvent(ivDataViewSet, newGeneralData, 0);    
              new DataViewEvent(dtvEventForDob, DataViewEvent.RESMODEL,0L).deliver(ivDtvMgr);
          }                                         
        }
        else // Parsing exception
            new DataViewEvent( (DataView [])null, DataViewEvent.EMPTY_DATAVIEW, 0L).deliver(ivDtvMgr);
  }
    
    /**
     * Create a set of dataViews to all the combinations given by the resources,contexts and instances
     * vector
     * @param genData HystoricalData instance where instances metrics and context are returned
     * whith the values for a period of a day. 
     */

    private void createDataViews(HistoricalData genData){
      
    	  String profile = genData.getProfile();
    	  String nlsModel = ivInfo.getNlsResourceModel();
    	  Resource[] resources = genData.getResources();
      
      // Both loops stop at the first null entry, so any elements after a null are ignored.
      for (int i=0; i<resources.length && resources[i] != null; i++){
      	  Context [] contexts = resources[i].getContexts();
        if (contexts != null){ //there are contexts defined for this resource in this profile
          for (int j = 0; j<contexts.length && contexts[j] != null; j++){
            //here our loop goes trought dataviews for contexts
          	  Vector ctxMList = contexts[j].getContextMetricList();
           	  Vector ctxCList = contexts[j].getContextCategoryList();          	  
          	  DataViewPartObject dvPartObj = createCollectionDataContext(profile, 
                    nlsModel, resources[i].getResourceName(),
                    contexts[j].getContextName(), ctxMList, ctxCList);
          	  // The key joins the trimmed parts with no separator, so different splits of the same
          	  // text give the same key and the later put replaces the earlier view.
          	  String dtvKey = new StringBuffer(profile.trim()).append(nlsModel.trim()).append(resources[i].getResourceName().trim()).append(contexts[j].getContextName().trim()).toString();                          	  
                          	  
        	  // Three levels of views are built: one per context, one per instance of that
        	  // context, and one per single metric of each instance.
        	  addDataView(dtvKey, dvPartObj);
        	  Vector instances = contexts[j].getInstances();
          	  // Unlike contexts, the instance Vector is not null-checked; a context with no
          	  // instance Vector throws NullPointerException.
          	  for (int k = 0; k<instances.size(); k++){
          	  	  Vector insMList = ((Instance)instances.elementAt(k)).getInstanceMetricList();
         	  	  Vector insCList = ((Instance)instances.elementAt(k)).getInstanceCategoryList();
          	  	  DataViewPartObject dvPartObjInt = createCollectionDataContext(profile, 
                                                   nlsModel, resources[i].getResourceName(),
                           		contexts[j].getContextName() + "-" + ((Instance)instances.elementAt(k)).getInstanceKey(), insMList, insCList); 
                                                   
          	  	  dtvKey = new StringBuffer(profile.trim()).append(nlsModel.trim()).append(resources[i].getResourceName().trim()).append(contexts[j].getContextName().trim()).append(((Instance)instances.elementAt(k)).getInstanceKey().trim()).toString();
          	  	  addDataView(dtvKey, dvPartObjInt);
          	  	  // Creation of the metric DTV
                  Vector metrics = new Vector();
          	  	  for (int l = 0; l<((Instance)instances.elementAt(k)).getInstanceMetricList().size(); l++){
          	  	  	  Instance curInstance = ((Instance)instances.elementAt(k));
          	  	  	  String metric = (String)curInstance.getInstanceMetricList().elementAt(l);
          	  	  	  metrics.addElement(metric);
          	  	  	  // Each metric view gets a Vector holding only that metric, for example the
          	  	  	  // third metric "m3" alone, while the instance view above uses the full list.
          	  	  	  DataViewPartObject dvPartObjInt1 = createCollectionDataContext(profile, 
                                                   nlsModel, resources[i].getResourceName(),
                           		contexts[j].getContextName() + "-" + ((Instance)instances.elementAt(k)).getInstanceKey(), metrics, insCList);
             	  	
                    dtvKey = new StringBuffer(profile.trim()).append(nlsModel.trim()).append(resources[i].getResourceName().trim()).append(contexts[j].getContextName().trim()).append(curInstance.getInstanceKey().trim()).append(metric.trim()).toString();
                          	  	
          	  	  	  addDataView(dtvKey, dvPartObjInt1);   
          	  	  	                          	  
                  // A fresh Vector is needed each time, because the view built above may keep a
                  // reference to the old one.
                  metrics = new Vector();
          	  	  	  		
          	  	  }
          	  }          	  
          }
        }
       
      }
      
    }

    private DataViewPartObject createCollectionDataContext(String profile, 
         String nlsResModel, String resName, String context, Vector metricVec,
         Vector categoryVec) {
         	ResourceModelDataViewDataSource ivCDCDS = new ResourceModelDataViewDataSource(resName, context);
        	return ivCDCDS.setCollectionDataCtx(profile, nlsResModel, metricVec, categoryVec);    	
    }    
   

    // This method is called when the thread is started
    public void run() 
    {
       startDmForNtCommand();
    }

    /**
     * A put with an existing key replaces the stored view.
     */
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


    public DataViewPartObject getDataView(String key)
    {
        
         return (DataViewPartObject)ivDataViewSet.get(key);   
    }

    public int getNumberOfDataViews()
    {
             return ivDataViewSet.size();   
    }
 


    /**
     * Views come out in Hashtable order, not in creation order.
     */
    private CollectionDataContext[] createDtvList()
    {
        Enumeration keys = ivDataViewSet.elements();
        CollectionDataContext[] dtvList = new CollectionDataContext[getNumberOfDataViews()];
        int i=0;
        while ( keys.hasMoreElements() ) 
        {
              dtvList[i] = 
                ((DataViewPartObject)keys.nextElement()).getCollectionDataContext();
              i++;
        }
       
        return dtvList;
    }
}
