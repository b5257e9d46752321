/*
 * Builds a browser window holding a UFTreeView whose nodes are DefaultMutableTreeNodes wrapping
 * UFViewObjects, each carrying a TreeViewBrowserObject with an id, a parent id and a node type.
 * Clicks on the tree reach ufTreeViewEvent, which broadcasts child requests keyed by id through
 * the tree view's event tracker. Replies arrive as HistoricalEvents: childrenAdded inserts nodes
 * under the parent found by id, and childrenRemoved deletes them. ivLastTreeSelection is shared by
 * the event handler, removal and refresh code to decide which node to ask about. cleanUp tears
 * everything down and nulls ivTreeView, so no method that reads it may be called afterwards.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFStatusPanel;
import com.syrerio.uif.controls.UFTreeView;
import com.syrerio.uif.controls.UFTreeViewEvent;
import com.syrerio.uif.controls.UFTreeViewListener;
import com.syrerio.uif.controls.UFViewObject;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.Cursor;
import java.awt.Image;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Listens both to the data side (HistoricalEventListener, for added or removed children) and to
 * the tree widget (UFTreeViewListener, for user clicks).
 */
public class HistoricalTreeViewController extends JPanel implements HistoricalEventListener, UFTreeViewListener {

   private static final String COPYRIGHT = CpR.getCpR();

    //Define some constant strings to be used in the code
   private String readyStatus;		//Variable to hold the string value for the ready from resource bundle
   private String waitingStatus;	//Variable to hold the string value for the busy from resource bundle
   /**
    * Loaded when the instance is created, before the constructor body runs, so the constructor can
    * already read the separator and root image keys; the cast fails with ClassCastException unless
    * the bundle is a ListResourceBundle.
    */
   private ResourceBundle plugInResources =  (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());	//Variable for the resource bundle

  private BrowserModel atModel;


  private UFViewObject ivRoot;
  /**
   * Holds this instance; used to register and later unregister the tree listener and returned by
   * getBrowser.
   */
  private HistoricalTreeViewController me;
  /**
   * Last object the user selected, or whose children were last requested; a node equal to it is
   * not asked for children again, and it is reset to null by clearTreeSelection, cleanUp and
   * removeObject.
   */
  private UFViewObject ivLastTreeSelection;
  private UFStatusPanel ivStatusPanel;
  private BrowserFrame systemsPanel;
  private UFTreeView ivTreeView;

  /**
   * Default interval, replaced by showDataView just before it broadcasts, so listeners reading
   * getTimeInterval see the value chosen in the menu.
   */
  private String ivTimeInterval = "24";

  private Object callBackObject;

   /**
    * Static, so all instances share one image and each new controller reloads it.
    */
   private static Image rootImage;

   private static final String TOP_HELP = "top";

  public HistoricalTreeViewController(String instanceName, String nodeName) {
      String titleSelectedInstance = instanceName;

      //Building the window title of the tree
      String windowTitle = nodeName + plugInResources.getString(":") + titleSelectedInstance;

      //Create a new browser window with the title that we just formulated
      systemsPanel = new BrowserFrame(windowTitle, this);

      // Must be loaded before addRoot, because createExplorerObject gives the root this image.
      rootImage = UFImageLoader.getImage(plugInResources.getString("resource_model"));

      ivTreeView = new UFTreeView(false,false);
      // The root gets actual id 0 and parent id -1; genericObjectsAdded treats a parent id of 0 as
      // meaning this root.
      ivRoot = addRoot(nodeName);

      me = this;
      // Registering here is what routes tree clicks into ufTreeViewEvent; cleanUp removes the same
      // registration.
      ivTreeView.addUFTreeViewListener(me);

    
      //add the tree view
      systemsPanel.getContentPane().add("Center",ivTreeView);
      ivTreeView.getTree().setShowsRootHandles(true);
    
    // The window is shown only after the tree is installed in its centre.
    systemsPanel.show();
   } // end ctor


    public BrowserFrame getFrame() {
      return systemsPanel;
   }

   /**
    * Tears down in order: selection cleared first so no removed node stays selected, child nodes
    * detached bottom-up, then the root, then the JTree listeners, keyboard actions and event
    * tracker; ivTreeView ends as null.
    */
   public void cleanUp() {
      atModel = null;
      JTree tree = ivTreeView.getTree();
      DefaultMutableTreeNode root = ivTreeView.getRoot();
      clearTreeSelection();

      ivLastTreeSelection = null;
      removeTree(root);
      ((UFViewObject)root.getUserObject()).setUserData(null);
      root.setUserObject(null);
      ivTreeView.removeNode(root);
      root = null;
      ivRoot = null;

      tree.removeMouseListener(ivTreeView);
      tree.removeTreeExpansionListener(ivTreeView);
      tree.removeTreeSelectionListener(ivTreeView);
      tree = null;
      ivTreeView.resetKeyboardActions();
      ivTreeView.removeUFTreeViewListener(me);

      ivTreeView.getEventTracker().dispose();
      ivTreeView = null;
      this.resetKeyboardActions();
   }

   public void setModel(BrowserModel model) {
      atModel = model;
   }

    /**
     * Shows the wait cursor only when status equals waitingStatus, otherwise the default cursor;
     * status must be non-null because equals is called on it, and the status panel is replaced
     * rather than appended to.
     */
    private void setStatus(String status) {

      if(systemsPanel != null) {
	 if(status.equals(waitingStatus)) {
	    systemsPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	 } else {
	    systemsPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	 }
      }
      if(ivStatusPanel != null) {
	 ivStatusPanel.clearStatus();
	 ivStatusPanel.addStatus(status);
      }
   }

   public void setStatusPanel(UFStatusPanel statusPanel) {
     ivStatusPanel = statusPanel;
   }

   /**
    * Acts only on type 1 events, whose topic must be a HistoricalChildrenInfo; other types are
    * ignored.
    */
   public void childrenAdded(HistoricalEvent cne) {
      // type 1: children added
      if(cne.getType() == 1) {
	 final HistoricalChildrenInfo hci = (HistoricalChildrenInfo)cne.getTopic();
	 hci.getChildInfo();
	  genericObjectsAdded(hci);
      }
	      
   }


    public BrowserFrame view() {
        return systemsPanel;
    }

   /**
    * Acts on type 2 events, whose topic is the Long id of the parent whose children are dropped.
    * Children are visited from last to first, so each removal cannot shift the ones not yet
    * visited. For 3 children, j runs 3, 2, 1, touching indexes 2, 1 and 0.
    */
   public void childrenRemoved(HistoricalEvent cne) {
      // type 2: children removed
      if(cne.getType() == 2) {
	 long componentID = ((Long)cne.getTopic()).longValue();
	 UFTreeView tree = ivTreeView;
	 UFViewObject nodeObject =
	    getTreeObjectById(componentID, tree.getRoot());
	 for(int j = nodeObject.getNumChildren(); j > 0; j--) {
	    if(nodeObject.getChildAt(j-1).getUserData() != null) {
	       if(tree.getTreeSelection() ==
		  nodeObject.getChildAt(j-1)) {
		  // Clearing first keeps the selection from pointing at a node that is about to be
		  // removed.
		  clearTreeSelection();
	       }
	       // Passes the child's id as the object and the event's id as its parent.
	       removeObject(((TreeViewBrowserObject)
			   (nodeObject.getChildAt(j-1).getUserData())).id,
			   ((Long)cne.getTopic()).longValue());
	    }
	 }
      }
      // Runs for every event type, not only type 2.
      this.refreshParent();
   }





 public UFEventTracker getEventTracker() {
    return ivTreeView.getEventTracker();
 }


  
  public HistoricalTreeViewController getBrowser() {
      return me;
   }

   private UFViewObject addRoot(String name) {
      UFViewObject root = createExplorerObject(name,
					    rootImage, true ,0,-1, 0 );
      // Replaces whatever root the tree had.
      ivTreeView.setRoot(new DefaultMutableTreeNode(root));
      clearTreeSelection();
     
      return root;
   }
  /**
   * Only the Swing node is linked here; callers that also need the UFViewObject parent link call
   * addChild themselves. parentNode must be non-null.
   */
  public void addObject(UFViewObject model, UFViewObject parentModel, DefaultMutableTreeNode parentNode) {
      DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(model);
      parentNode.add(childNode);

   }
    /**
     * Reloads the bundle lazily if the field was cleared, so callers always get a bundle.
     */
    public ResourceBundle getBrowserResources() {
	if (plugInResources == null)
	{
	    plugInResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());
	}
	return plugInResources;
    }


   /**
    * <code>createExplorerObject</code> - This is a generic method that creates
    * the node object.
    *
    * @param label a <code>String</code> value
    * @param image an <code>Image</code> value
    * @param hasBranches a <code>boolean</code> value
    * @param actualID a <code>long</code> value
    * @param parentActualID a <code>long</code> value
    * @param nodetype an <code>int</code> value
    * @return a <code>UFViewObject</code> value
    */
   private UFViewObject createExplorerObject(String label, Image image,boolean hasBranches, long actualID, long parentActualID, int nodetype){
      // The user data holds the ids that every lookup by id in this class reads.
      UFViewObject obj = new UFViewObject(label,image,hasBranches);
      obj.setImage(image);
      obj.setUserData(TreeViewBrowserObject.newInstance(this, actualID, parentActualID, nodetype));
      return obj;
   }

   /**
    * Recursive: for each child, last first, its user object is cleared, its own subtree is
    * emptied, then it is detached, so the whole subtree is removed bottom-up while the passed node
    * itself stays.
    */
   private void removeTree(DefaultMutableTreeNode model) {
      if(model != null) {
	 for(int j = model.getChildCount(); j > 0; j--) {
	    DefaultMutableTreeNode child =
	       (DefaultMutableTreeNode)model.getChildAt(j-1);
	    TreeViewBrowserObject data =
	       (TreeViewBrowserObject)((UFViewObject)child.getUserObject()).getUserData();
	    child.setUserObject(null);
	    data = null;
	    removeTree(child);
	    model.remove(j - 1);
	 }
      }
   }

   /**
    * Works in two steps: it drops the object from its parent's UFViewObject child list (emptying
    * its own children first), then finds the matching Swing node by id in the JTree model and
    * removes it. The found flag stops the first step at the first child with a matching id.
    */
   public void removeObject(long actualID, long parentActualId) {
      boolean found = false;
      UFTreeView tree = ivTreeView;
      UFViewObject parentObj = null;
      parentObj = getTreeObjectById(parentActualId, tree.getRoot());
	    
      for(int j = 0; j < parentObj.getNumChildren() && found == false; j++) {
	 UFViewObject obj = parentObj.getChildAt(j);
	 if(((TreeViewBrowserObject)obj.getUserData()).id == actualID) {
	    if(obj.getNumChildren() != 0) {
	       // walk backwards so removals do not shift the children still to be removed
	       for(int k = obj.getNumChildren() - 1; k >= 0; k--) {
		  obj.removeChild(obj.getChildAt(k));
	       }
	    }
	    parentObj.removeChild(obj);
	    found = true;
	 }
      }
	
      // This search walks the Swing nodes, which the first step did not touch, so the object is
      // still found there.
      UFViewObject obj =
	 getTreeObjectById(actualID, tree.getRoot());
      if(obj != null) {
	 tree.removeNode(
	    getTreeNodeById(
	       ((TreeViewBrowserObject)obj.getUserData()).id,
	       tree.getRoot()));
	 // Forgets the remembered selection if it was the removed object, so later clicks are not
	 // compared against a gone node.
	 if(ivLastTreeSelection == obj) {
	    ivLastTreeSelection = null;
	    tree.clearSelection();
	 }
      }
      tree.repaint();
   }

    public String getTimeInterval(){
	    return ivTimeInterval;
    }

   void setTimeInterval(String ti){
       ivTimeInterval = ti;
   }

  /**
   * Stores the interval before broadcasting event type 502 with the source's id, so a listener
   * reading getTimeInterval during the broadcast sees the new value.
   */
  void showDataView(TreeViewBrowserObject source, String ti){
      setTimeInterval(ti);
      BrowserEvent request = new BrowserEvent(this,
					    502L,
					    source.id);
      ivTreeView.getEventTracker().broadcast(request);
   }

   /**
    * Broadcasts event type 500 with the node's id; nothing is sent when the user data is null or
    * not a TreeViewBrowserObject.
    */
   void sendChildrenRequest(UFViewObject parent) {
      TreeViewBrowserObject data = null;
      if(parent.getUserData() != null)
	 if(parent.getUserData() instanceof
	    TreeViewBrowserObject) {
	    data = (TreeViewBrowserObject)parent.getUserData();
	    BrowserEvent request =
	       new BrowserEvent(this,
			     500L,
			     data.id);
	    ivTreeView.getEventTracker().broadcast(request);
	 }
   }

   /**
    * Same checks as sendChildrenRequest, but broadcasts event type 501.
    */
   void sendChildrenRemoveRequest(UFViewObject parent) {
      TreeViewBrowserObject data = null;
      if(parent.getUserData() != null)
	 if(parent.getUserData() instanceof
	    TreeViewBrowserObject) {
	    data = (TreeViewBrowserObject)parent.getUserData();
	    BrowserEvent request =
	       new BrowserEvent(this,
			     501L,
			     data.id);
	    ivTreeView.getEventTracker().broadcast(request);
	 }
   }

   // This is the method that causes the refresh of the data
   public void refreshView() {
	// Falls back to the root, so a refresh with nothing selected re-requests the top-level
	// children.
	if(ivLastTreeSelection == null) {
	 ivLastTreeSelection = (UFViewObject)ivTreeView.getRoot().getUserObject();
	}
      sendChildrenRequest(ivLastTreeSelection);
   }

    /**
     * Only events whose topic is a UFViewObject are handled; types 1 and 6 ask for children of a
     * collapsed, still empty node without changing ivLastTreeSelection, type 3 does the same but
     * records the node, and type 4 opens the popup menu. The tree is repainted for every event.
     */
    public void ufTreeViewEvent(UFTreeViewEvent event) {
      UFTreeView tree = ivTreeView;
      UFViewObject obj = null;
      if( ((UFEvent)event).getTopic() != null ) {
	 if(((UFEvent)event).getTopic() instanceof UFViewObject)
	    obj = (UFViewObject)((UFEvent)event).getTopic();
      }
      JTree j = tree.getTree();
      DefaultMutableTreeNode node = findTreeNode(obj,
						 this.ivTreeView.getRoot());
	
      if( obj != null ) {
	 switch((int)((UFEvent)event).getType()) {
	    case 1:
	    case 6:
	       if( obj != ivLastTreeSelection &&
		   node != null &&
		   obj.getNumChildren() == 0 &&
		   !j.isExpanded(new TreePath(node.getPath()))
		   )
		  if( obj.supportsChildren() )
		     sendChildrenRequest(obj);
	       break;
	    case 3:
	       if( obj != ivLastTreeSelection &&
		    !j.isExpanded(new TreePath(node.getPath())))
		  if( obj.getNumChildren() == 0 )
		     if( obj.supportsChildren() ) {
			ivLastTreeSelection = obj;
			sendChildrenRequest(obj);
		     }
		  // Outside the nested ifs, so every type 3 event records obj as the last selection, even
		  // when no request is sent.
		  ivLastTreeSelection = obj;
	       break;
	    case 4:
	       showMenu(obj,(byte)2);
	       break;
	 }
      }
      

	//*** This is the line of code that forces the tree view to refresh ********
      ivTreeView.paintImmediately(ivTreeView.getVisibleRect());
   }


   private JPopupMenu getComponentMenu(UFViewObject obj) {
      TreeViewBrowserObject customData = (TreeViewBrowserObject)obj.getUserData();
      return ((TreeViewBrowserObject)obj.getUserData()).getMenu();
   }

   // This message shows the popup menu when the user clicks the right mouse on the treeView
   private void showMenu(UFViewObject obj, byte popupRequestor) {
      JPopupMenu menu;
      TreeViewBrowserObject customData = (TreeViewBrowserObject)obj.getUserData();
      menu = getComponentMenu(obj);
		TreeViewBrowserObject.popupRequestor = popupRequestor;
	if((menu != null) && (popupRequestor == 2)) {
		UFTreeView tree = ivTreeView;
		tree.add(menu);
		menu.show( tree,
			   tree.getLastTreeHitCoords().x,
			   tree.getLastTreeHitCoords().y);
	}
   }

   /**
    * Looks only at direct children and returns the first with a matching id, or null if none
    * matches.
    */
   private UFViewObject getChildTreeObjectById(	UFViewObject parent,
						long actualID) {
      UFViewObject tmpParent = null;
      for(int j = 0; j < parent.getNumChildren() && tmpParent == null; j++) {
			if(((TreeViewBrowserObject)
				(parent.getChildAt(j).getUserData())
				).id == actualID)
				tmpParent = parent.getChildAt(j);
      }
      return tmpParent;
   }

   /**
    * Depth-first, checking a node before its children; children with a null user object are
    * skipped, null is returned when no node matches, and the starting node must carry a
    * UFViewObject with TreeViewBrowserObject data.
    */
   private DefaultMutableTreeNode getTreeNodeById(long actualID,
						  DefaultMutableTreeNode treeNode) {
      // Check the current node first to see if it fits the bill
      DefaultMutableTreeNode tmpTreeNode = null;
      if(((TreeViewBrowserObject)
	  ((UFViewObject)treeNode.getUserObject()).getUserData()
	  ).id == actualID) {
	 return treeNode;
      }
      // otherwise recursively look through the child nodes to see if it is there.
      for(int j = 0; j < treeNode.getChildCount() && tmpTreeNode == null; j++) {
	 DefaultMutableTreeNode child =
	    (DefaultMutableTreeNode)treeNode.getChildAt(j);
	 if(child.getUserObject() != null)
	    tmpTreeNode = getTreeNodeById(actualID, child);
      }
      return tmpTreeNode;
   }

   /**
    * Same search as getTreeNodeById, but returns the node's UFViewObject instead of the Swing
    * node.
    */
   private UFViewObject getTreeObjectById(	long actualID,
						DefaultMutableTreeNode treeNode) {
      UFViewObject tmpViewObj = null;
      // Check the current node first to see if it fits the bill
      if(((TreeViewBrowserObject)
	  ((UFViewObject)treeNode.getUserObject()).getUserData()
	  ).id == actualID) {
	 return (UFViewObject)treeNode.getUserObject();
      }
      // otherwise recursively look through the child nodes to see if it is there.
      for(int j = 0; j < treeNode.getChildCount() && tmpViewObj == null; j++) {
	 DefaultMutableTreeNode child =
	    (DefaultMutableTreeNode)treeNode.getChildAt(j);
	 if(child.getUserObject() != null)
	    tmpViewObj = getTreeObjectById(actualID, child);
      }
      return tmpViewObj;
   }

   private void clearTreeSelection() {
      ivTreeView.clearSelection();
      ivLastTreeSelection = null;
   }

   /**
    * Parent id 0 means the root. Each entry whose id is not already a child is added: type 0
    * entries go below the root, type 4 entries become leaves, and other entries go under the
    * parent. The selection ends on currentNode.
    */
   private void genericObjectsAdded(HistoricalChildrenInfo childObjects) {
      long parentActualID = 0;
      DefaultMutableTreeNode currentNode = null;

      UFTreeView tree = ivTreeView;

      parentActualID = childObjects.getParentId();

      UFViewObject parentResourceObject = null;
      if(parentActualID == 0) {
	 parentResourceObject =
	    (UFViewObject)ivTreeView.getRoot().getUserObject();
      }
      else {
	 parentResourceObject = (UFViewObject)
	    getTreeNodeById(parentActualID,
			    this.ivTreeView.getRoot()).getUserObject();
      }

      Vector childInfo = childObjects.getChildInfo();
      // prepare nodes for later processing
      int childInfoIndex = 0;
      HistoricalBrowserData model = null;
      JTree jTree = tree.getTree();
      for(childInfoIndex = 0;
	  childInfoIndex < childInfo.size();
	  childInfoIndex++) {
	 boolean hasChildren = true;
	 model = (HistoricalBrowserData)childInfo.elementAt(childInfoIndex);
	 int objectType = model.getType();

	 // type 0 entries are placed directly below the root
	 if( objectType == 0) {
	     // Skips an entry whose id already sits below the root, so a repeated reply adds no
	     // duplicates.
	     if(getChildTreeObjectById((UFViewObject)this.ivTreeView.getRoot().getUserObject(),
				       model.getId()) == null
	      ) {
		 parentResourceObject = (UFViewObject)
		    ivTreeView.getRoot().getUserObject();
		 UFViewObject tmpResourceObject =
		    createExplorerObject(	model.getName(),
					model.getImage(),
					true,
					model.getId(),
					parentActualID,
					model.getType());
		 if(objectType == 0) {
		    // From here on, later entries in the same batch use this new object as their
		    // UFViewObject parent.
		    parentResourceObject = tmpResourceObject;
		    // The new object is not in the tree yet; when the root has no children, findTreeNode
		    // returns the root itself, so the entry is attached under the root and currentNode
		    // stays the root.
		    currentNode = this.findTreeNode(tmpResourceObject,
						   this.ivTreeView.getRoot());
		 }
		 addObject(tmpResourceObject,
				    parentResourceObject,
				    currentNode);

	      }
	  } else {
	  // Skips an entry whose id is already a child of the parent object.
	  if(getChildTreeObjectById(parentResourceObject,
				      model.getId()) == null
	   ) {
		 // type 4 entries are leaves
		 if(model.getType() == 4)
		   hasChildren = false;
	    UFViewObject tmpResourceObject =
	       createExplorerObject(	model.getName(),
					model.getImage(),
					hasChildren,
					model.getId(),
					parentActualID,
					model.getType());
	    // Looked up once per batch from the parent id, then reused for every later entry.
	    if(currentNode == null) {
	       currentNode =
		  getTreeNodeById(parentActualID,
				  this.ivTreeView.getRoot());
	    }
	    // Both structures are updated: the UFViewObject child list here and the Swing node in
	    // addObject.
	    parentResourceObject.addChild(tmpResourceObject);
	    addObject(tmpResourceObject,
				parentResourceObject,
				currentNode);
	 }
	   // Select the node that was passed down here by default
	    jTree.setSelectionPath(new TreePath(currentNode.getPath()));
	}

      }

      // clear the default selection and initialize it based on the node selection
      jTree.clearSelection();
      jTree.setSelectionPath(new TreePath(currentNode.getPath()));
   }

   /**
    * Compares by identity. If the top node holds the object, or has no children, the top node
    * itself is returned, even when it does not hold the object. The search descends only into
    * nodes whose objects support children, and returns null if nothing matches.
    */
   public DefaultMutableTreeNode findTreeNode(UFViewObject objectToFind,
			DefaultMutableTreeNode topOfTree) {
   DefaultMutableTreeNode foundObject = null;
   if((UFViewObject)topOfTree.getUserObject() != objectToFind && topOfTree.getChildCount() > 0) {
	for(int j = 0; j < topOfTree.getChildCount() && foundObject == null; j++) {
	    DefaultMutableTreeNode loopObject =
			    (DefaultMutableTreeNode)topOfTree.getChildAt(j);
	    UFViewObject viewObject =
			(UFViewObject)loopObject.getUserObject();
	    if(viewObject != null) {
		if(viewObject == objectToFind)
		    foundObject = loopObject;
		else {
		    if(viewObject.supportsChildren())
			foundObject = findTreeNode(objectToFind, loopObject);
		}
	    }
	}
    }
    else {
	foundObject = topOfTree;
    }
	return foundObject;
    }

   private void refreshParent(){
   }
}
