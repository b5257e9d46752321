/*
 * Builds an in-memory tree from HistoricalData, with the resource model at the root and resources,
 * contexts, instances and metrics below it, and answers the three BrowserEvent requests against
 * that tree. getChildren and removeChildren report results to the HistoricalTreeViewController
 * through HistoricalEvent codes 1 and 2. showDataView walks from the chosen node up through its
 * ancestors to fill a HistoricalSampleEventInfo, then sends a DataViewEvent to the manager given
 * by setMgr. Node ids come from a static counter shared by all instances, and the most recently
 * built model is kept in a static field for getModel.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.XMLParser.Context;
import com.syrerio.DmForNt.XMLParser.HistoricalData;
import com.syrerio.DmForNt.XMLParser.Instance;
import com.syrerio.DmForNt.XMLParser.Resource;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.model.DataViewEvent;
import com.syrerio.DmForNt.model.HistoricalSampleEventInfo;
import com.syrerio.DmForNt.model.ResourceModelDataViewManager;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.avail.shared.graphics.dataview.DataView;
import com.syrerio.uif.core.UFModel;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.Image;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class BrowserModel extends UFModel implements BrowserEventListener {
	
	private static final String COPYRIGHT = CpR.getCpR();
	
	/**
	 * Levels of the tree: a node's type is its level, and ROOT doubles as the parent id given to
	 * the root node.
	 */
	public static final int ROOT = -1;
	public static final int RESOURCEMODEL = 0;
	public static final int RESOURCE = 1;
	public static final int CONTEXT = 2;
	public static final int INSTANCE = 3;
	public static final int METRIC = 4;
	
	/**
	 * Overwritten by every constructor call, so getModel returns the most recently built model.
	 */
	private static BrowserModel model = null;
	
	private HistoricalTree ivTreeModel;
	private HistoricalTreeViewController ivHistBrowser;
	
	/**
	 * Static and pre-incremented, so ids start at 1 and are unique across all models in the
	 * process, leaving 0 to the root.
	 */
	private static long ivEnumId;
	
	private long rootId;
	private TreeNode ivRoot;
	
	private String ivEndPointLabel;
	private String ivResourceModel;
	private String ivNlsResourceModel;
	private String ivProfile;
	
 	/**
 	 * Supplies both the message texts and the icon resource names used by getIcon.
 	 */
 	ListResourceBundle res = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());

	private ShowMessageDialog dialog;
	private DmForNtTrace trace;
	
	private ResourceModelDataViewManager ivMgr;
	
	DataView[] ivDtv;
	
	/**
	 * constructor inits variables.
	 * 
	 * @param hd
	 * @param endPoint
	 * @param nlsResourceModel
	 * @param view
	 */
	public BrowserModel(HistoricalData hd, String endPoint, String nlsResourceModel, 
							HistoricalTreeViewController view) {
		
		this.model = this;
		
		ivEndPointLabel = endPoint;
		ivResourceModel = hd.getRM();
		ivNlsResourceModel = nlsResourceModel;
		ivProfile = hd.getProfile();
		// The root takes RESOURCEMODEL (0) as its id, which matches the rootId that
		// createTreeStructure gives as parent to every resource node.
		ivRoot = new TreeNode(RESOURCEMODEL,ROOT,RESOURCEMODEL);
		ivTreeModel = new HistoricalTree(ivRoot);
		ivHistBrowser = view;
		
		// Runs last because it needs ivRoot, ivTreeModel and ivNlsResourceModel already set.
		createTreeStructure(hd);
	}
	
	/**
	 * getNewId gives new ID each time it is called.
	 */
	static long getNewId() {
		return ++ivEnumId;
	}
	
	public void setMgr(ResourceModelDataViewManager mgr) {
		ivMgr = mgr;
	}
	/**
	 * getModel.
	 */ 
	public final static BrowserModel getModel() {
		if (model == null) {
			model = new BrowserModel(null, null, null, null);
		}	
		
		return model;
	}
	
	
	/**
	 * Retrieves the children of the tree node it is given and
	 *   delivers a HistoricalEvent to an intermediate who eventually
	 *   displays the node's children in the TreeView object 
	 */
	public synchronized void getChildren(BrowserEvent event) {
		Vector list = new Vector();
		
		// Events of any other type are ignored.
		if (event.getType() == BrowserEvent.GET_CHILDREN) {
			long id = ((Long)event.getTopic()).longValue();
			
			try {
				BasicTreeNode pNode = (TreeNode)ivTreeModel.getNode(id);
				
				//get the icon for the children from the parent's type
				Image imageIcon = getIcon(pNode.getType());
				
				// When the parent has children, code 2 with the parent id is sent first, the same
				// code removeChildren sends, before the list of children goes out under code 1.
				if( !pNode.getChildren().isEmpty() && ivHistBrowser != null ) {
					HistoricalEvent hEvent = new HistoricalEvent(this, 2L, event.getTopic());
					hEvent.deliver(ivHistBrowser);
				}
				//get children of the intended parent
				Vector children = null;			
				children = pNode.getChildren();
				
				int size = children.size();
				
				for(int x = 0; x < size; x++) {
					//transfer the children and their parent to treeobject nodes
					TreeNode temp = (TreeNode)children.elementAt(x);
					//add the new nodes to the children list
					list.addElement(new HistoricalBrowserData(temp.getAdditionalData().getDescription(),
													temp.getType(),
													temp.getId(),imageIcon));
				} 
				
				// For a node without children nothing is sent at all, since both the code 2 and
				// the code 1 event need a non-empty child list.
				if( ivHistBrowser != null && list != null && list.size() > 0 ) {
					//Create and deliver HistoricalEvent to intermediate
					HistoricalChildrenInfo hci = new HistoricalChildrenInfo(id, list );
					HistoricalEvent hEvent = new HistoricalEvent(this, 1L, hci);
					hEvent.deliver(ivHistBrowser);
				}
			} catch (NodeHandlingException nhe) {
				trace = DmForNtTrace.getTraceInstance();
				// An unknown id is only traced; the view receives no event.
				trace.log("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel",res.getString("NodeNotFound"));
				trace.save("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel", nhe);
			}
		}
	}
	
	/**
	 * Looks up the node first, so an unknown id shows no frame. Otherwise it shows each DataView's
	 * frame in order and stops at the first null entry.
	 */
	public void setDataView(DataView[] dtv, long id) {
		try {
			TreeNode pNode = (TreeNode)ivTreeModel.getNode(id);
			
			if(dtv != null) {
				for(int x = 0; x < dtv.length; x++) {
					if(dtv[x] == null) {
						break;
					} else {
						dtv[x].getFrame().show();
					}
				}
			}
		} catch (NodeHandlingException nhe) {
			trace = DmForNtTrace.getTraceInstance();
			trace.log("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel",res.getString("NodeNotFound"));
			trace.save("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel", nhe);
		}
	}
	
	public synchronized void showDataView(BrowserEvent event) {
		boolean displayRes = true;
		if (event.getType() == BrowserEvent.SHOW_DATAVIEW) {
			HistoricalTreeViewController source = (HistoricalTreeViewController) event.getSource();
			long id = ((Long)event.getTopic()).longValue();
			
			try {
				TreeNode pNode = (TreeNode)ivTreeModel.getNode(id);
				int type = pNode.getType();
				
				if(type == CONTEXT) {
					// Only CONTEXT nodes are size-checked; nodes of any other type always go on to
					// the data view.
					displayRes = checkIfThereAreLessThan50Series(pNode, source.getTimeInterval());
				}
				if(displayRes){
					//set the time interval before making the DataViewEvent..
					pNode.getAdditionalData().setTimeInterval(source.getTimeInterval());
					HistoricalSampleEventInfo info = setInfoParent(new HistoricalSampleEventInfo(ivResourceModel, ivNlsResourceModel, ivProfile,
							ivEndPointLabel,
							source.getTimeInterval(),null,null,null,null), type, pNode);
														
					DataViewEvent dEvent = new DataViewEvent(info, DataViewEvent.RESMODELDATA, id);
					
					// Requires setMgr to have been called, since ivMgr is the only receiver of
					// this event.
					dEvent.deliver(ivMgr);
				}else{//Display a warning when there are more than 50 series below the node.
					// The warning is added to the MessageWindow and passed to a ShowMessageDialog
					// kept in dialog.
					RepMessage msg = new RepMessage(res.getString("tooMuchDataToDisplayWarning_Code"), res.getString("tooMuchData"), res.getString("AMW0205W"), 2);
	   				MessageWindow.getMessageWindow().addMessage(msg);
	   				dialog = new ShowMessageDialog(res.getString("retrievingData"), msg);
				}
			} catch (NodeHandlingException nhe) {
				trace = DmForNtTrace.getTraceInstance();
				trace.log("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel",res.getString("NodeNotFound"));
				trace.save("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel", nhe);
			}
		}

	}
	//Checks the count of nodes below a node.This helps in not displaying too much resources in a Historical DataView
	private boolean checkIfThereAreLessThan50Series(TreeNode treeNode, String timeInterval) {
		boolean result = true;
		// Counts all descendants, not only direct children, and exactly 50 still passes. A context
		// with 10 instances of 4 metrics each counts 10 + 40 = 50 and is shown, while 5 metrics
		// each gives 60 and is refused.
		if((treeNode.getNumOfAllChildren()) > 50) {
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Fills the event info from the node upward. METRIC sets the metric and recurses to its
	 * instance; INSTANCE sets the instance and recurses to its context; CONTEXT sets the context
	 * plus its parent's name as the resource and stops. RESOURCE and other types add nothing.
	 */
	private HistoricalSampleEventInfo setInfoParent(HistoricalSampleEventInfo eventInfo, int type, TreeNode node) {
		try {
			// The parent lookup happens before the switch for every type. If it fails, the trace
			// is written and the info is returned with only what earlier levels had set.
			TreeNode pNode = (TreeNode)ivTreeModel.getNode(node.getParentId());
		
			switch(type) {
				
				case RESOURCE:
					break;
				case CONTEXT:
					eventInfo.setContext(node.getAdditionalData().getDescription());
					eventInfo.setResource(pNode.getAdditionalData().getDescription());
					break;
				case INSTANCE:
					eventInfo.setInstance(node.getAdditionalData().getDescription());
					// The recursive result is assigned back, so the values from every ancestor
					// level end up in the returned object.
					eventInfo = setInfoParent(eventInfo, pNode.getType(), pNode);
					break;
				case METRIC:
					eventInfo.setMetric(node.getAdditionalData().getDescription());
					eventInfo = setInfoParent(eventInfo, pNode.getType(), pNode);
					break;
			}
		} catch (NodeHandlingException nhe) {
			trace = DmForNtTrace.getTraceInstance();
			trace.log("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel",res.getString("NodeNotFound"));
			trace.save("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel", nhe);
		}
		
		return eventInfo;
	}
	
	/**
	 * 	   getIcon
	 */
	private Image getIcon(int type) {
	    
		// Maps a parent's type to the icon of the level below it; METRIC and unknown types return
		// null.
		switch(type){
			case ROOT:
				return UFImageLoader.getImage(res.getString("resource_model"));
			case RESOURCEMODEL:
				return UFImageLoader.getImage(res.getString("resource"));
			case RESOURCE:
				return UFImageLoader.getImage(res.getString("context"));
			case CONTEXT:
				return UFImageLoader.getImage(res.getString("instance"));
			case INSTANCE:
				return UFImageLoader.getImage(res.getString("metric"));
		}
		return null;
	}
	
	/**
	 * createTreeStructure.
	 * 
	 * @param hd
	 */ 
	public void createTreeStructure(HistoricalData hd) {
		
		// Builds the tree top-down, adding each node under its parent's id before descending into
		// it.
		Resource[] resources = hd.getResources();
		TreeNode node = null;
		long resourceModelId = 0;
		long resourceId = 0;
		long contextId = 0;
		long instanceId = 0;
		long metricId = 0;
		
		//First, set up the Resource Model node
		ivRoot.setAdditionalData(null, ivNlsResourceModel);
		// resourceModelId is 0, the root's id, so every resource hangs directly under the root.
		rootId = resourceModelId;
		
		for(int x = 0; x < resources.length; x++) {
			// Resource and context arrays and the instance vectors end at their first null entry;
			// later entries are skipped.
			if(resources[x] == null) break;
			
			resourceId = getNewId();
			node = new TreeNode(resourceId, rootId, RESOURCE);
			node.setAdditionalData(null, resources[x].getResourceName());
			
			// A NodeHandlingException abandons the rest of the current resource's subtree, but the
			// loop goes on with the next resource.
			try {
				ivTreeModel.addNode(node, rootId);
				
				Context[] hdcon = resources[x].getContexts();
				TreeNode cNode = null;
				
				for(int y = 0; y < hdcon.length; y++) {
					
					if(hdcon[y] == null) break;
						
					contextId = getNewId();
					cNode = new TreeNode(contextId, resourceId, CONTEXT);
					
					// The node is added before its data is set, so the description is attached to
					// the node object already in the tree.
					ivTreeModel.addNode(cNode, resourceId);
					
					cNode.setAdditionalData(new DataInfo(null, hdcon[y].getContextName()));
					
					Vector instances = hdcon[y].getInstances();
					
					TreeNode iNode = null;
					
					for(int z = 0; z < instances.size(); z++) {
						
						if(instances.elementAt(z) == null) break;
							
						instanceId = getNewId();
						iNode = new TreeNode(instanceId, contextId, INSTANCE);
						
						ivTreeModel.addNode(iNode, contextId);
						iNode.setAdditionalData(new DataInfo(
								null, ((Instance)instances.elementAt(z)).getInstanceKey()));
						
						Vector metrics = ((Instance)instances.elementAt(z)).getInstanceMetricList();
						TreeNode mNode = null;
						
						// Metric entries are cast straight to String, without the null stop used
						// at the other levels.
						for(int w = 0; w < metrics.size(); w++) {
								
							metricId = getNewId();
							mNode = new TreeNode(metricId, instanceId, METRIC);
							
							ivTreeModel.addNode(mNode, instanceId);
							mNode.setAdditionalData(new DataInfo(
									null, (String)metrics.elementAt(w)));
						}
					}
				}
				
			} catch (NodeHandlingException nhe) {
				trace = DmForNtTrace.getTraceInstance();
				trace.log("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel",res.getString("NodeNotFound"));
				trace.save("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel", nhe);
			}
		}
	}
	
	/**
	 * Removes the node given by the event's topic from the tree model.
	 * 
	 * @param ev
	 */ 
	public synchronized void removeChildren(BrowserEvent ev) {

		TreeNode node = null;
		
		if (ev.getType() == BrowserEvent.REMOVE_CHILDREN) {
			
			
			long id = ((Long)ev.getTopic()).longValue();
			
			try {
				//First retrieve the node from the tree and then remove it
				//from the tree model
				node = (TreeNode)ivTreeModel.getNode(ivTreeModel.getRoot().getChildren(), id);
				ivTreeModel.removeNode(node);
				
				// Without a view the node is still removed; only the notification is skipped.
				if(ivHistBrowser == null ) {
					return;
				}
				
				// Code 2 with the removed node's id tells the view to drop it.
				HistoricalEvent hEvent = new HistoricalEvent(this, 2L, ev.getTopic());
				hEvent.deliver(ivHistBrowser);
			} catch (NodeHandlingException nhe) {
				trace = DmForNtTrace.getTraceInstance();
				trace.log("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel",res.getString("NodeNotFound"));
				trace.save("com.syrerio.DmForNt.HistoricalBrowser.BrowserModel", nhe);
			}
		}
	}
	
	/**
	 * Removes the root and clears every reference. Later event handling would dereference the
	 * cleared tree model, so call this only when the model is no longer needed.
	 */
	public void cleanUp(){
		ivTreeModel.removeNode(ivRoot);
		ivRoot = null;
		ivTreeModel = null;
		ivHistBrowser = null;
		ivMgr = null;
	}
}
