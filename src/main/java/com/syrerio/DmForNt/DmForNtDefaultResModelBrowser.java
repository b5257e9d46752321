package com.syrerio.DmForNt;

import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.guilibs.ImageLabel;
import com.syrerio.guilibs.TWGPanelTitle;
import com.syrerio.guilibs.TWGSplitPane;
import com.syrerio.libs.HashTbl;
import com.syrerio.libs.ObjectQueue;
import com.syrerio.libs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Date;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * DmForNtDefaultResModelBrowser.
 *
 * Bean that browses the resource models of a system (moid) and displays
 * the indications of the selected resource model.
 */
 
public class DmForNtDefaultResModelBrowser 
	   implements iDmForNtResModelBrowserInterface, 
	   			  PropertyChangeListener,
	   			  DmForNtConstants,
	   			  ActionListener   {

	private static final String COPYRIGHT = CpR.getCpR();	

	// Trace
	private DmForNtTrace trace = DmForNtTrace.getTraceInstance();

	//	Parent Instance Browser
	DmForNtSystemBrowser ivParent;
	
	private Timer RefreshTimer;
	private String lastRefreshedmoid;
	private ShowMessageDialog dialog;
  
	// NLS ResourceBundle loader
	private ListResourceBundle res = 
		 (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());

	//Cache for RM other than the default bundle's resource model (cf loadResources)
	static HashTbl resModelsBundles = null;
	private PropertyChangeSupport propchg;

	//Panel to diplay the list of resModels.
	private DmForNtResModelPanel resModelTablePanel;
	//
	private TWGPanelTitle iTitleLabel;	
	private JPanel instancePanel;
	private TWGSplitPane spane;
	private String iSelectStr;
	private JLabel iSelectLabel;
	private JPanel iSelectPanel;
	private JPanel saveSelectPanel;
	private String noResModelsStr;
	private JLabel noResModelsLabel;
	private JPanel noResModelsWindow;
	private JPanel savenoResModelsPanel;
	private String errResModelsStr;
	private JLabel errResModelsLabel;
	private JPanel errResModelsWindow;
	private JPanel saveerrResModelsPanel;
	private JPanel mainPanel;
	private JPanel pDisplayWindow;
	private Font boldFont = new Font("Dialog",Font.BOLD,12);
	//
	private String statusStr;
	private Integer istatus = new Integer(-1);
	private Integer status = new Integer(-1);
	private String moid;
	private WindowAttributes windowattr ;	
	private iDmForNtIndicationBrowserInterface pb;
	private Object pbobj ;
	private Boolean activeResponse = Boolean.FALSE;
	private DmForNtEnumResponse enumCollResponse;
	private DmForNtProcessResModelRequestsThread resmodelQThread;
	private ObjectQueue resmodelRequestWorkQ = new ObjectQueue();
	private DmForNtRunOnSeparateThread workQThread;
	private ObjectQueue WorkQ = new ObjectQueue(); 
	private DmForNtDefaultResModelBrowser thisIB;
	private DmForNtProcessResModel currentResModel;

	private Object updateSem = new Object();
	
	
	public static DmForNtDefaultResModelBrowser.DmNtExtFileFilter filter = new DmForNtDefaultResModelBrowser.DmNtExtFileFilter();
  

	/**
	 * Constructor for Data View Display.
	 *
	 */

	
	public DmForNtDefaultResModelBrowser(DmForNtSystemBrowser aIB) {

		ivParent = aIB;
		RefreshTimer = ivParent.RefreshTimer;
		RefreshTimer.addActionListener(this);
		thisIB = this;
		propchg = new PropertyChangeSupport(this);
		loadResources();
		setStatus(-1);
	}

	/**
	 * Load resources in resModelsBundles hashTable. 
	 */

	 protected void loadResources() {

		// The static cache is filled from the extension directory only once per class. The path is
		// relative to the working directory.
		if(resModelsBundles == null) {
			resModelsBundles = new HashTbl();
			
			File dir = new File("com/syrerio/DmForNt/DmntExtensions"); 
			if (dir.isDirectory()) {
				String[] children = dir.list(filter);
				for (int i=0; i<children.length; i++) {
					ListResourceBundle b = null;
					// Get filename of file or directory
					try {
						File extf = new File(dir.getAbsolutePath() + File.separator + children[i]  );
						
						
						Properties p = new Properties();
						// The stream is closed only on the success path, so an IOException in load
						// leaves it open.
						FileInputStream fis = new FileInputStream(extf);
						p.load(fis);
						String resource = p.getProperty("MODEL.RESOURCE");
						// Files without a MODEL.RESOURCE key are skipped. A
						// MissingResourceException from getBundle skips only that file.
						if (resource!=null) {
							b = (ListResourceBundle) ResourceBundle.getBundle(resource, Locale.getDefault());
							resModelsBundles.put(p.getProperty("MODEL.NAME"), b);
						}
						
						fis.close();
						fis = null;
						p = null;
						
					} catch (IOException e) {
						trace.save(getClass().getName(), e);
					} catch (MissingResourceException e) {
						trace.save(getClass().getName(), e);
					}  
				}
				children = null;
			}
			dir = null;
		}
	 }

	/**
	 * Get the Nlsstring corresponding to a key in a resModel's specific resourceBundle file.
	 * If no resourceBundle is cached for the resModel, it is loaded for the default locale;
	 * if none exists, the resModel's internal name is returned.
	 */

	 public String getResModelNlsString(String resModelName, String currentKey) {

		  String value = null;
		  ListResourceBundle b = null;
		  // Misses are loaded from com.syrerio.DmForNt.resources.<resModelName> and cached. If no
		  // bundle exists, nothing is cached, so that lookup is retried on every call.
		  b = (ListResourceBundle) resModelsBundles.get(resModelName);

		  if (b != null) {

			 try {
				value = b.getString(currentKey);
			 }
			 catch (MissingResourceException e1) {
				value = currentKey;
			 }
		  }
		  else {
			// Load the ResourceBundle corresponding to the Default Language used
			try {
				b = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.DmForNt.resources."+resModelName, Locale.getDefault());
				resModelsBundles.put(resModelName, b);
				// When the bundle loads but lacks the key, MissingResourceException is caught
				// below, so the model name is returned, not the key.
				value = b.getString(currentKey);
			}
			catch (java.util.MissingResourceException e) {
				trace.save(getClass().getName(), e);
				trace.log(getClass().getName(),"The ResourceBundle doesn't exit, it returns the Resource Model's internal name "+resModelName);
				value = resModelName;
			}
		  }
		  return value;
	}

	/**
	 * Get the Nlsstring corresponding to a key from the parent browser.
	 */
	
	 public String getNlsString(String currentKey) {

		  String value = null;
		  try {
			   if(ivParent != null)
				   value = ivParent.getNlsString(currentKey);
		  }		
		  catch (java.util.MissingResourceException e1) {
			trace.save(getClass().getName(), e1);
		  }
		return value;
	 }



	/**
	 * PreCleanUP AP method, to be called before clean up.
	 */
	  
	public void pCleanUp() {
		
		// The worker threads are stopped before the panels are released. They exit on their next
		// dequeue timeout, so work already in progress can still run briefly.
		ivParent = null;
		if(resmodelQThread != null){
      	 	resmodelQThread.stopProcessing();
   			resmodelQThread = null;
      	}
		if(workQThread != null){
      	 	workQThread.stopProcessing();
   			workQThread = null;
      	}
		if (RefreshTimer != null)
			RefreshTimer.removeActionListener(this);
		// Cancels any enumeration in progress so its callbacks stop feeding rows into the queue.
		synchronized (activeResponse) {
			if( (activeResponse.booleanValue() ) && (enumCollResponse != null) )
				enumCollResponse.enumCancel();
		}
		if(pb != null) {
			synchronized (pb){
				pb.setStatus(iDmForNtStatusListener.FINISHED);
				pb.removePropertyChangeListener(this);
				pb = null;
			}
		}
		if (mainPanel != null) {
			mainPanel.remove(spane);
			mainPanel = null;
		}
		
		if(instancePanel != null) {
			if (resModelTablePanel != null) {
				instancePanel.remove(resModelTablePanel);
				resModelTablePanel.pCleanUp();
				resModelTablePanel = null;
			}
			if (iTitleLabel != null) {
				instancePanel.remove(iTitleLabel);	
				iTitleLabel = null;
			}		
				
			instancePanel = null;
		}
		
		if (noResModelsWindow!= null)
			noResModelsWindow = null;
		if (savenoResModelsPanel != null) {
			savenoResModelsPanel.remove(noResModelsLabel);
			savenoResModelsPanel = null;
		}
		if (errResModelsWindow!= null)
			errResModelsWindow = null;
		if (saveerrResModelsPanel != null) {
			saveerrResModelsPanel.remove(errResModelsLabel);
			saveerrResModelsPanel = null;
		}
		if (saveSelectPanel != null) {
			saveSelectPanel.remove(iSelectLabel);
			saveSelectPanel = null;
		}
		iSelectLabel = null;
		instancePanel = null;
		spane = null;
		iSelectStr = null;
		iSelectPanel = null;
		noResModelsStr = null;
		noResModelsLabel = null;
		errResModelsStr = null;
		errResModelsLabel = null;
		pDisplayWindow = null;
		statusStr = null;
		istatus = null;
		status = null;
		windowattr = null;
		pbobj = null;
		enumCollResponse = null;
		thisIB = null;
		currentResModel = null;
		propchg = null;
		// A null updateSem is the shared "cleaned up" signal. Every queue method and worker step
		// checks it before touching panels or queues.
		updateSem = null;
	}

	
	/**
	 * Method getDisplayWindow.
	 * @return JPanel to be displayed
	 */
    public JPanel getDisplayWindow() {
    	// Builds the panels and starts both worker threads only while the browser has not been
    	// cleaned up. Each call creates new threads and new panels.
    	if (updateSem != null) {
			
			resmodelQThread = new DmForNtProcessResModelRequestsThread(this);
			resmodelQThread.start();
			
			workQThread = new DmForNtRunOnSeparateThread(this);
			workQThread.start();
			
			spane = new TWGSplitPane(TWGSplitPane.SPLIT_VERTICAL);
			
	    	setStatus(iDmForNtStatusListener.PENDING);
	     
	    	//Create the title panel
	    	instancePanel = new JPanel(new BorderLayout() );
	    	iTitleLabel = new TWGPanelTitle(" ");
			iTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
			iTitleLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
	    	iTitleLabel.setFont(boldFont);
	    	instancePanel.add(iTitleLabel, BorderLayout.NORTH);
	    	// Create the resModel table panel
	    	resModelTablePanel = new DmForNtResModelPanel(this);
	    	// build up the GUI and construct all of the components
	    	instancePanel.add(resModelTablePanel, BorderLayout.CENTER);
	 		// Add the top panel (resModel panel) to the split panel	
	    	spane.add("North", instancePanel);
	 		// Add the not resModels panel
	    	noResModelsStr = getNlsString("messages.noResModels");
	    	noResModelsLabel = new JLabel(noResModelsStr, SwingConstants.CENTER);
	    	noResModelsLabel.setOpaque(true);
			savenoResModelsPanel = new JPanel(new BorderLayout());
			savenoResModelsPanel.add(noResModelsLabel, BorderLayout.CENTER);
	 		// Add the err resModels panel
	    	errResModelsStr = getNlsString("messages.errResModels");
	    	errResModelsLabel = new JLabel(errResModelsStr, SwingConstants.CENTER);
	    	errResModelsLabel.setOpaque(true);
			saveerrResModelsPanel = new JPanel(new BorderLayout());
			saveerrResModelsPanel.add(errResModelsLabel, BorderLayout.CENTER);
	 		// Add the selected false panel
	    	iSelectStr = getNlsString("selectAResModel");
	    	iSelectLabel = new JLabel(iSelectStr, SwingConstants.CENTER);
	    	iSelectLabel.setOpaque(true);
			saveSelectPanel = new JPanel(new BorderLayout());
			saveSelectPanel.add(iSelectLabel, BorderLayout.CENTER);
			// The lower pane starts with the "select a resource model" label until a model is
			// chosen.
			displayNoItemsSelectedLabel();
			setStatus(iDmForNtStatusListener.READY);
		 	mainPanel = new JPanel(new BorderLayout());
			mainPanel.add(spane, BorderLayout.CENTER);
			
		}				
		return mainPanel;
	}

	/**
	 * Each timer tick creates a new DmForNtResModelRefresh, which starts its own thread that
	 * queues a refresh request.
	 */
	public void actionPerformed(ActionEvent e) {
		//Periodic Refresh
		if (e.getSource() == RefreshTimer){
           new DmForNtResModelRefresh();
        }
 	} 


	public void PeriodicCallback(){
		
		// Refreshes only after an enumeration for the current moid has finished and recorded it in
		// lastRefreshedmoid. A new system that is still loading is skipped.
		if (moid != null && moid.equals(lastRefreshedmoid) && updateSem != null) {
			DmForNtRefreshRequest doRefreshRM = new DmForNtRefreshRequest(moid);
			resmodelRequestWorkQ.enqueue(doRefreshRM);
		}
	}  

	/**
	 * Method getStatus.
	 * @return Integer
	 */
	 public int getStatus() {
		if(status != null)
			return status.intValue();
		else
			return -1;
	 }

	public synchronized void setStatus(int aStatus) {
		istatus = new Integer(aStatus);
		evaluateStatus();
	}


	/**
	 * Evaluate the current status and set status appropriately
	 */
	public synchronized void evaluateStatus() {
		Integer oldStatus = status;
		int newStatus = -1;
    	switch (istatus.intValue()) {
			case 0:
				setStatusText(getNlsString("status.ready"));
				newStatus = 0;
				if(pb != null) {
					newStatus = pb.getStatus();
					setStatusText(pb.getStatusText());
				}				
				break;
			case 2:
				setStatusText(getNlsString("status.busygettingresmodels"));
				newStatus = 2;
				if((pb != null) && (pb.getStatus() == 2)) {
					setStatusText(pb.getStatusText());
				}
				break;
			case 1:
				setStatusText(getNlsString("status.pending"));
				newStatus = 1;
				if(pb != null) {
					if (pb.getStatus() == 2) {
						setStatusText(pb.getStatusText());
						newStatus = 2;						
					}
					else {
						if (pb.getStatus() == 1) {
							setStatusText(pb.getStatusText());
						}
					}
				}
				
				break;
			case 3:
				pCleanUp();
				break;
			default: break;
	  }
	  status = new Integer(newStatus);
	  //   Fire propertyChange Event on Status Changes only
	  if (propchg != null && status !=null && oldStatus!=null && oldStatus.intValue() != status.intValue()){
	  	propchg.firePropertyChange("statusChange",oldStatus,status); 
		}
    }
	/**
	 * Method getStatusText.
	 * @return String
	 */
	 public String getStatusText() {
		return statusStr;
	}

	/**
	 * Method setStatusText.
	 * @param aStatusStr
	 */
	 public void setStatusText(String aStatusStr) {
		statusStr = aStatusStr;
	}

	/**
	 *  Method get the current system 
	 */

	public String getMoid() {
		return moid;
	}



	/**
	 * Method  Set the current moid
	 * @param aMoid
	 */
	public void setMoid(String aMoid) {
		// The moid is not applied here. It is queued, and the request thread applies it through
		// doSetSystem.
		if (updateSem != null) {
			resmodelRequestWorkQ.enqueue((Object) aMoid);
		}
	}

	/**
	 * Runs on the request thread. It cancels any enumeration still running for the previous system
	 * before starting one for the new moid.
	 */
	public void doSetSystem(String aMoid)
	{
	 	// Set the instance
	 	moid = aMoid;
		iTitleLabel.setText(moid);
	   	// Delete any existing calls
		synchronized (activeResponse) {
			if( (activeResponse.booleanValue() ) && (enumCollResponse != null) )
				enumCollResponse.enumCancel();
			activeResponse = Boolean.TRUE;
	   	}
		// Set the active callback reference
		enumCollResponse = new DmForNtEnumResponse(thisIB, moid);
		// A null enum_ means no enumeration could be started. The error panel is shown and the
		// refresh cycle is re-armed.
		if (enumCollResponse.enum_ == null) {
			enumCollResponse = null;
			// no enumeration available
			displayerrResModelsPanel();
			setStatus(iDmForNtStatusListener.READY);
			this.RestartRefreshTimer();
		}	
	}

	/**
	 * Method refresh the list of resModels on receipt of refresh call back pushed on the enqueue 
	 * @param moid of the instance
	 */
	public void doRefresh(String moid)
	{
	 	// Refresh only the moid that was last refreshed
	 	if (moid != null && moid.equals(lastRefreshedmoid)) {

			synchronized (activeResponse) {
				if( (activeResponse.booleanValue() ) && (enumCollResponse != null) )
					enumCollResponse.enumCancel();
				activeResponse = Boolean.TRUE;
		   	}
			// Set the active callback reference
			enumCollResponse = new DmForNtEnumResponse(thisIB, moid, true);
			if (enumCollResponse.enum_ == null) {
				enumCollResponse = null;
				// no enumeration available
				displayerrResModelsPanel();
				setStatus(iDmForNtStatusListener.READY);
				this.RestartRefreshTimer();
			}	
		}
	}

	/**
	 * Recording the moid here is what enables periodic refresh for it.
	 */
	protected synchronized void RestartRefreshTimer() {
	   	lastRefreshedmoid = moid;
	}


	public aDmForNtResourceModel getSelectedResModel() {
		return null;
	}


	/**
	 * Method displayerrResModelsPanel.
	 */

	public void displayerrResModelsPanel() {
		if (pb != null) {
			// Remove the PropertyChangeListener,since we won't display it again
			pb.removePropertyChangeListener(this);
			pb.setStatus(iDmForNtStatusListener.FINISHED);
			pb = null;
			spane.remove(pDisplayWindow);
			pDisplayWindow = null;
		}
		errResModelsWindow = saveerrResModelsPanel;
		errResModelsWindow = saveerrResModelsPanel;
		mainPanel.remove(spane);
		mainPanel.add(errResModelsWindow);
		mainPanel.invalidate();
		mainPanel.validate();
		mainPanel.repaint();
	}

	/**
	 * Method displaynoResModelsPanel.
	 */

	public void displaynoResModelsPanel() {
		if (pb != null) {
			// Remove the PropertyChangeListener,since we won't display it again
			pb.removePropertyChangeListener(this);
			pb.setStatus(iDmForNtStatusListener.FINISHED);
			pb = null;
			spane.remove(pDisplayWindow);
			pDisplayWindow = null;
		}
		noResModelsWindow = savenoResModelsPanel;
		mainPanel.remove(spane);
		mainPanel.add(noResModelsWindow);
		mainPanel.invalidate();
		mainPanel.validate();
		mainPanel.repaint();
	}

	/**
	 * Method displayResModelsPanel.
	 */

	public void displayResModelsPanel() {
		// The resource model pane is restored when the "no resource models" panel or the error
		// panel is showing.
		if (errResModelsWindow != null || noResModelsWindow != null) {
			if (errResModelsWindow != null)
				mainPanel.remove(errResModelsWindow);
			if (noResModelsWindow != null)
				mainPanel.remove(noResModelsWindow);
			mainPanel.add(spane); 
			errResModelsWindow = null;
			noResModelsWindow = null;
			mainPanel.invalidate();
			mainPanel.validate();
			mainPanel.repaint();
		}
	}

	/**
	 * Method displayNoItemsSelectedLabel.
	 */
	//	dislays : No resModel has been selected on ResModel panel
	public void displayNoItemsSelectedLabel() {
		if (pb != null) {
			// Remove the PropertyChangeListener,since we won't display it again
			pb.removePropertyChangeListener(this);
			pb.setStatus(iDmForNtStatusListener.FINISHED);
			pb = null;
			spane.remove(pDisplayWindow);
			pDisplayWindow = null;
		}
		iSelectPanel = saveSelectPanel;
		spane.add("South", iSelectPanel);
		spane.invalidate();
		spane.validate();
		spane.repaint();
	}

	/**
	 * Method setSelectedResModel.
	 * @param resModel
	 */
	public void setSelectedResModel(aDmForNtResourceModel resModel) {
		
		String aMoid  = getMoid();
		if (aMoid != null) {
			// The model already in the queue is marked as not to be processed, so only the newest
			// selection reaches doSelectedResModel. If it was already marked, the reference is
			// just dropped.
			if(currentResModel != null) {
				// flag current resource model as to be not processed
				if(currentResModel.getProcessStatus())
					currentResModel.setProcessStatus(false);
				else
					currentResModel = null;
			}
			currentResModel = new DmForNtProcessResModel(resModel, aMoid);
			if (updateSem != null) {
				// Process the newly selected RM
				WorkQ.enqueue((Object) currentResModel);
			}
		}
	}

	/**
	 * Runs on the work queue thread. It swaps the lower pane from the "select a resource model"
	 * label, or from the previous indication browser, to a new indication browser for this model.
	 */
	public void doSelectedResModel(DmForNtProcessResModel processResModel) {
		if (processResModel.getProcessStatus()==false) {
			return;
		}
		if(updateSem == null) {
	    	return;
	    }
		// updateSem is read again inside the lock because pCleanUp may have set it to null between
		// the first check and acquiring the lock.
		synchronized (updateSem) {
    		if (updateSem == null) {
			return;
    		}
			if (pb != null) {
				// Remove the PropertyChangeListener,since we won't display it again
				pb.removePropertyChangeListener(this);
				pb.setStatus(iDmForNtStatusListener.FINISHED);
				spane.remove(pDisplayWindow);
				pDisplayWindow = null;
				((DmForNtDefaultIndicationBrowser) pb).pCleanUp();
				pb = null;
			}
			else {
				// Remove panel displaying "no resModel item has been selected"
				if (iSelectPanel != null){
					spane.remove(iSelectPanel);
					saveSelectPanel = iSelectPanel;
					iSelectPanel = null;
				}
			}
			String theCollName = processResModel.GetCollectionName();
			String theRMName = processResModel.GetResourceModelName();
			
			if (theCollName != null && theRMName != null) {
				pb = new DmForNtDefaultIndicationBrowser(this);
				if (pb != null) {
					// Add the PropertyChangeListener, to listen to pb status changes
					pb.addPropertyChangeListener(this);
					pDisplayWindow = pb.getDisplayWindow();
					pb.setWindowAttributes(getWindowAttributes());
					pb.setResModel(processResModel);
				}
				if (spane != null && pDisplayWindow != null) {
					spane.add("South", pDisplayWindow);
					spane.invalidate();
					spane.validate();
					spane.repaint();
				}
			}
		}
	}


 	public void doEmptyTable() {
	 	if(updateSem == null) {
	    	return;
	    }
		synchronized (updateSem) {
    		if (updateSem == null) {
		    	return;
		    }
			if (resModelTablePanel!=null) {
				resModelTablePanel.runEmptyTable();
			}
		}
	}

	public void doAddRow(aDmForNtResourceModel resmodel) {
 		if(updateSem == null) {
	    	return;
	    }
		synchronized (updateSem) {
    		if (updateSem == null) {
			return;
	    	}
			if (resModelTablePanel!=null) {
				resModelTablePanel.runUpdateResModelTable(resmodel);
			}
		}
	}

	public void doRefreshRow(aDmForNtResourceModel resmodel) {
 		if(updateSem == null) {
	    	return;
	    }
		synchronized (updateSem) {
    		if (updateSem == null) {
			return;
	    	}

			if (resModelTablePanel!=null)
				resModelTablePanel.runRefreshResModelTable(resmodel);
		}
	}

	/**
	 * Method setWindowAttributes.
	 * @param aWindowattr to set
	 */
	 public void setWindowAttributes(WindowAttributes aWindowattr)
	 {
		windowattr = aWindowattr;
		if(updateSem == null) {
	    	return;
	    }
		synchronized (updateSem) {
    		if (updateSem == null) {
			return;
			}
			JComponent[] compList = new JComponent []
					 {resModelTablePanel, saveSelectPanel, savenoResModelsPanel, saveerrResModelsPanel};
			ImageLabel[] labelList = new ImageLabel [] {iTitleLabel};	 
			windowattr.applyColors(compList, labelList);

			// Set the color of instancePanel
			instancePanel.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
			if (noResModelsLabel != null) {
				noResModelsLabel.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
				noResModelsLabel.setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
			}
			if (errResModelsLabel != null) {
				errResModelsLabel.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
				errResModelsLabel.setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
			}
			if (iSelectLabel != null) {
				iSelectLabel.setBackground(windowattr.getAppearanceColor(WindowAttributes.PANEL_BACKGND));
				iSelectLabel.setForeground(windowattr.getAppearanceColor(WindowAttributes.PANEL_TEXT));
			}
			
			spane.invalidate();
			spane.validate();
			spane.repaint();

			if(pb != null) {
				// Pass the window attributes on to the indication browser
				pb.setWindowAttributes(getWindowAttributes());
			}
		}
	 }
	
	/**
	 * Method getWindowAttributes.
	 * @return this windowattributes
	 */
	 public WindowAttributes getWindowAttributes()
	 {
		return windowattr;
	 }

	
	/**
	 * Add a property change listener
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener aListener) {
	    if (propchg != null)
        	propchg.addPropertyChangeListener(aListener);
    }

	// Remove a property change listener
	public synchronized void removePropertyChangeListener(PropertyChangeListener aListener) {
	    if (propchg != null)
        	propchg.removePropertyChangeListener(aListener);
    }


	/** 
	 * handle on the Property Change event. In this case it is the status change.  
	 *   
	 */
    public void propertyChange(PropertyChangeEvent e){
		if (e.getPropertyName().equals("statusChange")) {
			Integer status = (Integer) e.getNewValue();
			int aStatus = status.intValue();
			// Once cleanup has been requested (3), status events from the indication browser are
			// ignored, so evaluateStatus does not call pCleanUp again.
			if (istatus.intValue() != 3)
				evaluateStatus();			
		}
	}
	
	
	class DmForNtEnumResponse implements iDmForNtEnumerationResponse {

		private boolean cancel = false;    	
    	private String moid;
		private int count;
		private boolean isRefreshing = false;

		public DmForNtEnumResponse(DmForNtDefaultResModelBrowser ib, String aMoid)
		{
				this(ib, aMoid, false);
		}

		public DmForNtEnumResponse(DmForNtDefaultResModelBrowser ib, String aMoid, boolean isRefresh)
		{

			// Creating the response sets this browser's status to pending and starts an
			// enumeration of all resource models. Results arrive through the callbacks below.
			moid = aMoid;
			isRefreshing = isRefresh;
			new Date();
			setStatus(iDmForNtStatusListener.PENDING);
			enum_ = new DmForNtEnumeration();
		    	enum_.SetMoid(moid);
		    	enum_.startEnum();
			enum_.createResourceModelEnum("***ALL***",this);
			
		}


		public void enumCancel()
		{
			// The flag stops later callbacks from queuing rows. activeResponse is reassigned
			// rather than changed in place, so code that locks it may be holding different
			// objects.
			cancel = true;
			enum_.close();
			synchronized (activeResponse) {
				activeResponse = Boolean.FALSE;
			}
		}

		DmForNtEnumeration enum_;

		
		public void enumReady(iDmForNtEnumeration enumerable)
		{
			
			// Stop once the browser has been cleaned up
			if(updateSem == null || updateSem == null) {
	    		return;
	    	}
			// Any result first swaps the "no resource models" panel back to the model table, then
			// asks for one element at a time. Each response requests the next one.
			if (enumerable.hasMoreElements() && !cancel) {
				// Ok, we know there's stuff to enumerate
				// call getnextItem
				displayResModelsPanel();
				enumerable.nextElement(this);
				
			}
			else {  // see if anything was found
				if (!cancel) {
					displaynoResModelsPanel();
					setStatus(iDmForNtStatusListener.READY);
					RestartRefreshTimer();
				}
			}
		}
		

		public void enumResponse(iDmForNtEnumeration enumerable,DmForNtInstanceData instd)
		{
		}

		
		public void enumResponse(iDmForNtEnumeration enumerable,aDmForNtInstance inst)
		{
		}

		public void enumResponse(iDmForNtEnumeration enumerable,aDmForNtResourceModel resmodel)
		{
			if (!cancel) {       	

				count++;
				//   Test end of enum for last add.
				if (enum_.hasMoreElements() && !cancel) {
    					if(updateSem != null) {
    						synchronized (updateSem) {
    							if (updateSem != null) {
								DmForNtResourceModel rmCopy = (DmForNtResourceModel) resmodel;
								rmCopy.setRefreshing(isRefreshing);
								WorkQ.enqueue((Object) rmCopy);
    							}
    						}
    					}

    					enum_.nextElement(this); //retrieve the next resmodel
    				} else {
					if (!cancel) {
        					if(updateSem != null) {
        						synchronized (updateSem) {
                    					if (updateSem != null) {
        								DmForNtResourceModel rmCopy = (DmForNtResourceModel) resmodel;
        								rmCopy.setRefreshing(isRefreshing);
        								WorkQ.enqueue((Object) rmCopy);
        								if (isRefreshing) {
                                        		WorkQ.enqueue((Object) new Long(1L));
        								}
        							}
        						}
        					}


						setStatus(iDmForNtStatusListener.READY);
						RestartRefreshTimer();

					}
				}
			}
		}
		
		public void enumResponse(iDmForNtEnumeration enumerable,aDmForNtIndication indication)
		{
		}

		public void enumResponse(iDmForNtEnumeration enumerable,aDmForNtRmCollection coll)
		{
		}
		
		public void ErrorOccurred(iDmForNtCallback enumeration, aDmForNtError error)
		{

			// On a refresh, the empty marker is still queued on error, and the refresh cycle is
			// re-armed, so periodic refresh continues.
			if (isRefreshing && WorkQ != null) {
				WorkQ.enqueue((Object) new Long(1L));
			}
			String m = ((DmForNtEnumeration)enumeration).GetMoid();
			
			setStatus(iDmForNtStatusListener.READY);
			RestartRefreshTimer();

			return;
		}
	}
	 
	public class DmForNtResModelRefresh implements Runnable {

        public DmForNtResModelRefresh() {
        	
            view();
            
        }

        Thread refreshThread = null;
		public Thread getThread() {
			return refreshThread;
		}

       public void view() {

            reset();
            if (refreshThread == null) {
            	refreshThread = new Thread(this);
                refreshThread.start();
            }
        }
        
        /**
         * Make sure the thread associated with us is stopped.
         */
        
        public void reset() {
       		// Thread.stop is deprecated and unsafe. In this code it never runs, because
       		// refreshThread is always null when reset is called from the constructor.
       		if (refreshThread != null) {
       			refreshThread.stop();
       			refreshThread = null;
       		}
        }

        
        /**
         * Code for the thread associated with this.
         */
         
        public void run () {
            
        	PeriodicCallback();
       		return;
        		
        } // end of thread

    } // end of DmForNtResModelRefresh

  // ProcessResModelRequestsThread
    static class DmForNtProcessResModelRequestsThread extends Thread {
		private DmForNtDefaultResModelBrowser browser;
		private boolean stoprunning;
		public void stopProcessing() {
			stoprunning = true;
		}
    	public void run(){
				while (true){
				try {
					// put a timeout so that the thread won't block
					// forever if it is notified but not cancelled
					Object o = browser.resmodelRequestWorkQ.dequeue(5000);
					// The stop flag is checked only after a dequeue returns, so an item taken in
					// the same pass as a stop is dropped, not processed. The queue is then drained
					// and set to null, so any later enqueue on this browser would fail.
					if (stoprunning){
						for(int i=0;i<browser.resmodelRequestWorkQ.getQueueLength();i++){
							browser.resmodelRequestWorkQ.dequeue();
							}
						browser.resmodelRequestWorkQ = null;
						stop();
						return;
					}
					if (o instanceof String) {
						String moid = (String) o;
						browser.doSetSystem(moid);
					}
					else 
						if (o instanceof DmForNtRefreshRequest) {
							DmForNtRefreshRequest doRefreshRM = (DmForNtRefreshRequest) o;
							browser.doRefresh(doRefreshRM.getMoid());
						}
				}catch (InterruptedException e){
					// Interrupted Exception thrown when wait has
					// been interrupted
					browser.trace.save(getClass().getName(), e);
				}
			}
		}
		  
		
    	DmForNtProcessResModelRequestsThread(DmForNtDefaultResModelBrowser browser) {
        	this.browser = browser;
        	this.browser = browser;
			stoprunning = false;
		}
    }  
    
  // RunOnSeparateThread for queuedup insert waiting to run
     static class DmForNtRunOnSeparateThread extends Thread {

		private DmForNtDefaultResModelBrowser browser;
		private boolean stoprunning;
		public void stopProcessing() {
			stoprunning = true;
		}
	

    	public void run(){
    		
    		while (true){
	    		
				try {
	    			// put a timeout so that the thread won't block
					// forever if it is notified but not cancelled
					Object o = browser.WorkQ.dequeue(500);
					
					if (stoprunning){
						for(int i=0;i<browser.WorkQ.getQueueLength();i++){
							browser.WorkQ.dequeue();
						}
						browser.WorkQ = null;
						stop();
						return;
					}
					// The process status is checked again here because a newer selection may have
					// cleared it while this item was waiting in the queue.
					if (o instanceof DmForNtProcessResModel) {
						if(((DmForNtProcessResModel)o).getProcessStatus())
							browser.doSelectedResModel((DmForNtProcessResModel)o);
					} 
					else 
						if (o instanceof DmForNtResourceModel) {
							// A short pause between rows spaces out the table updates when many
							// resource models arrive at once.
							Thread.sleep(5);
							if (((DmForNtResourceModel)o).getRefreshing()==false) {	
								browser.doAddRow((aDmForNtResourceModel)o);
							}
							else {
								browser.doRefreshRow((aDmForNtResourceModel)o);
							}
						}
						else if (o instanceof Long) {
							long value = ((Long) o).longValue();
							switch ((int) value) {
								case 1:
									// empty the table
									browser.doEmptyTable();
									break;
								default:
									break;
							}
						} 
	    		}catch (InterruptedException e){
					// Interrupted Exception thrown when wait has
					// been interrupted
	    			browser.trace.save(getClass().getName(), e);
				}
			}
	    }
    	DmForNtRunOnSeparateThread(DmForNtDefaultResModelBrowser browser) {
        	this.browser = browser;
			this.browser = browser;
			stoprunning = false;
		}
    }  
    
	//DmForNtRefreshRequest
    class DmForNtRefreshRequest {
    	private String moid;
    	public DmForNtRefreshRequest(String aMoid) {
    		moid = aMoid;
    	}
	public String getMoid() {return  moid;}
    } // End DmForNtRefreshRequest

  /**
	 * USed to filter the directory listing and only retrieve "*.dmntext"files
	 * *
	 */
	protected static class DmNtExtFileFilter implements java.io.FilenameFilter {
		public boolean accept(File dir, String name) {
		
			// The match ignores case, so "A.DMNTEXT" is accepted.
			if (name.toLowerCase().endsWith(".dmntext") ){
				return true;
			}
	
			return false;
		}
	}
} // END DmForNtDefaultResModelBrowser
