/*
 * Drives one historical-data browser window and the requests behind it. buildDataView takes a
 * Hashtable and HistoricalData from a CDCEvent and opens the browser, wiring a tree view
 * controller and a browser model to each other's event trackers. Later, getHistoricalDataView
 * hands each sample request, with the saved table, to a new sample thread manager, and
 * showHistoricalDataView passes the resulting DataView array to the browser model. So
 * buildDataView must come first. When the browser frame closes, the manager stops its thread
 * manager and removes itself from the shared list in DmDataViewModel. It then unregisters its
 * listeners and drops its references.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.HistoricalBrowser.BrowserFrame;
import com.syrerio.DmForNt.HistoricalBrowser.BrowserModel;
import com.syrerio.DmForNt.HistoricalBrowser.CDCEvent;
import com.syrerio.DmForNt.HistoricalBrowser.HistoricalTreeViewController;
import com.syrerio.DmForNt.XMLParser.HistoricalData;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.DataView;
import com.syrerio.avail.shared.graphics.dataview.DataViewModel;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class ResourceModelDataViewManager implements HistoricalDataViewEventListener, WindowListener {
	private final static String COPYRIGHT = CpR.getCpR();
	private ListResourceBundle res;
	{
        	res = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());
        }
        
	private DataViewModel ivDataViewModel;
	private  EventInfoForDataView ivInfo;
	DataView ivDtv;
	private ShowMessageDialog dialog;
	private ResourceModelDataViewManagerThread ivThreadMgr;
	private HistoricalTreeViewController ivView;
	private BrowserModel browserModel;
	private Hashtable hashTable;
	private BrowserFrame ivFrameBrowser;
	
	/**
	 * The thread manager is created at once with the same info and a reference back to this
	 * manager.
	 */
	public ResourceModelDataViewManager( EventInfoForDataView info) {
		ivInfo = info;
		ivThreadMgr = new ResourceModelDataViewManagerThread(ivInfo, this);	
	}
	
	public ResourceModelDataViewManagerThread getThreadMgr() {
		return ivThreadMgr;
	}
	
	public synchronized void handleNoPropertiesToDisplay(DataViewEvent event) {
	}
	/**
	 * Stops polling and removes this manager from the shared manager list.
	 */
	public synchronized void handleEmptyDataView(DataViewEvent event) {
		ivThreadMgr.reset();
		DmDataViewModel dmdtvModel = DmDataViewModel.getDmDataViewModel();
		Vector list  = dmdtvModel.getResMgrList();
		list.removeElement(this);	
	}
	
	/**
	 * Each side registers on the other's tracker: the view listens for HistoricalEvent from the
	 * model, the model for BrowserEvent from the view. The saved frame is how the window callbacks
	 * recognize this manager's browser.
	 */
	private void activate(HistoricalData hd){
		ivView = new HistoricalTreeViewController(hd.getProfile(), ivInfo.getNlsResourceModel());
		browserModel = new BrowserModel(hd, ivInfo.getEndpointName(), ivInfo.getNlsResourceModel(), ivView);
		browserModel.setMgr(this);
		
		browserModel.getEventTracker().register(ivView, "com.syrerio.DmForNt.HistoricalBrowser.HistoricalEvent");
		ivView.getEventTracker().register(browserModel, "com.syrerio.DmForNt.HistoricalBrowser.BrowserEvent");
		ivView.setModel(browserModel);
// save reference to History Browser Frame
		ivFrameBrowser = ivView.getFrame();
		
// set window listeners on Frame
		((Window)ivView.getFrame()).addWindowListener(this);		
	}
	public HistoricalTreeViewController getView() {
		return ivView;
	}
	
	/**
	 * The event source must be a CDCEvent whose own source is a Hashtable, or a ClassCastException
	 * is thrown; the table is kept for later sample requests.
	 */
	public synchronized  void buildDataView(DataViewEvent event){
		Object o  = event.getSource();
		CDCEvent cDCe = (CDCEvent)o;
		hashTable = (Hashtable)cDCe.getSource();
		HistoricalData hdata = cDCe.getHD();
		activate(hdata);
	}
	
	/**
	 * The topic carries the request number as a Long. The new sample thread manager is not kept
	 * here; it gets the table saved by buildDataView, which is null if that has not run.
	 */
	public synchronized  void getHistoricalDataView(DataViewEvent event){
		HistoricalSampleEventInfo oSample = (HistoricalSampleEventInfo)event.getSource();
		long request = ((Long)event.getTopic()).longValue();
		ResourceModelSampleDataViewManagerThread oResourceModelDaviewThread = new ResourceModelSampleDataViewManagerThread(oSample, this, request, hashTable);
	}

	
	/**
	 * The CDCEvent's source is the DataView array; browserModel is set only by activate, so a
	 * browser must already be open.
	 */
	public synchronized void showHistoricalDataView(DataViewEvent event){
		Object o  = event.getSource();
		CDCEvent cDCe = (CDCEvent)o;
		DataView[] dtv =(DataView[]) cDCe.getSource();
   		browserModel.setDataView(dtv, cDCe.getId());	
	}
public EventInfoForDataView getInfo() {
		return ivInfo;
	}

/**
 * Only the frame opened by activate triggers teardown. Listeners are removed in the reverse of how
 * activate added them, and all references are cleared.
 */
public void windowClosing( WindowEvent e ) {
		
// determine which window closing and if Historical DataView 
		if (e.getSource() instanceof BrowserFrame){
			BrowserFrame frame = (BrowserFrame)e.getSource();

			if (frame == ivFrameBrowser){
				ivThreadMgr.reset();
				DmDataViewModel dmdtvModel = DmDataViewModel.getDmDataViewModel();
				Vector list  = dmdtvModel.getResMgrList();
				list.removeElement(this);

//  remove window listeners and event listeners	
				((Window)ivView.getFrame()).removeWindowListener(this);
				browserModel.getEventTracker().unregister(ivView, "com.syrerio.DmForNt.HistoricalBrowser.HistoricalEvent");
				ivView.getEventTracker().unregister(browserModel, "com.syrerio.DmForNt.HistoricalBrowser.BrowserEvent");
				
			
				ivView.cleanUp();
				ivView = null;
			
				browserModel.cleanUp();
				browserModel = null;
			
				ivFrameBrowser = null;
				hashTable = null;
			}
		}
	}
	
	/**
	 * Same teardown as windowClosing, but it also drops the thread manager. If windowClosing
	 * already ran, ivFrameBrowser is null and the comparison fails, so this branch runs only when
	 * the frame closes without a prior closing event.
	 */
	public void windowClosed( WindowEvent e ) {
		
// determine which window closing and if Historical DataView 
		if (e.getSource() instanceof BrowserFrame){
			BrowserFrame frame = (BrowserFrame)e.getSource();

			if (frame == ivFrameBrowser){
				ivThreadMgr.reset();
				ivThreadMgr = null;
			
				DmDataViewModel dmdtvModel = DmDataViewModel.getDmDataViewModel();
				Vector list  = dmdtvModel.getResMgrList();
				list.removeElement(this);

//  remove window listeners and event listeners	
				((Window)ivView.getFrame()).removeWindowListener(this);
				browserModel.getEventTracker().unregister(ivView, "com.syrerio.DmForNt.HistoricalBrowser.HistoricalEvent");
				ivView.getEventTracker().unregister(browserModel, "com.syrerio.DmForNt.HistoricalBrowser.BrowserEvent");
				
			
				ivView.cleanUp();
				ivView = null;
			
				browserModel.cleanUp();
				browserModel = null;
			
				ivFrameBrowser = null;
				hashTable = null;
			}
		}
	}

	public synchronized void handleEpNotConnected(DataViewEvent event) {
	}
	
	public void windowActivated( WindowEvent e ) {
	}
	
	public void windowDeactivated( WindowEvent e ) {
	}
	
	public void windowDeiconified( WindowEvent e ) {
	}
	
	public void windowIconified( WindowEvent e ) {
	}
	
	public void windowOpened( WindowEvent e ) {
	}
}
