/*
 * Builds and refreshes one chart window of live metric values for a single indication instance. An
 * OnLineDataViewManagerThread is created with this manager and its source info, and results reach
 * the handle methods and buildDataView, which all share the firstTime flag. On the first non-empty
 * result, the collection context (title, timestamp, categories and metrics) is built and the
 * window is shown. Each later result builds a fresh one-sample CollectionData and revalidates the
 * frame. A failure on the first fetch posts a message, resets the thread manager and drops this
 * manager from DmDataViewModel's list; a later failure only updates the status line.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.DmForNtInstanceData;
import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.avail.shared.graphics.dataview.CollectionData;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataSample;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.DataView;
import com.syrerio.avail.shared.graphics.dataview.DataViewFrame;
import com.syrerio.avail.shared.graphics.dataview.DataViewModel;
import com.syrerio.avail.shared.graphics.dataview.DataViewSettings;
import com.syrerio.avail.shared.graphics.dataview.chart.ChartDataViewSettings;

import java.awt.Color;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Random;
import java.util.ResourceBundle;

/**
 * Creates and manages the resources needed to display on-line data.
 *
 */
public class OnLineDataViewManager implements DataViewEventListener, WindowListener {
	
	// CPR string
	private static final String COPYRIGHT = CpR.getCpR();

	private ListResourceBundle res;
	
	private CollectionDataContext ivCollDataContext;
	private CollectionData ivCollData;
	private DataViewModel ivDataViewModel;
	private HealthConsoleInfoForDataView ivInfo;
	/**
	 * Package-private and null until the first non-empty build, so DmDataViewModel treats the
	 * manager as a stale entry until then.
	 */
	DataView ivDtv;
	private ShowMessageDialog dialog;

	private OnLineDataViewManagerThread ivThreadMgr;
    /**
     * Stays true until the first non-empty sample shows the window. It decides whether failures
     * open a message dialog or only set the status line, and it gates building the context.
     */
    private boolean firstTime;

    /**
     * Filled in place on the first data and then kept as ivCollDataContext for the life of the
     * manager.
     */
    private CollectionDataContext cdc;
	/**
	 * Rebuilt on every sample and copied to ivCollData.
	 */
	private CollectionData cd;
	
	private DmForNtTrace trace;

	public OnLineDataViewManager(HealthConsoleInfoForDataView src) {
		super();
		res = (ListResourceBundle) ResourceBundle.getBundle
						("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",
							Locale.getDefault());
		ivInfo = src;
		firstTime = true;
		cdc = new CollectionDataContext();
		// The thread manager gets the source info and this manager; reset is called on it whenever
		// this manager stops.
		ivThreadMgr = new OnLineDataViewManagerThread(ivInfo, this);
	}

	public OnLineDataViewManagerThread getThreadMgr() {
		return ivThreadMgr;
	}

	/**
	 * On the first result, posts an informational message and dialog, then still builds the view
	 * from whatever data the event carries.
	 */
	public synchronized void handleNoPropertiesToDisplay(DataViewEvent event) {
				
		if (firstTime) {
			RepMessage request = null;
			request = new RepMessage(res.getString("noPropertiesToDisplay_Code"),
									 res.getString("noPropertiesToDisplay"),
									 res.getString("AMW0206I"),
									 1);
	
			MessageWindow.getMessageWindow().addMessage(request);
			dialog = new ShowMessageDialog(res.getString("retrievingData"), request);
		}
		buildDataView(event);
	}

	/**
	 * On the first result, informs the user, resets the thread manager and unregisters, so a later
	 * request starts a new manager. Afterwards, only the status line shows the time and a no-data
	 * note, and the window stays open.
	 */
	public synchronized void handleEmptyDataView(DataViewEvent event) {
		if (firstTime) {
			RepMessage request = null;
			// No data available for the indication
			request = new RepMessage(res.getString("noDataAvailableInfo_Code"),
									 res.getString("noData"),
									 res.getString("AMW0201I"),
									 1);
			MessageWindow.getMessageWindow().addMessage(request);
			dialog = new ShowMessageDialog(res.getString("retrievingData"), request);
			// Reset Thread
			ivThreadMgr.reset();
			// Remove from list
			DmDataViewModel.getDmDataViewModel().getDtvMgrList().removeElement(this);
		} else {
			Date currentTime_1  = new Date();
			DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT);
			String dateString = formatter.format(currentTime_1);
			// The status reads as the short local time, then the ':' resource string, then the
			// message, for example "3:05 PM" followed by the separator and the no-data text.
			ivDtv.getFrame().setStatus(dateString + res.getString(":")+ res.getString("noDataAvailable"));
		}
	}

	/**
	 * A lost connection after the window is up also resets the thread manager, unlike the empty
	 * case, but the window stays open with a connection-lost status.
	 */
	public synchronized void handleEpNotConnected(DataViewEvent event) {
		if (firstTime) {
			RepMessage request = null;
			request = new RepMessage(res.getString("retrievingDataFailed_Code"),
									 res.getString("retrievingDataFailed"),
									 res.getString("AMW0307E"),
									 0);
	
			MessageWindow.getMessageWindow().addMessage(request);
			dialog = new ShowMessageDialog(res.getString("retrievingData"), request);
			// Reset Thread
			ivThreadMgr.reset();
			// Remove from list
			DmDataViewModel.getDmDataViewModel().getDtvMgrList().removeElement(this);
		} else {
			Date currentTime_1  = new Date();
			DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT);
			String dateString = formatter.format(currentTime_1);
			ivDtv.getFrame().setStatus(dateString + res.getString(":") + res.getString("connectionLost"));
			// Reset Thread
			ivThreadMgr.reset();
		} 
	}

	/**
	 * The event source must be a DmForNtInstanceData, or the cast throws. A null source skips
	 * making a new sample and redraws with the previous collection data.
	 */
	public synchronized void buildDataView(DataViewEvent event) {
	
		DmForNtInstanceData instanceData = (DmForNtInstanceData) event.getSource();
		if (instanceData != null) {
			createCollectionData(instanceData);
			formatDataView();
		} else {
			formatDataView();
		}
	}

	/**
	 * The key, category and metric tables are read as rows of name and value, in columns 0 and 1.
	 */
	private synchronized void createCollectionData(DmForNtInstanceData data) {

		int i;
		String[][] key = data.GetInstanceKey();
		String[][] category = data.GetInstanceCategory();
		String[][] metrics = data.GetInstanceMetric();
		
		Date currentTime_1  = new Date();
		DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT);
		String dateString = formatter.format(currentTime_1);

		String keyForDisplay = null ;
		if (firstTime) {
			// Each key row becomes the name, a space, the quoted value and a newline. For example,
			// rows Drive/C: and Type/NTFS give "Drive 'C:'\nType 'NTFS'\n" under the indication
			// display name.
			for (i = 0; key != null && i < key.length ; i++) {
				if (keyForDisplay != null ) {
					keyForDisplay = keyForDisplay + key[i][0] + " " + "'" + key[i][1] + "'" + "\n";
				} else {
				keyForDisplay = key[i][0] + " " + "'" + key[i][1] + "'" + "\n";
				}
			}
			cdc.setTitle(ivInfo.getNlsIndication() + "\n" + keyForDisplay);

			// Add timestamp as first category of dataview
			cdc.addCategory(res.getString("timeStamp"), res.getString("timeStamp"));
			
			// The loop stops at the first row whose name is null, so any rows after it are
			// ignored; the same rule applies to the metric loops.
			for (i = 0; category != null && i < category.length && category[i][0] != null; i++) {
				// Add category object
				cdc.addCategory(category[i][0], category[i][0]);
			}
			for (i = 0; metrics != null && i < metrics.length && metrics[i][0] != null; i++) {
				// Add metric object
				cdc.addMetric(metrics[i][0], metrics[i][0]);
			}
		}

		cd = new CollectionData();
		CollectionDataSample cds = new CollectionDataSample();
	
		// add timestamp as category value
		cds.addCategoryValue(res.getString("timeStamp"), dateString);
	
		for (i = 0; category != null && i < category.length && category[i][0] != null; i++) {
			cds.addCategoryValue(category[i][0], category[i][1]);
		}
		// add metrics data
		for (i = 0; metrics != null && i < metrics.length && metrics[i][0] != null; i++) {
			String temp = metrics[i][1];
			try {
				// An English number format makes parsing independent of the default locale, so
				// "1,234.5" becomes 1234.5. Only the leading numeric part is read, so "12abc"
				// gives 12. A value that cannot be parsed is traced and that metric is left out,
				// while the others are still added.
				NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
				Number num = nf.parse(temp);
				Double metricvalue = new Double(num.doubleValue());
				cds.addMetricValue(metrics[i][0], metricvalue);
			} catch (ParseException p) {
				trace = DmForNtTrace.getTraceInstance();
 	 	 	 	trace.save("com.syrerio.DmForNt.model.OnLineDataViewManager", p);
			}
		}
		cd.addCollDataSample(cds);

		// First time, set CollectionContext
		if (firstTime) {
			// The context is fixed after the first sample; category or metric names that first
			// appear in later data are never added to it.
			ivCollDataContext = cdc;
		}
		ivCollData = cd;
	}

	/**
	 * Runs on every build, so the title, legend, footer, colours and status are reapplied at each
	 * refresh. The frame title is the profile, ':' and the resource-model display name. Each chart
	 * controller shows as many points as the view's buffer holds.
	 */
	private void setSettings() {
		
		DataViewSettings dvs = ivDtv.getSettings();
		ControllerSettings[] cSettings = dvs.getControllerSettings();

		dvs.getDataViewFrameSettings().setTitle (ivInfo.getProfile() + ":" + ivInfo.getNlsResourceModel());

		for (int i = 0; i < cSettings.length; i++) {
			if (cSettings[i] instanceof ChartDataViewSettings) {
				ChartDataViewSettings cs = (ChartDataViewSettings) cSettings[i];
				// Modify ChartDataViewSettings
				cs.getLegendSettings().setVisible(true);
				// Set the number of points to display
				cs.setVisiblePoints(ivDtv.getBufferSize());
				if (cs.getFooterSettings().getText() == null) {
					cs.getFooterSettings().setText(res.getString("timeStamp"));
				}
				cs.getFooterSettings().setText(res.getString("timeStamp"));
				cs.getFooterSettings().setVisible(true);
				Color[] colors = new Color[1];
				// Color(int) takes the low 24 bits as RGB with full alpha, so any random int gives
				// an opaque colour, and a new one is picked on every refresh.
				colors[0] = new Color((new Random()).nextInt()) ;
				cs.setSeriesColors(colors);
			}
		}

		// Set status message
		Date currentTime_1  = new Date();
		DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT);
		String dateString = formatter.format(currentTime_1);			
		ivDtv.getFrame().setStatus(dateString + res.getString(":") + res.getString("running"));
	}


	// Builds the data view on first use, afterwards refreshes it with the latest sample
	private void formatDataView() {
	// Only when the collection has elements
		int elements = ivCollData.getNumberOfElements();

		// An empty collection does nothing at all: no window appears, and firstTime stays true, so
		// the next sample is treated as the first.
		if (elements > 0){
			if (firstTime) {
				ivDataViewModel = new DataViewModel();
				ivDtv = new DataView();
			}

			// By this point ivDtv exists, since it is created above on the first non-empty build.
			setSettings();

			// Set the model to the DataView
			ivDataViewModel.handleCollectionDataContext(ivCollDataContext);
			ivDataViewModel.handleCollectionData(ivCollData);

			// First time layout
			if (firstTime) {
				// The model is attached, the frame shown and this manager registered as window
				// listener only once. firstTime then turns false, which switches the handlers to
				// status-line mode.
				ivDtv.setModel(ivDataViewModel);
				if (ivCollData == null) {
					// Set status
					Date currentTime_1  = new Date();
					DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT);
					String dateString = formatter.format(currentTime_1);
					ivDtv.getFrame().setStatus(dateString + res.getString(":") + res.getString("noDataAvailable"));
				}
				((Window) ivDtv.getFrame()).show();		
				((Window) ivDtv.getFrame()).addWindowListener(this);   
				firstTime = false;	       
			} else  {
				((Container) ivDtv.getFrame()).validate();	
				
			}
		}
	}

	protected CollectionDataContext getCollDataContext() {
		return ivCollDataContext;
	}

	protected CollectionData getCollData() {
		return ivCollData;
	}

	public DataView getDataView() {
			return ivDtv;
	}

	public HealthConsoleInfoForDataView getSrc() {
		return ivInfo;
	}
    	
	/**
	 * Closing this manager's own frame resets its thread manager and unregisters it from
	 * DmDataViewModel, so the next request builds a new window; it also detaches the listener.
	 * Events from other frames are ignored.
	 */
	public void windowClosing(WindowEvent arg0) {
		if ( (arg0.getSource() instanceof DataViewFrame) && (((DataViewFrame) arg0.getSource()) == ivDtv.getFrame()) ) {
			ivThreadMgr.reset();
			DmDataViewModel.getDmDataViewModel().getDtvMgrList().removeElement(this);
			((Window) ivDtv.getFrame()).removeWindowListener(this);
		}
	}

	/**
	 * Repeats the windowClosing cleanup for the closed event. If that cleanup already ran, the
	 * list and listener removals find nothing to remove.
	 */
	public void windowClosed(WindowEvent arg0) {
        if ( (arg0.getSource() instanceof DataViewFrame) && (((DataViewFrame) arg0.getSource()) == ivDtv.getFrame()) ) {
			ivThreadMgr.reset();
			DmDataViewModel.getDmDataViewModel().getDtvMgrList().removeElement(this);
			((Window) ivDtv.getFrame()).removeWindowListener(this);
		}
	}

	public void windowActivated(WindowEvent arg0) {
	}
	
	public void windowDeactivated(WindowEvent arg0) {
	}
	
	public void windowDeiconified(WindowEvent arg0) {	
	}
	
	public void windowIconified(WindowEvent arg0) {	
	}
	
	public void windowOpened(WindowEvent arg0) {
	}

}
