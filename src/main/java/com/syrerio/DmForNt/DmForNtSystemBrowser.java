/*
 * Shows a split pane with a tree of monitored endpoints on the left and, on the right, either a
 * centred hint label or the resource model browser for the selected endpoint. Endpoints are kept
 * in an endpoint list and a map from endpoint id to tree node. Tree nodes are created or updated
 * only when the asynchronous worst-health replies arrive through DmForNtHealthResponse. A one-shot
 * refresh timer starts a health round over the whole list, and the last reply of each round
 * restarts the timer, which keeps the cycle going. The browser's status combines the last
 * requested status with the resource model browser's own status and is published as a
 * "statusChange" property event.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.messenger.FormatParameterMessages;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.DmForNt.util.EPVector;
import com.syrerio.DmForNt.util.FileChooserPanel;
import com.syrerio.guilibs.ImageLabel;
import com.syrerio.guilibs.TWGPanelTitle;
import com.syrerio.guilibs.TWGSplitPane;
import com.syrerio.guilibs.UFTreeListView;
import com.syrerio.guilibs.UFTreeListViewEvent;
import com.syrerio.guilibs.UFTreeListViewListener;
import com.syrerio.libs.HashTbl;
import com.syrerio.libs.TWGTreeListCellRenderer;
import com.syrerio.libs.WindowAttributeEvent;
import com.syrerio.libs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class creates the system browser tree panel.
 * Actions can be performed from here depending on the 
 * selection in the tree list.
 * There is a right-hand pane that changes depending on the current 
 * selection on the left.
 * This class extends TWGSplitPane
 */
public class DmForNtSystemBrowser extends TWGSplitPane
                                     implements ActionListener,
                                     PropertyChangeListener, DmForNtConstants
{
   private static final String COPYRIGHT=CpR.getCpR();
   private DmForNtTrace trace = DmForNtTrace.getTraceInstance();
   public static final String SPLIT_BAR_LOC = "sbl";
   /**
    * Parent GUI; its own ivParent supplies the configured host list and the task resource bundle
    * used by getNlsString.
    */
   DmForNtRealTimeGUI ivParent;
   /**
    * Set by a health error reply with return code 9. The add and import methods read it after
    * issuing their requests, report it once and clear it.
    */
   public boolean importEpNotConnected = false;
   private ShowMessageDialog dialog;
   /**
    * Message texts for the endpoint and start/stop dialogs, loaded once for the default locale.
    * Many keys are looked up twice: the first value names the message id and also serves as the
    * key for the message text.
    */
   private ListResourceBundle res = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());
   /**
    * Static, so every browser instance shares one timer. Constructing a browser replaces it, and
    * pCleanUp of any instance stops it and sets it to null.
    */
   public static DmForNtTimer RefreshTimer;
   /**
    * Maps an endpoint id to its tree node. Refresh replies and endpoint removal use it to find
    * nodes that already exist; entries are added only when a non-refreshing reply creates a node.
    */
   private HashTbl moidsToNodes;
   private JPanel systemsPanel;
   private UFTreeListView systemsTreeView;
   private TWGPanelTitle systemsPanelLabel;
   private DmForNtSystemListener systemListener;
   /**
    * Node whose resource model is shown on the right. It is cleared whenever that node turns out
    * to be unreachable or is removed.
    */
   private DmForNtSystemData current_selection;
   private JPanel resourceModelPanel;
   private JLabel iSelectLabel;
   /**
    * Placeholder panel for the right side: a label between two fillers. It is rebuilt whenever the
    * right side shows a hint instead of a resource model.
    */
   private JPanel nrm;
   private JPanel fillerPanel1;
   private JPanel fillerPanel2;
   private TWGSplitPane splitter;
   /**
    * Fraction of the split given to the systems tree; 0.3 leaves 70% of the width for the resource
    * model side.
    */
   private float splitBarLoc = 0.3f; 
   private Font boldFont = new Font("Dialog", Font.BOLD, 12);
   private DmForNtSystemBrowser Owner;
   /**
    * Resource model browser for current_selection. It is null until a reachable node is selected,
    * and its status feeds into getStatus and evaluateStatus.
    */
   private iDmForNtResModelBrowserInterface resModelBr;
   /**
    * Created in populateClassesTree. Until then, and after pCleanUp, listener registration and
    * status events are skipped.
    */
   private PropertyChangeSupport propchg;
   private String statusStr;
   private boolean nrmFlag = false;   // No Resources Loaded Flag
   /**
    * Effective status published to listeners. It starts at -1 so that the first evaluation always
    * counts as a change.
    */
   private Integer  status = new Integer(-1);
   /**
    * Last status requested through setStatus. evaluateStatus combines it with the resource model
    * browser's status to produce status.
    */
   private Integer cstatus = new Integer(-1);
   /**
    * Most recent "pending" placeholder created by makeDummy.
    */
   DmForNtSystemData dummyNode;
   /**
    * Endpoint ids being monitored. Every refresh round iterates over this list, and error code 9
    * replies remove ids from it.
    */
   private EPVector EpListVector;
   private DmForNtSystemData selectedNode;
   /**
    * Constructor for a Tree Panel.
    * @param parent parent container
    */
   public DmForNtSystemBrowser(DmForNtRealTimeGUI parent) 
   {
      super();
      ivParent = parent; 
      Owner = this;
      EpListVector = new EPVector();
      // Seeds the endpoint list from the configured hosts; an empty array leaves the list empty
      // and the tree without nodes.
      String[] tmpListOfEPs = ivParent.ivParent.getHostList();
      if (tmpListOfEPs.length > 0) {
        for (int i=0; i < tmpListOfEPs.length; i++) { 
          EpListVector.addElement(tmpListOfEPs[i]);
        }
      }
      // The timer is one-shot. It is restarted only when a health round finishes, so a new round
      // never starts while the previous one is still waiting for replies.
      RefreshTimer = new DmForNtTimer(this);
      RefreshTimer.setRepeats(false);
      moidsToNodes = new HashTbl();
      //======================================================================
      // This panel will contain the Systems
      //======================================================================
      systemsPanel = new JPanel();
      systemsPanel.setLayout(new BorderLayout());
      systemsPanel.setAlignmentX(0.0f);
      systemsPanel.setAlignmentY(0.0f);
      
      // Make a Title for the systems tree
      systemsPanelLabel =  new TWGPanelTitle(getNlsString("sytemPanelTitle"));
      systemsPanelLabel.setHorizontalAlignment(JLabel.CENTER);
      systemsPanelLabel.setAlignmentX(CENTER_ALIGNMENT);      
      systemsPanelLabel.setFont(boldFont);
      systemsPanel.add(BorderLayout.NORTH,systemsPanelLabel);
      // Must run before the listener is created, because it creates systemsTreeView and the
      // listener below is bound to that instance.
      populateClassesTree(true);
      systemsPanel.add(BorderLayout.CENTER,systemsTreeView);
      systemListener = new DmForNtSystemListener(systemsTreeView);
      systemsTreeView.addTreeListViewListener(systemListener);
      //======================================================================
      // This is the panel that will contain the ResourceModel information
      //======================================================================
      resourceModelPanel = new JPanel();
      resourceModelPanel.setLayout(new BorderLayout());
      resourceModelPanel.setAlignmentX(0.0f);
      resourceModelPanel.setAlignmentY(0.0f);
      // Make a Panel For No Resources Loaded
      // Contains 2 filler panels and a label
      nrm = new JPanel();
      nrm.setLayout(new GridBagLayout());
      fillerPanel1 = new JPanel();
      fillerPanel2 = new JPanel();  
      // The two fillers take all the extra height (weighty 1.0) and the label takes none, so the
      // spare height is split evenly above and below and the label ends up vertically centred.
      makeGridBagLayoutItem(nrm,fillerPanel1,0,0,1,1,0.0,1.0,null);
      iSelectLabel = new JLabel(getNlsString("selectASystem"), JLabel.CENTER);
      makeGridBagLayoutItem(nrm,iSelectLabel,0,1,1,1,0.0,0.0,null);
      makeGridBagLayoutItem(nrm,fillerPanel2,0,2,1,1,0.0,1.0,null);
      resourceModelPanel.add(BorderLayout.CENTER,nrm);
      // Add the Trees and the ResourceModels to this Panel			
      add("West", systemsPanel);
      add("East", resourceModelPanel);
      // Applies the 0.3 fraction only after both sides have been added.
      setSplitBarPosition(splitBarLoc);
      setBorder(new LineBorder(Color.black));
   }//end constructor
 
   /**
    * This method creates the systems tree and loads the configured endpoints
    * @param create boolean flag indicating whether to create new tree 
    */
   private void populateClassesTree(boolean create)
   {
      // With create false, only the existing tree is redrawn.
      if(create)
      {
        systemsTreeView = new UFTreeListView(1);
        systemsTreeView.setAsSorted(1);
        systemsTreeView.setAsSingleSelect();
        systemsTreeView.enableRefresh(true);
        systemsTreeView.setTreeCellRenderer(new TWGTreeListCellRenderer());
        // Created before setStatus so that the first PENDING evaluation can fire a change from -1.
        // No listener can be registered yet, because the constructor has not returned.
        propchg = new PropertyChangeSupport(this);
        setStatus(iDmForNtStatusListener.PENDING); 
        // Sends one health request per configured endpoint. Nodes appear only when the replies
        // come back.
        loadEndPoint(EpListVector);
      }//end if create
      
	systemsTreeView.refresh();
   }//end PopulateClassesTree    
   
   /**
   * import from selected file list of endpoints to browse
   */
   public void importEpFromFile(){
       FileChooserPanel fcp = new FileChooserPanel(0); 
       EPVector tmpEPVector = new EPVector();
       // The chosen file is read into a separate vector, so that entries already in the list can
       // be filtered out before anything is sent.
       tmpEPVector.Load(fcp.getFileName());
       loadEndPointFromFile(tmpEPVector);
   }
   
   /**
   * import single endpoint 
   */
   public void addSingleEp(String ep){
        // A known id is never sent twice; a duplicate only produces the code-2 message.
        if (!EpListVector.findEp(ep)) {
           addEP(ep);         
           // Only a reply that arrived before this check can have set the flag, so the message
           // covers endpoints rejected by that time.
           if (importEpNotConnected) {
               String[] argument = {ep, DmForNtMain.getServer() };
               // The argument array fills the message's parameters in order: the endpoint first,
               // then the server name.
               FormatParameterMessages fpm = new FormatParameterMessages (res.getString(res.getString("addEpFailed_Code1")), argument);
               RepMessage message = new RepMessage (res.getString("addEpFailed_Code1"), res.getString("addEpFailed") , fpm.getMessage(), 0);
               MessageWindow.getMessageWindow().addMessage(message);
               dialog = new ShowMessageDialog(res.getString("addEp"),message);
               importEpNotConnected = false;
               return;
           } 
       } else{
           String[] argument = {ep};
           FormatParameterMessages fpm = new FormatParameterMessages (res.getString(res.getString("addEpFailed_Code2")), argument);
           RepMessage message = new RepMessage (res.getString("addEpFailed_Code2"), res.getString("addEpFailed") , fpm.getMessage(), 0);
           MessageWindow.getMessageWindow().addMessage(message);
           dialog = new ShowMessageDialog(res.getString("addEp"),message);
       }
   }
   
   /**
   * remove single endpoint from TreeList.
   */ 
   public void removeSingleEp(String ep){
       // Only ids in the list are removed. An unknown id produces a message, and the tree is left
       // unchanged.
       if (EpListVector.findEp(ep)) { 
           removeEP(ep);
       } else {
           String[] argument = {ep};
           FormatParameterMessages fpm = new FormatParameterMessages (res.getString(res.getString("removeEpFailed_Code")), argument);
           RepMessage message = new RepMessage (res.getString("removeEpFailed_Code"), res.getString("removeEpFailed") , fpm.getMessage(), 0);
           MessageWindow.getMessageWindow().addMessage(message);
           dialog = new ShowMessageDialog(res.getString("removeEp"),message);
       }
   }

   /**
   * export the endpoint list to selected file.
   */
   public void saveEpListToFile(){
      // Writes the current list to the file picked in the chooser.
      if (EpListVector != null) {
           FileChooserPanel fcp = new FileChooserPanel(1); 
           EpListVector.Save(fcp.getFileName());
       }
   }
   
   /**
   * add a set of end point taken from the config file
   */
   public void loadEndPoint(EPVector endpointVector) 
   {
      // Counts down: the reply for an endpoint unknown to the server removes it from this same
      // list, which would otherwise move the next endpoint past the index.
      for (int i = endpointVector.size() - 1; i >= 0 ; i--) {
         String endPoint = endpointVector.elementAt(i).toString();
         new DmForNtHealthResponse(Owner, endPoint, true);
      }
      // Reports once for the whole batch, naming only the server rather than each endpoint, and
      // then clears the flag for the next operation.
      if (importEpNotConnected) {
           String[] argument = {DmForNtMain.getServer() };
           FormatParameterMessages fpm = new FormatParameterMessages (res.getString(res.getString("addEpFromStartUpFailed_Code")), argument);
           RepMessage message = new RepMessage (res.getString("addEpFromStartUpFailed_Code"), res.getString("addEpFromStartUpFailed") , fpm.getMessage(), 0);
           MessageWindow.getMessageWindow().addMessage(message);
           dialog = new ShowMessageDialog(res.getString("importFromConfigurationFile"),message);
           importEpNotConnected = false;
       } 
   }
   
   /**
   * add a set of end point taken from an imported file, skipping known ones
   */
   public void loadEndPointFromFile(EPVector vctEp) 
   {
      // Each id is checked against the live list, and addEP appends to that list immediately. If a
      // file lists "a", "b", "a", only two requests are sent, because the second "a" is already
      // known by then.
      for (int i = 0; i < vctEp.size() ; i++) {
         if (!EpListVector.findEp(vctEp.elementAt(i).toString())) {     
            addEP(vctEp.elementAt(i).toString());
         } 
      }
      
      if (importEpNotConnected) {
           String[] argument = {DmForNtMain.getServer() };
           FormatParameterMessages fpm = new FormatParameterMessages (res.getString(res.getString("importFromFileFailed_Code2")), argument);
           RepMessage message = new RepMessage (res.getString("importFromFileFailed_Code2"), res.getString("importFromFileFailed2") , fpm.getMessage(), 0);
           MessageWindow.getMessageWindow().addMessage(message);
           dialog = new ShowMessageDialog(res.getString("importFromFile"),message);
           importEpNotConnected = false;
       } 
   }
   
   /**
   * add specific End Point to the list
   */
   public void addEP(String NodeID)
   {
      // The id joins the list before its reply arrives, so a later refresh round includes it even
      // while it has no node yet.
      EpListVector.addElement(NodeID);
      new DmForNtHealthResponse(Owner, NodeID, true);
      systemsTreeView.refresh();
   }//end addEP
   
   /**
   * removes specific End Point from the list and the tree
   */
   public void removeEP(String NodeID){
      // Builds a response in remove mode: no request is sent, and the node, its map entry and any
      // resource view for it are removed straight away.
      EpListVector.removeElement(NodeID);
      new DmForNtHealthResponse(Owner, NodeID, false);
      systemsTreeView.refresh();
   }
   
   /**
   * This routine gets the specified NLS string from a resource bundle
   */
   public String getNlsString(String key)
   {
      // Uses the parent's task bundle rather than res. A missing key is traced and shown as "Not
      // Available" instead of failing.
      String retVal=null;
      try 
      {
         retVal=ivParent.ivParent.getTaskResources().getString(key);
      }
      catch (MissingResourceException e) 
      {
         trace.save(getClass().getName(),e);
         retVal="Not Available";
      }
      return (retVal);
   }//end getNlsString
   
   /**
   * Gets the selected node
   */
   public DmForNtSystemData getSelectedNode()
   {
      return(selectedNode);
   }
   /**
   * Gets the status of the Model Browser.
   *
   * Return Value : <br>
   *<ul>
   *	<li>int status code <br></li>
   *</ul>
   */		
   public int getStatus()
   {
      
      // When the browser itself is READY, the resource model browser's status wins. When it is
      // PENDING, only a BUSY resource browser overrides it. In every other case the stored status
      // is returned unchanged.
      switch(status.intValue())
      {
         case iDmForNtStatusListener.READY:
            if(resModelBr!=null)
               return(resModelBr.getStatus());
            break;
         case iDmForNtStatusListener.PENDING:
            if(resModelBr != null)
            {
               if(resModelBr.getStatus()
                  ==iDmForNtStatusListener.BUSY)
                  return(resModelBr.getStatus());
            }
            break;
         default:
            break;
      }
      return(status.intValue());
   }//end getStatus

   /**
   * Sets the status of the Model Browser to the specified  .
   * @param busy status
   */		
   public synchronized void setStatus(int busy)
   {
      // Records the request and recomputes the published status at once; both methods lock the
      // browser, so the two steps are not interleaved with other status changes.
      cstatus=new Integer(busy);
      evaluateStatus();
   }//end setStatus
   
   /**
   * Evaluates the status of the Model Browser.
   */		
   public synchronized void evaluateStatus()
   {
      // Starts at -1, which is the published value when cstatus matches none of the cases below.
      int neWStatus=-1;
      Integer oldStatus=status;
      switch(cstatus.intValue())
      {
         case iDmForNtStatusListener.READY:
            // The hint text is replaced by the resource browser's text when that browser exists.
            // For example, READY combined with a resource browser that reports BUSY publishes BUSY
            // with that browser's text.
            setStatusText(getNlsString("status.ready"));
            neWStatus=iDmForNtStatusListener.READY; 
            if(resModelBr!=null)
            {
               //Get string from resource browser
               setStatusText(resModelBr.getStatusText());
               neWStatus=resModelBr.getStatus();
            }
            break;
         case iDmForNtStatusListener.PENDING:
            // PENDING becomes BUSY only if the resource browser is busy. A pending resource
            // browser supplies its own hint text but leaves the status PENDING.
            setStatusText(getNlsString("status.pending"));
            neWStatus=iDmForNtStatusListener.PENDING; 
            if(resModelBr!=null)
            {
               if(resModelBr.getStatus()
                  ==iDmForNtStatusListener.BUSY)
               {
                  setStatusText(resModelBr.getStatusText());
                  neWStatus=iDmForNtStatusListener.BUSY; 
               }
               else
                  if(resModelBr.getStatus()
                     ==iDmForNtStatusListener.PENDING)
                  {
                     setStatusText(resModelBr.getStatusText());
                  }
            }
            break;
         case iDmForNtStatusListener.BUSY:
            setStatusText(getNlsString("status.busy")); 
            neWStatus=iDmForNtStatusListener.BUSY; 
            if(resModelBr!=null && resModelBr.getStatus()
               ==iDmForNtStatusListener.BUSY)
               setStatusText(resModelBr.getStatusText());
            break;
         // FINISHED tears the browser down. pCleanUp sets propchg to null, so the status becomes
         // -1 and no event is fired.
         case iDmForNtStatusListener.FINISHED:
            pCleanUp();
            break;
      }
      status=new Integer(neWStatus);
      // An event fires only when the value actually changes. Repeating the same request, such as
      // PENDING twice, notifies nobody.
      if(propchg!=null&&status!=null&&oldStatus!=null)
         if(oldStatus.intValue()!=status.intValue())
            propchg.firePropertyChange("statusChange",oldStatus,new Integer(neWStatus));
   }
   
   /**
   Gets the current status hint string.
   @return current status hint
   */
   public String getStatusText()
   {
      return(statusStr);
   }//end getStatusText
   
   /**
   Sets the current status hint string.
   @param statusStr new status hint
   */
   public void setStatusText(String statusStr)
   {
      this.statusStr=statusStr;
   }
   
   /**
   Does nothing.
   */
   public void setWindowAttributes()
   {
   }//end setWindowAttributes

   /**
   Does nothing.
   */
   public void getWindowAttributes()
   {   }//end getWindowAttributes

   /**
   * Sets the attributes of the Model Browser right hand window.
   * @param e windows attribute changed
   */
   public void windowAttributesChanged(WindowAttributeEvent e)
   {
      updateWithNewAttributes(e.getWindowAttributes());
   }//end windowAttributesChanged   
   
   /**
   * Updates the display with new window attributes.
   * @param wa new attributes
   */
   public void updateWithNewAttributes( WindowAttributes wa )
   {
      // Once a resource browser exists, the right panel is left out of the colouring here. That
      // browser receives the attributes itself, further below.
      JComponent[] components = { systemsTreeView, resourceModelPanel };
      if (resModelBr != null) 
      {
        components = new JComponent [1];
        components[0] = systemsTreeView;
      }
      wa.applyColors(components, new ImageLabel[] { systemsPanelLabel });
      // The placeholder panel and its fillers get the panel background, so the hint area blends in
      // with the surrounding panel.
      nrm.setBackground( wa.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
      fillerPanel1.setBackground( wa.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
      fillerPanel2.setBackground( wa.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
      invalidate();
      validate();
      repaint();
      if(resModelBr!=null)
         resModelBr.setWindowAttributes(wa);   
      if(iSelectLabel!=null)
            iSelectLabel.setForeground(wa.getAppearanceColor(WindowAttributes.PANEL_TEXT));   
   }//end updateWithNewAttriutes

   /**
   Does nothing.
   */
   public void setSelectedClass()
   {
   }
   
   /**
   Does nothing.
   */
   public void getSelectedClass()
   {
   }   
   /**
   * Stops the refresh timer, empties the tree and releases all references
   */
   
   
   public void pCleanUp()
   {
   	
      // Stops the shared timer and detaches it first, so no further refresh round can start
      // against the fields being cleared below.
      if(RefreshTimer != null)
      {
         RefreshTimer.stop();
         RefreshTimer.removeActionListener(this);
         RefreshTimer = null;
      }
      if(resourceModelPanel!=null)
         resourceModelPanel.removeAll();
         
      if(systemsTreeView!=null)
      {   
         // Empties the tree and drops the selection listener before releasing the view.
         systemsTreeView.removeAllNodes(systemsTreeView.getRoot());
         systemsTreeView.refresh();
         systemsTreeView.removeTreeListViewListener(systemListener);
         systemsTreeView.pCleanUp();
         systemsTreeView=null;
      }
      
      if(moidsToNodes != null)
      {
         moidsToNodes.clear();
         moidsToNodes = null;
      }

      // Removes both sides from the split pane.
      removeAll();
      
      // Nothing here rebuilds these fields, so the browser cannot be populated again after this
      // call.
      EpListVector = null;
      ivParent=null;
      statusStr=null;
      status=null;
      cstatus=null;
      Owner=null;
      systemsPanel=null;
      systemsPanelLabel=null;
      systemListener=null;
      current_selection=null;
      resourceModelPanel=null;
      dummyNode=null;
      nrm=null;
      fillerPanel1=null;
      fillerPanel2=null;
      splitter=null;
      iSelectLabel=null;
      propchg=null;
      selectedNode=null;
   }//end pCleanUp

   /**
   * Add a listener.
   * @param listener PropertyChangeListener
   */
   public synchronized void addPropertyChangeListener( PropertyChangeListener listener )
   {
      // Registration is ignored before populateClassesTree has run and after cleanup, because
      // propchg is null then.
      if (propchg != null) 
      {
         propchg.addPropertyChangeListener(listener);
      }
   }
   
   /**
   * Remove a listener.
   * @param listener PropertyChangeListener
   */
   public synchronized void removePropertyChangeListener( PropertyChangeListener listener )
   {
      if (propchg != null) 
      {
         propchg.removePropertyChangeListener(listener);
      }
   }
      
   /**
   * Handle Property Change Events.
   * @param e PropertyChangeEvent 
   */
   public void propertyChange(PropertyChangeEvent e)
   {
      //Main PropertyChangeListener
      if (e.getPropertyName().equals("statusChange")) 
      {
               
         // State of the top level tree list has changed.
         int n = ((Integer)e.getNewValue()).intValue();	
         // Status events come from the resource browser, which registers this browser as its
         // listener. They are re-evaluated against the last requested status in cstatus, and the
         // new value in the event is not used.
         evaluateStatus();
      }
   }	
   
   //Helper methods
   //Adds an item to a gridbag layout manager
   private void makeGridBagLayoutItem(Container container, Component component, int gridx, 
                                     int gridy, int gridwidth, int gridheight, double weightx, double weightyy, 
                                     java.awt.Insets insets)
   {
      // The container must already use a GridBagLayout, or the cast fails. Every cell stretches in
      // both directions from the top-left corner.
      GridBagLayout gridbag = (GridBagLayout)container.getLayout();
      GridBagConstraints c = new GridBagConstraints();
      c.anchor  = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.BOTH;
      c.gridx = gridx;
      c.gridy = gridy;
      c.gridwidth = gridwidth;
      c.gridheight = gridheight;
      c.weightx = weightx;
      c.weighty = weightyy;
      if(insets != null)
         c.insets = insets;
      // The component is added first and its constraints are set afterwards; GridBagLayout keeps
      // constraints per component, so the order does not change the result.
      container.add(component);
      gridbag.setConstraints(component, c);
   }//end makeGridBagLayoutLItem method


   /**
    * Does nothing once cleanup has released the tree.
    */
   void makeDummy(DmForNtSystemData node)
   {
   	if(systemsTreeView == null)
   		return;
      // Adds a "pending" child under the node and flags both the child and the node, so the node
      // can be expanded before its real children arrive.
      dummyNode = new DmForNtSystemData(getNlsString("status.pending"), DmForNtRealTimeGUI.pendingIcon);
      dummyNode.setDummy(true);
      node.setHasDummy(true);
      addNode(systemsTreeView, node, dummyNode);
   }

   void removeDummy(DmForNtSystemData node)
   {
   	if(systemsTreeView == null)
   		return;
      // Acts only on nodes with fewer than three children, and removes at most one dummy. With a
      // dummy and one real child (count 2), the dummy is removed; with three children, nothing is
      // checked.
      int childCount = systemsTreeView.getModel().getChildCount(node);
      if(childCount < 3)
      {
         for(int i = 0; i < childCount; ++i)
         {
            DmForNtSystemData child = (DmForNtSystemData)node.getChildAt(i);
            if(child.isDummy())
            {
               DmForNtSystemData[] nodes = new DmForNtSystemData[1];
               nodes[0] = child;
               systemsTreeView.removeNodes(node, nodes);
               systemsTreeView.refresh();
               // Setting i to childCount ends the loop after the first dummy is removed.
               i = childCount;
               node.setHasDummy(false);
            }
         }
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();
      // The timer is checked before the action command is read; its event carries no command that
      // the branches below would use.
      if(src == RefreshTimer)
      {
      	PeriodicCallback();
      	return;
      } 
    
      String cmd = e.getActionCommand();
      if (cmd.equals("startall"))
      {
      } else 
      if (cmd.equals("stopall"))
      {
      } else 
      if (cmd.equals("removeall"))
      {
      } 
   }
   public void PeriodicCallback()
    {
      // One refresh round. A response in refresh mode asks every listed endpoint for its worst
      // health, and its last reply restarts the one-shot timer. With an empty list no reply
      // arrives, so this round does not restart the timer.
      new DmForNtHealthResponse(Owner, EpListVector, true);
    }

   public void EngineCommandCompleted(String moid)
   {
      // Only a reply for the endpoint currently shown affects the right side; replies for other
      // endpoints are ignored.
      if(current_selection!=null && current_selection.getMoid().equals(moid))
      {

         // An unreachable endpoint gets the "host not reachable" hint instead of a resource view,
         // and the selection is dropped.
         if (! current_selection.isReachable())
         {
            current_selection =  null;
            resourceModelPanel.removeAll();
            nrm=new JPanel();
            nrm.setLayout(new GridBagLayout());
            fillerPanel1=new JPanel();
            fillerPanel2=new JPanel();  
            makeGridBagLayoutItem(nrm,fillerPanel1,0,0,1,1,0.0,1.0,null);
            iSelectLabel= new JLabel(getNlsString("hostNotReachable"), JLabel.CENTER);
            makeGridBagLayoutItem(nrm,iSelectLabel,0,1,1,1,0.0,0.0,null);
      	    makeGridBagLayoutItem(nrm,fillerPanel2,0,2,1,1,0.0,1.0,null);
            resourceModelPanel.add(BorderLayout.CENTER,nrm);
      	    return;
         }

         // The old resource browser is finished before a new one replaces it, so two browsers
         // never share the right panel.
         if(resModelBr!=null)
            resModelBr.setStatus(iDmForNtStatusListener.FINISHED);
         resModelBr=new DmForNtDefaultResModelBrowser(this);
         if(resourceModelPanel!=null)
            remove(resourceModelPanel);
         resourceModelPanel=new JPanel();
         resourceModelPanel.setLayout(new BorderLayout());
         resourceModelPanel.setAlignmentX(0.0f);
         resourceModelPanel.setAlignmentY(0.0f);
         // The new browser's window is placed in a fresh panel that replaces the old one in the
         // East slot. The layout is then re-validated so the swap becomes visible.
         resourceModelPanel.add(BorderLayout.CENTER,resModelBr.getDisplayWindow());
         resModelBr.setMoid(moid);
         resModelBr.addPropertyChangeListener(Owner);
         add("East", resourceModelPanel);
         invalidate();
         validate();
         repaint();
      }
   }


   public void addNode(UFTreeListView tree, DefaultMutableTreeNode parent, DefaultMutableTreeNode node)
   {
   	// Tree changes are made on the event thread. From any other thread, the call blocks until the
   	// node has been added there.
   	if(!SwingUtilities.isEventDispatchThread())
   	{
      	AddNodeLater later = new AddNodeLater(tree, parent, node);
   		try
   		{
   			SwingUtilities.invokeAndWait(later);
   			return;
   		}
   		catch(Exception  exc) { trace.save(getClass().getName(),exc); }
   	}
   	// Runs on the event thread, or directly if the hand-off failed
   	tree.addNode(parent, node);
      tree.refresh();
   }


   /**
    * Carries the tree, parent and node to the event thread for addNode.
    */
   class AddNodeLater implements Runnable
  { 
   	UFTreeListView tree;
   	DefaultMutableTreeNode parent;
   	DefaultMutableTreeNode node;
   	AddNodeLater(UFTreeListView tree, DefaultMutableTreeNode parent, DefaultMutableTreeNode node)
   	{
   		this.tree = tree;
   		this.parent = parent;
   		this.node = node;
   	}
   	public void run()
   	{
   		tree.addNode(parent, node);
      	tree.refresh();
   	}
   }

   /**
    * This inner class implements the interface iDmForNtEngineCmdResponse 
    */
   class DmForNtStartAllResponse implements iDmForNtEngineCmdResponse
   {
      public DmForNtAgentManager agMan;
      DmForNtSystemBrowser parent;

      public DmForNtStartAllResponse(DmForNtSystemBrowser Parent, String moid)
      {
         parent = Parent;
         // The request is sent as soon as the object is built. The reply arrives through
         // commandComplete or ErrorOccurred.
         agMan = DmForNtAgentManager.sendStartRmCmd(moid,"***ALL***","***ALL***", this);
      }

      public void commandComplete(iDmForNtAgentManager mgr,aEngineCommandResult rsp)
      {
         // The manager that sent the command knows which endpoint it targeted, so the reply can be
         // matched to the current selection.
         String moid = ((DmForNtAgentManager)mgr).GetMoid();

         // Notify the SystemBrowser, command has completed.
         EngineCommandCompleted(moid);

         agMan = null;
         parent = null;
      }

      public void ErrorOccurred(iDmForNtCallback owner, aDmForNtError err)
      {
      	agMan = null;

         int rc = ((DmForNtError)err).GetReturnCode();
      	String returnCode= new String(String.valueOf(rc));
      	int severity = 1;
      	// Return codes 1 and 5 are reported with severity 0, and every other code with severity 1.
      	if ((rc == 1) || (rc == 5))      	
      	    severity = 0;

      	// The message id key is the prefix plus the return code; for example, code 7 gives
      	// "startAllRmFailed_Code7". Its value then serves as the key for the message text.
      	RepMessage message = new RepMessage(res.getString("startAllRmFailed_Code" + returnCode), res.getString("startingAllRmFailed"), res.getString(res.getString("startAllRmFailed_Code"+ returnCode)),severity);
      	MessageWindow.getMessageWindow().addMessage(message);
      	dialog = new ShowMessageDialog(res.getString("startingAllRm"),message);
         parent = null;
      }
      
   }

   /**
    * This inner class implements the interface iDmForNtEngineCmdResponse 
    */
   class DmForNtStopAllResponse implements iDmForNtEngineCmdResponse
   {
      public DmForNtAgentManager agMan;
      DmForNtSystemBrowser parent;

      public DmForNtStopAllResponse(DmForNtSystemBrowser Parent, String moid)
      {
         parent = Parent;
         // Mirrors the start-all response, but sends a stop command.
         agMan = DmForNtAgentManager.sendStopRmCmd(moid, "***ALL***", "***ALL***", this);
      }

      public void commandComplete(iDmForNtAgentManager mgr,aEngineCommandResult rsp)
      {
         String moid = ((DmForNtAgentManager)mgr).GetMoid();

         // Notify the SystemBrowser, command has completed.
         EngineCommandCompleted(moid);

         agMan = null;

         parent = null;
      }

      public void ErrorOccurred(iDmForNtCallback owner, aDmForNtError err)
      {
      	agMan = null;
         int rc = ((DmForNtError)err).GetReturnCode();

      	String returnCode= new String(String.valueOf(rc)); 
	int severity = 1;
      	if ((rc == 1) || (rc == 5))      	
      	   severity = 0;

      	// The key is built the same way as for start-all, with the "stopAllRmFailed_Code" prefix
      	// plus the return code.
      	RepMessage message = new RepMessage(res.getString("stopAllRmFailed_Code" + returnCode), res.getString("stoppingAllRmFailed"), res.getString(res.getString("stopAllRmFailed_Code"+ returnCode)),severity);
      	MessageWindow.getMessageWindow().addMessage(message);
      	dialog = new ShowMessageDialog(res.getString("stoppingAllRm"),message);
         parent = null;
      }
   }
   
   class DmForNtRemoveCollResponse implements iDmForNtEngineCmdResponse
   {
      public DmForNtAgentManager agMan;
      DmForNtSystemBrowser parent;

      public DmForNtRemoveCollResponse(DmForNtSystemBrowser Parent, String moid)
      {
         parent = Parent;
         // Sends a remove command for the endpoint with "***ALL***" as the only argument after the
         // endpoint id.
         agMan = DmForNtAgentManager.sendRemoveCollCmd(moid, "***ALL***",this);
      }

      public void commandComplete(iDmForNtAgentManager mgr,aEngineCommandResult rsp)
      {
         String moid = ((DmForNtAgentManager)mgr).GetMoid();

         // Notify the SystemBrowser, command has completed.
         EngineCommandCompleted(moid);

         agMan = null;

         parent = null;
      }

      public void ErrorOccurred(iDmForNtCallback owner, aDmForNtError err)
      {
      	agMan = null;
         int rc = ((DmForNtError)err).GetReturnCode();

      	String returnCode= new String(String.valueOf(rc)); 
	int severity = 1;
      	if ((rc == 1) || (rc == 5))      	
      	   severity = 0;

      	// The key uses the "removeProfileFailed_Code" prefix plus the return code.
      	RepMessage message = new RepMessage(res.getString("removeProfileFailed_Code" + returnCode), res.getString("removingProfileFailed"), res.getString(res.getString("removeProfileFailed_Code"+ returnCode)),severity);
      	MessageWindow.getMessageWindow().addMessage(message);
      	dialog = new ShowMessageDialog(res.getString("removingProfile"),message);
         parent = null;
      }
   }

   /**
    * Runs in one of two modes. In add mode, each health reply creates a new tree node. In refresh
    * mode, each reply updates the node already stored in moidsToNodes. The string constructor also
    * serves removal, which needs no reply at all.
    */
   class DmForNtHealthResponse implements iDmForNtEngineCmdResponse
   {
      public DmForNtAgentManager agMan;
      /**
       * Replies still outstanding in a refresh round. In add mode it starts at 0, so every reply
       * drives it to zero or below and takes the ready path.
       */
      protected long clientCount;
      /**
       * Chooses between creating nodes and updating existing ones when replies arrive. It stays
       * false for responses built from a single endpoint id.
       */
      protected boolean isRefreshing = false;

      
      public DmForNtHealthResponse(DmForNtSystemBrowser Parent, EPVector EpListVector, boolean isRefreshing)
      {
         this.isRefreshing = isRefreshing;
         // Calls the method with the class's name, not a constructor. isRefreshing must already be
         // set, because replies may come back while the requests are still being sent.
         DmForNtHealthResponse(Parent, EpListVector);
      
      }
      
      public DmForNtHealthResponse(DmForNtSystemBrowser Parent, String moid, boolean addEp)
      {
         // Despite the parameter name, true sends a health request and false removes the endpoint.
         DmForNtHealthResponse(Parent, moid, addEp);
      }
      
      protected void DmForNtHealthResponse(DmForNtSystemBrowser Parent, EPVector EpListVector)
      {
         // The count is set before any request is sent, so it is already in place when the first
         // reply decrements it.
         clientCount = EpListVector.size();

         setStatus(iDmForNtStatusListener.PENDING);

         for (int i = 0; i < EpListVector.size(); i++)        
         {
            String moid = EpListVector.elementAt(i).toString();
            // Each endpoint is queried on its own thread. All replies come back to this one
            // response object, so they share its clientCount.
            DmForNtSystemRefresh refresh = new DmForNtSystemRefresh(moid, this);    
         }
         
      }
      
      protected void DmForNtHealthResponse(DmForNtSystemBrowser Parent, String moid, boolean addEp)
      {
         if (addEp)
         {
            // A null manager means no request went out. No reply will come for this endpoint, and
            // no node is added for it.
            agMan = DmForNtAgentManager.sendGetWorstHealthCmd(moid,this);
            if(agMan==null)
               trace.log(getClass().getName(), "Add End Point "+moid+" Failed");
         }
         else
         {
            // Find the node in the tree for this moid and remove it.
            DmForNtSystemData temp = (DmForNtSystemData)moidsToNodes.get(moid);
            // The map lookup finds the endpoint's node for removal.
            systemsTreeView.removeNode(systemsTreeView.getRoot(), temp);
                        
            // Removing the endpoint that is currently shown also finishes its resource browser. A
            // fresh browser without an endpoint id is installed in its place.
            if (current_selection != null && current_selection.getMoid().equals(moid))
            {            
               current_selection =  null;
               if(resModelBr!=null)
               {
                  resModelBr.setStatus(iDmForNtStatusListener.FINISHED);
	       }
               resModelBr=new DmForNtDefaultResModelBrowser(DmForNtSystemBrowser.this);
               if(resourceModelPanel!=null)
                  remove(resourceModelPanel);
               resourceModelPanel=new JPanel();
               resourceModelPanel.setLayout(new BorderLayout());
               resourceModelPanel.setAlignmentX(0.0f);
               resourceModelPanel.setAlignmentY(0.0f);
               resourceModelPanel.add(BorderLayout.CENTER,resModelBr.getDisplayWindow());
               resModelBr.addPropertyChangeListener(Owner);
               add("East", resourceModelPanel);
               invalidate();
               validate();
               repaint();
          
            }          
          
            // The map entry is dropped last, so later refresh replies no longer find this
            // endpoint.
            moidsToNodes.remove(moid);
         }
         
      }
      
      protected synchronized void checkForStatus()
      {
         // Locked because replies can arrive on several threads. For a round of 3 endpoints, the
         // third reply brings the count from 1 to 0, sets READY and redraws the tree.
         --clientCount;
         if (clientCount <= 0 )
         {
            setStatus(iDmForNtStatusListener.READY);
            systemsTreeView.refresh();
            systemsPanel.invalidate();
            
            systemsTreeView.invalidate();     
            systemsPanel.repaint();
            systemsTreeView.repaint();     
            systemsPanel.validate();
            systemsTreeView.validate();     
			
            // Restarting the one-shot timer here schedules the next refresh round after this
            // round's last reply.
            RefreshTimer.restart();
		  
         }
      }
      
      public void commandComplete(iDmForNtAgentManager mgr,aEngineCommandResult rsp)
      {
         String moid = ((DmForNtAgentManager)mgr).GetMoid();
         DmForNtGetWorstHealthRsp worstHealthRsp = (DmForNtGetWorstHealthRsp)rsp;
         // The reply's id selects either a brand-new node or the stored one; in refresh mode the
         // node is assumed to be in moidsToNodes already.
         if (isRefreshing == false)
         {
            DmForNtSystemData tDummyTreeNode = null;
            // Icon thresholds: below 5 gives the troubles icon, 5 to 29 the warning icon, and 30
            // or more the online icon. For example, a worst health of 12 shows the warning icon.
            if(worstHealthRsp.GetWorstHealth()<5)
            {
               tDummyTreeNode = new DmForNtSystemData(moid,DmForNtRealTimeGUI.sysTroublesIcon, worstHealthRsp);
            }
            else
            if(worstHealthRsp.GetWorstHealth()<30)
            {
               tDummyTreeNode = new DmForNtSystemData(moid,DmForNtRealTimeGUI.sysWarningIcon, worstHealthRsp);
            }
            else
            {
               tDummyTreeNode = new DmForNtSystemData(moid,DmForNtRealTimeGUI.sysOnlineIcon, worstHealthRsp);
            }

            tDummyTreeNode.setMoid(moid);
	    tDummyTreeNode.setReachable(true);
            // The node is added directly on the reply's thread, not through addNode.
            systemsTreeView.addNode(systemsTreeView.getRoot(), tDummyTreeNode);
            // Registered so that later refresh replies and removal can find this node.
            moidsToNodes.put(moid, tDummyTreeNode);
         }
         else
         {         
            DmForNtSystemData temp = (DmForNtSystemData)moidsToNodes.get(moid);
            if (worstHealthRsp.GetWorstHealth()< 5)
            {
               temp.setImage(DmForNtRealTimeGUI.sysTroublesIcon);
               temp.setHealthRsp(worstHealthRsp);
            }
            else
            if(worstHealthRsp.GetWorstHealth()<30)
            {
               temp.setImage(DmForNtRealTimeGUI.sysWarningIcon);
               temp.setHealthRsp(worstHealthRsp);
            }
            else
            {
               temp.setImage(DmForNtRealTimeGUI.sysOnlineIcon);
               temp.setHealthRsp(worstHealthRsp);
            }
	    // A successful reply marks the endpoint reachable again, even if an earlier error had
	    // marked it offline.
	    temp.setReachable(true);
         }
         // The reply counts towards the round whether the node was created or updated.
         checkForStatus();
         agMan = null;
      }


      public void ErrorOccurred(iDmForNtCallback owner, aDmForNtError err)
      {
         String moid = ((DmForNtAgentManager)owner).GetMoid();

         // Return code 9 means the endpoint is not defined to the server. The endpoint is dropped
         // from the list and no tree node is made, but the reply still counts towards the round.
         if (((DmForNtError)err).GetReturnCode() == 9) 
         {
             trace.log(getClass().getName(), "The Endpoint " +moid + " is not defined to the server");
             EpListVector.removeElement(moid);
             importEpNotConnected = true;
             checkForStatus();
             agMan = null;
         }
         else
         {
             trace.log(getClass().getName(), "Get worst health of the Endpoint " +moid + " Failed. ReturnCode="+((DmForNtError)err).GetReturnCode());
             DmForNtSystemData temp = null;
             // Any other error still shows the endpoint: a new offline node in add mode, or the
             // existing node switched to offline during a refresh.
             if (isRefreshing == false)
             {
               temp = new DmForNtSystemData(moid, DmForNtRealTimeGUI.sysOfflineIcon);
               temp.setMoid(moid);
	       temp.setReachable(false);
               systemsTreeView.addNode(systemsTreeView.getRoot(), temp);
               moidsToNodes.put(moid, temp);
            
             }
             else
             {
               temp = (DmForNtSystemData)moidsToNodes.get(moid);
               temp.setImage(DmForNtRealTimeGUI.sysOfflineIcon);
	       temp.setReachable(false);

               // If the endpoint that just went offline is the one shown, its resource browser is
               // finished and released, and the selection is dropped.
               if(current_selection!=null && current_selection.getMoid().equals(moid))
               {
                  current_selection = null;
                  if(resModelBr!=null)
                  {
                     resModelBr.setStatus(iDmForNtStatusListener.FINISHED);
                     resModelBr = null;
         	         validate();
                     repaint();
                  }
               }
            }
                
            checkForStatus();
            agMan = null;
         }                
      }
   }
   
   /**
    * Reacts to tree events. Events of type 1 install or reset the right side for the chosen node,
    * and events of type 10 restore the "select a system" hint.
    */
   public class DmForNtSystemListener implements UFTreeListViewListener
   {
      private UFTreeListView ivView;
      JCheckBoxMenuItem cbmi;
      
      public DmForNtSystemListener(UFTreeListView View)
      {
         ivView=View;
      }//end constructor
      
      public UFTreeListView getView()
      {
         return ivView;
      }//end getView
      
      public void ufTreeListViewEvent(UFTreeListViewEvent e)
      {
         Object data = e.getTopic();
         Object src = (Component)e.getSource();
         switch ( (int) e.getType() ) 
         {
            case 1:
         
               // Only events from this browser's own tree that carry a system node are handled;
               // anything else is ignored.
               if (data == null || src != systemsTreeView || !(data instanceof DmForNtSystemData))
                  return;
            
               
            
               DmForNtSystemData tDummyTreeNode = (DmForNtSystemData)data;
               // Unreachable nodes never get a resource browser. The right side shows the "host
               // not reachable" hint, and the selection is cleared.
               if (! tDummyTreeNode.isReachable())
               {
                  current_selection =  null;
                  resourceModelPanel.removeAll();
                  nrm=new JPanel();
				
                  nrm.setLayout(new GridBagLayout());
				
                  fillerPanel1=new JPanel();
                  fillerPanel2=new JPanel();  
                  makeGridBagLayoutItem(nrm,fillerPanel1,0,0,1,1,0.0,1.0,null);
                  iSelectLabel= new JLabel(getNlsString("hostNotReachable"), JLabel.CENTER);
                  makeGridBagLayoutItem(nrm,iSelectLabel,0,1,1,1,0.0,0.0,null);
									makeGridBagLayoutItem(nrm,fillerPanel2,0,2,1,1,0.0,1.0,null);
                  resourceModelPanel.add(BorderLayout.CENTER,nrm);
									
                  validate();
                  repaint();
              
                  return;
            
               }

               // Pending placeholders are ignored, and the current view stays as it is.
               if (tDummyTreeNode.isDummy())
                  return;
              
               // The previous resource browser is finished before the new one is created.
               if(resModelBr!=null)
                  resModelBr.setStatus(iDmForNtStatusListener.FINISHED);
            
               current_selection = tDummyTreeNode;
               String moid = tDummyTreeNode.getMoid();
            
               resModelBr=new DmForNtDefaultResModelBrowser(DmForNtSystemBrowser.this);
               if(resourceModelPanel!=null)
                  remove(resourceModelPanel);
               resourceModelPanel=new JPanel();
               resourceModelPanel.setLayout(new BorderLayout());
               resourceModelPanel.setAlignmentX(0.0f);
               resourceModelPanel.setAlignmentY(0.0f);
               resourceModelPanel.add(BorderLayout.CENTER,resModelBr.getDisplayWindow());
               // The endpoint id is passed to the new browser before this class starts listening
               // to it, so the right side shows the chosen endpoint's resource model.
               resModelBr.setMoid(moid);
               resModelBr.addPropertyChangeListener(Owner);
               add("East", resourceModelPanel);
					
               invalidate();
               validate();
               repaint();
               break;

            // Puts the placeholder with the "select a system" hint back, without finishing the
            // current resource browser or clearing the selection.
            case 10:
               {
                  resourceModelPanel.removeAll();
                  nrm=new JPanel();
                  nrm.setLayout(new GridBagLayout());
                  fillerPanel1=new JPanel();
                  fillerPanel2=new JPanel();  
                  makeGridBagLayoutItem(nrm,fillerPanel1,0,0,1,1,0.0,1.0,null);
                  iSelectLabel= new JLabel(getNlsString("selectASystem"), JLabel.CENTER);
                  makeGridBagLayoutItem(nrm,iSelectLabel,0,1,1,1,0.0,0.0,null);
                  makeGridBagLayoutItem(nrm,fillerPanel2,0,2,1,1,0.0,1.0,null);
                  resourceModelPanel.add(BorderLayout.CENTER,nrm);	
               }
               break;

            default:
               break;
         }
      }//end treeListViewEvent
   }//end DmForNtSystemListener
   
   /**
    * Sends one worst-health request on a thread of its own, so a refresh round queries its
    * endpoints concurrently.
    */
   public class DmForNtSystemRefresh implements Runnable
   {
      public DmForNtAgentManager agMan;
      
     
      
      public DmForNtSystemRefresh(String moid, iDmForNtEngineCmdResponse    owner)
      {
         // The reply is delivered to owner, which is the refresh-mode health response that counts
         // the replies.
         this.moid = moid;
	 this.owner = owner;
         view();
      }
      
      /**
       * Field initialisers run before the constructor body, even though they are written after it,
       * so refreshThread is already null when the constructor calls view.
       */
      Thread refreshThread=null;
      String moid;
      iDmForNtEngineCmdResponse owner;
      
      public Thread getThread()
      {
         return(refreshThread);
      }
   
      public void view()
      {
         reset();
         // A new thread is started only when none is held. reset has just cleared any previous
         // one.
         if(refreshThread==null)
         {
            refreshThread=new Thread(this);
            refreshThread.start();
         }   
      }
      
      public void reset()
      {
         if(refreshThread!=null)
         {
            refreshThread.stop();
            refreshThread=null;
         }
      }
      
      public void run()
      {
         // A null manager means no request went out; no reply will arrive, so the round's count is
         // not decremented for this endpoint.
         agMan = DmForNtAgentManager.sendGetWorstHealthCmd(moid, owner);
         if(agMan==null)
            trace.log(getClass().getName(), "Add End Point "+moid+" Failed");
      }   
   }
}
