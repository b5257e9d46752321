package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFComponent;
import com.syrerio.uif.core.UFController;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.core.UFModel;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A model that is a container for state data that can be read or written to by
 * data view objects.
 *
 * @see UFModel
 */

public class DataViewModel
extends UFModel
implements DataViewListener {
//----------------------------------------------------------------
// COPYRIGHT
//----------------------------------------------------------------

private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * The default size of the model buffer.
	 */
	public static final int MAX_BUFFER_SIZE = 1000;
	
	/**
	 * The buffer of CollectionData objects held by the model.
	 */
	private Vector ivBuffer;
	/**
	 * A <code>CollectionDataContext</code> object of the model.
	 */
	private transient CollectionDataContext ivCDC;
	/**
	 * The name of the graphical setting used by the model.
	 */
	private String ivSettings;

	/**
	 * Create a new data view model with an initial buffer capacity of 1000, the default size.
	 */
	public DataViewModel() {
		super();
		// The buffer's capacity is treated as its limit by handleCollectionData, so this initial
		// size sets how many samples are kept.
		ivBuffer = new Vector(MAX_BUFFER_SIZE);
	}
		/**
		 * Create a new data view model with an initial buffer capacity of 1000, the default value, and a controller.
		 * @param c the controller
		 */
	public DataViewModel(UFController c) {
		super(c);
		ivBuffer = new Vector(MAX_BUFFER_SIZE);

	}

		/**
		* Get a <code>CollectionDataContext</code> object for this data view model.
		* @return the <code>CollectionDataContext </code>
		* @see com.syrerio.avail.shared.graphics.dataview.CollectionDataContext
		*/
	public CollectionDataContext getCollectionDataContext() {
		return ivCDC;
	}

//----------------------------------------------------------------
	    /**
		 * Initializes the model to receive events from the data view specified.
		 * Registers four event types, CollectionDataEvent, CollectionDataErrorEvent, CollectionDataContextEvent and CloseControllerEvent for the view distributed by the model.
		 *
		 * @param v the <code>DataView</code> to receive the data
		 * @see com.syrerio.avail.shared.graphics.dataview.DataView
		 * @see com.syrerio.avail.shared.graphics.dataview.CollectionDataEvent
		 * @see com.syrerio.avail.shared.graphics.dataview.CollectionDataErrorEvent
		 * @see com.syrerio.avail.shared.graphics.dataview.CollectionDataContextEvent
		 * @see com.syrerio.avail.shared.graphics.dataview.CloseControllerEvent
		 */
	protected void addController(DataView v) {
		// Adding a view that is already registered returns early, so its event registrations are
		// never duplicated.
		int size = getNumControllers();
               if(size != 0) {
        	   for(int i = 0; i < size; i++){
                      if (getController(i) == v )
        		   return;
              }
          }
        super.addController(v);
        ((UFComponent)v).getEventTracker().register(this, "com.syrerio.avail.shared.graphics.dataview.RemoveDataViewEvent");
        UFEventTracker evttracker = getEventTracker();
        evttracker.register(v, "com.syrerio.avail.shared.graphics.dataview.CollectionDataEvent");
        evttracker.register(v, "com.syrerio.avail.shared.graphics.dataview.CollectionDataErrorEvent");
        evttracker.register(v, "com.syrerio.avail.shared.graphics.dataview.CollectionDataContextEvent");
        evttracker.register(v, "com.syrerio.avail.shared.graphics.dataview.CloseControllerEvent");
    }

    	/**
    	 * Removes the controller for the specified view.
    	 * Unregisters the 4 event types that were registered for the view:  CollectionDataEvent, CollectionDataErrorEvent, CollectionDataContextEvent and CloseControllerEvent.
    	 *
    	 * @param v the <code>DataView</code> to receive the data
    	 * @see com.syrerio.avail.shared.graphics.dataview.DataView
    	 */
	protected void removeController(DataView v) {
		// Undoes each registration made in addController; the event names here must stay in step
		// with that method.
		super.removeController(v);
		 ((UFComponent)v).getEventTracker().unregister(this, "com.syrerio.avail.shared.graphics.dataview.RemoveDataViewEvent");
	        UFEventTracker evttracker = getEventTracker();
	        evttracker.unregister(v, "com.syrerio.avail.shared.graphics.dataview.CollectionDataEvent");
	        evttracker.unregister(v, "com.syrerio.avail.shared.graphics.dataview.CollectionDataErrorEvent");
	        evttracker.unregister(v, "com.syrerio.avail.shared.graphics.dataview.CollectionDataContextEvent");
	        evttracker.unregister(v, "com.syrerio.avail.shared.graphics.dataview.CloseControllerEvent");
	}


	/**
	 * Process a <code>RemoveDataViewEvent</code> by asking the model to remove the controller for specified view.
	 * @see #removeController(DataView) removeController
	 * @see com.syrerio.avail.shared.graphics.dataview.RemoveDataViewEvent
	 */
	public void processRemoveDataViewEvent(RemoveDataViewEvent e) {
		removeController(e.getDataView());
	}

	/**
	 * Process an <code>AddDataViewEvent</code> by adding a controller to the model for a given <code>DataView.</code>
	 * @see #addController(DataView) addController
	 * @see com.syrerio.avail.shared.graphics.dataview.AddDataViewEvent
	 */
	public void processAddDataViewEvent(AddDataViewEvent e) {
		DataView v = e.getDataView();
		addController(v);
		//Send up the CollectionDataContext
		if (ivCDC != null) {
			// Only the newly added view is sent the stored context, not every controller.
			v.processCollectionDataContextEvent(new CollectionDataContextEvent(this, ivCDC));
		}
	}

	/**
	 * Save the CollectionDataContext to the model so that a view can display context information.
	 * @param c the <code>CollectionDataContext</code>
	 */
	public void handleCollectionDataContext(CollectionDataContext c) {
		ivCDC = c;

		// The context is stored even when there are no controllers, and views added later receive
		// it from processAddDataViewEvent.
		if (getNumControllers() != 0) {
			broadcastEvent(new CollectionDataContextEvent(this, c));
		}
	}

	/**
	 * Create a new buffer for the model with the specified size.
	 * @param size the maximum number of data samples to be held by the buffer.
	 */
	public void setBufferSize(int size) {
		// Replaces the buffer and discards any samples it held.
		ivBuffer = new Vector(size);
	}

	/**
	 * Handle the <code>CollectionData</code> object for the model.
	 * A CollectionData object holds a set of CollectionDataSample objects.
	 * This method adds the <code>CollectionData</code> object to the model buffer, removing existing collection of data from the buffer, if necessary, to avoid exceeding the buffer limit.
	 * Broadcast a CollectionDataEvent to the model's controllers.
	 *
	 * @param c the <code>CollectionData</code> object
	 * @see com.syrerio.avail.shared.graphics.dataview.CollectionData
	 */
	public void handleCollectionData(CollectionData c) {
		// samples to be added
		int samplesToAdd = c.getNumberOfElements();
		// Capacity is used as the limit. A Vector grows past it when elements are added beyond
		// capacity, so this check depends on the trimming below keeping the size within it.
		int bufferCapacity = ivBuffer.capacity();
		// samples already in the buffer
		int samplesInBuffer = ivBuffer.size();

		// Remove old data from the buffer to avoid exceeding the buffer limit
		if (samplesToAdd > (bufferCapacity - samplesInBuffer))
		{
			int j = 0;
			// Example: with capacity 1000, 900 held and 300 to add, 200 of the oldest samples are
			// removed. The count is capped at the number held.
			int removeSamples = (samplesInBuffer + samplesToAdd) - bufferCapacity;
			if (removeSamples > samplesInBuffer)
				removeSamples = samplesInBuffer;
			// Remove elements [0, removeSamples)
			while (j < removeSamples)
			{
				ivBuffer.removeElementAt(0);
				j++;
			}
		}

		// If you are trying to add more data records than this
		// buffer can hold, start adding at the correct
		// index of the data element parameter variable
		int indexToStartFrom = 0; // from the beginning
		// Example: with capacity 1000 and 1200 to add, only samples 200 to 1199 are added, keeping
		// the newest ones.
		if (samplesToAdd > bufferCapacity)
			indexToStartFrom = samplesToAdd - bufferCapacity;

		for (int i = indexToStartFrom; i < samplesToAdd; i++) {
			ivBuffer.addElement(c.getCollDataSampleAt(i));
		}

		// The event carries the whole incoming object, including any samples that were skipped
		// above.
		if (getNumControllers() != 0)
		{
			// broadcastEvent to send a signal to the model's controller
			broadcastEvent(new CollectionDataEvent(this, c));
		}
	}

		/**
		 * Get the settings for this model.
		 *
		 * @return if the settings name is not set, then return the DefaultSettings value from the resource bundle; otherwise, return the setting name set for this model.
		 */
	public String getSettings() {
		// The default is loaded lazily from the resource bundle and then cached.
		if (ivSettings == null) {
			ListResourceBundle resources =  (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources",Locale.getDefault());
   	         this.ivSettings = resources.getString("DefaultSettings");

		}

		return ivSettings;
	}

		/**
		 * Set the settings name for this model.
		 *@param setting the settings name
		 */
	public void setSettings(String setting) {
		DataView view = null;
		if (getNumControllers() != 0) {
			// Only the first controller is given the new name; the name it reports back is the one
			// stored.
			view = (DataView)getController();
			view.setSettingsName(setting);

		}
		if (view != null)
			ivSettings = view.getSettingsName();
		else
			ivSettings = setting;

	}

		/**
		 *@return the buffer
		 */
	protected Vector getBuffer() {
		return ivBuffer;
	}

} // class DataViewModel
