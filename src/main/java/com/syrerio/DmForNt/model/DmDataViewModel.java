/*
 * Keeps one shared registry of data-view managers and routes data-view requests to them, either
 * creating a new manager or re-showing a window that is already open. Online requests carry a
 * HealthConsoleInfoForDataView, and resource-model requests carry an EventInfoForDataView. Each
 * request is matched against its own Vector by comparing field values. Managers whose view or
 * frame is null are pruned from the lists during each lookup. OnLineDataViewManager also removes
 * itself from the online list when its window closes or its first fetch fails.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFModel;

import java.awt.Component;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  MVC_Model
 */
public class DmDataViewModel extends UFModel implements HealthConsoleEventListener {
	
	// CPR string
	private static final String COPYRIGHT = CpR.getCpR();

	private ListResourceBundle res;
	
	public DmDataViewModel() {
		// Registers the new object as the shared instance, so constructing one directly replaces
		// what getDmDataViewModel returns.
		ivModel = this;
		res = (ListResourceBundle) ResourceBundle.getBundle
						("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",
							Locale.getDefault());
		ivOnLineDtvMgrList = new Vector();
		ivResModelMgr = new Vector();
	}

    private static DmDataViewModel ivModel = null;
	
	public static final int HISTORICALDATAVIEW = 1;
	public static final int RESOURCEMODELDATAVIEW = 2;

	/**
	 * Holds the online managers that are open. checkIfAlreadyCreated searches and prunes it, and
	 * managers remove themselves from it through getDtvMgrList.
	 */
	public Vector ivOnLineDtvMgrList;

	public Vector ivResModelMgr;
	
	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static final DmDataViewModel getDmDataViewModel() {
		if (ivModel == null) {
			ivModel = new DmDataViewModel();
		}
		return ivModel;
	}	

	/** online DataView */
	public void onlineDataviewExecute(HealthConsoleCDEvent event) {
		HealthConsoleInfoForDataView src = null;

		if (event.getSource() instanceof HealthConsoleInfoForDataView) {
			src = (HealthConsoleInfoForDataView) event.getSource();
			// A matching manager with a live frame is reused; otherwise a new manager is created
			// and listed, and it builds its own window once data arrives.
			OnLineDataViewManager tempRef = checkIfAlreadyCreated(src);
			if (tempRef == null) {
				OnLineDataViewManager olDataView =
					new OnLineDataViewManager(src); 
				ivOnLineDtvMgrList.addElement(olDataView);
			} else {
				// Re-shows the existing frame only, without starting a new fetch.
				Component c = (Component) (tempRef.getDataView().getFrame()); 
 				c.setVisible(true);
			}
		}
	}

	/** historical DataView */
	public void historicalDataviewExecute(HealthConsoleCDEvent event) {
	}

	/** resource-model DataView */
	public void resourceModelDataviewExecute(HealthConsoleCDEvent event) {
		EventInfoForDataView src = null;

		// Events whose source is of another type are ignored without any message.
		if (event.getSource() instanceof EventInfoForDataView) {
			src = (EventInfoForDataView) event.getSource();
			ResourceModelDataViewManager tempRef = checkIfAlreadyCreated(src);
			if (tempRef == null) {
				ResourceModelDataViewManager resMoDtView =
					new ResourceModelDataViewManager(src); 
				ivResModelMgr.addElement(resMoDtView);
			} else {
				Component c = (Component) (tempRef.getView().getFrame());
				c.setVisible(true); 
			}
		}
	}

	public Vector getDtvMgrList() {
		return ivOnLineDtvMgrList;
	}
	
	public Vector getResMgrList() {
		return ivResModelMgr;
	}
	
	/**
	 * Returns the first listed manager whose source matches on indication, instance, profile,
	 * resource model and endpoint and whose frame exists. Managers with no DataView or frame are
	 * removed as they are met, including ones whose first data has not yet built a view. The
	 * listed sources' fields must be non-null, or equals throws.
	 */
	private OnLineDataViewManager checkIfAlreadyCreated(HealthConsoleInfoForDataView source) {
		for (int i = 0; i < ivOnLineDtvMgrList.size(); i++) {
			OnLineDataViewManager tempRef = (OnLineDataViewManager) ivOnLineDtvMgrList.elementAt(i);
			HealthConsoleInfoForDataView tempSrc = tempRef.getSrc();
			if (tempSrc.getIndication().equals(source.getIndication()) &&
				tempSrc.getInstanceName().equals(source.getInstanceName()) &&
				tempSrc.getProfile().equals(source.getProfile()) &&
				tempSrc.getResourceModel().equals(source.getResourceModel()) &&
                tempSrc.getEndpointName().equals(source.getEndpointName()) &&
					(tempRef.getDataView() != null &&
					 tempRef.getDataView().getFrame() != null)) { 
				return tempRef;
			} else if (tempRef.getDataView() == null || tempRef.getDataView().getFrame() == null) {
				ivOnLineDtvMgrList.removeElement(tempRef);
				// Steps back so that the element shifted into slot i is checked next. For example,
				// removing index 2 of 4 moves the old index 3 down to index 2.
				i--;
			}
		}
		return null;
	}

	/**
	 * Works like the online lookup, but matches on profile, resource model and endpoint only.
	 */
	private ResourceModelDataViewManager checkIfAlreadyCreated(EventInfoForDataView source) {
		for (int i = 0; i < ivResModelMgr.size(); i++) {
			ResourceModelDataViewManager tempRef = (ResourceModelDataViewManager) ivResModelMgr.elementAt(i);
			EventInfoForDataView tempSrc = tempRef.getInfo();
			if (tempSrc.getProfile().equals(source.getProfile()) &&
			tempSrc.getResourceModel().equals(source.getResourceModel()) &&
			tempSrc.getEndpointName().equals(source.getEndpointName()) &&
				(tempRef.getView() != null &&
				 tempRef.getView().getFrame() != null)) {
				return tempRef;
			} else if (tempRef.getView() == null || tempRef.getView().getFrame() == null) {
				ivResModelMgr.removeElement(tempRef);
				i--;
			} 
		}
		return null;
	}	
}
