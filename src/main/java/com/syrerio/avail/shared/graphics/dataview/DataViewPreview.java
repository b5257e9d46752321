package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Random;
import java.util.ResourceBundle;

/**
 * Displays a data view with the named settings applied to it. This view provides the capability to preview data view settings.
 */
public class DataViewPreview {
//----------------------------------------------------------------
// COPYRIGHT
//----------------------------------------------------------------

private static final String COPYRIGHT = CpR.getCpR();

	private ListResourceBundle ivResources;
	private DataViewModel ivModel;
	/**
	 * Lazily created singleton; getInstance has no synchronisation.
	 */
	private static DataViewPreview instance = null;
	private DataView ivDataView;

	protected DataViewPreview() {
		ivModel = new DataViewModel();
		ivDataView = new DataView();
		ivDataView.setModel(ivModel);
		ivDataView.setEditable(false);
		// The context is set before the data so that the view has categories and metrics before
		// any samples arrive.
		ivModel.handleCollectionDataContext(buildCollDataContext());
		ivModel.handleCollectionData(buildCollectionData());
	}

/**
 * Static "get" method for the instance of DataViewPreview, constructs if null.
 * @return DataViewPreview the instance
 */
	public static DataViewPreview getInstance() {
		if (instance == null) {
			instance = new DataViewPreview();
		}

		return instance;
	}

  /**
   * Retrieves the DataViewFrame associated with the DataView.
   *
   * @return the data view frame.
   */
	public DataViewFrame getFrame() {
		return ivDataView.getFrame();
	}

	/**
	 * Returns this data view.
	 *
	 * @return the data view
	 */
	public DataView getDataView() {
		return ivDataView;
	}

	/**
	 * Set the settings for this data view.
	 *@param name  the settings name
	 */
	public void setSettings(String name) {
		ivDataView.setSettingsName(name);
	}

	/**
	 * Returns the name of the settings associated with this data view
	 * @return the name of the settings associated with this data view
	 */
	public String getSettings() {
		return ivDataView.getSettingsName();
	}

	/**
		 * Builds a test collection data context for the DataView.
		 */
	private CollectionDataContext buildCollDataContext() {
        ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());
		CollectionDataContext cdc = new CollectionDataContext();
		cdc.addCategory("time", ivResources.getString("tim"));
		cdc.addMetric("series1", ivResources.getString("series1"));
		cdc.addMetric("series2", ivResources.getString("series2"));
		cdc.addMetric("series3", ivResources.getString("series3"));
		cdc.setTitle(ivResources.getString("simpledataview"));

		return cdc;
	}

	/**
		 * Builds a test collection data for the DataView.
		 */
	private CollectionData buildCollectionData() {
        ivResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());
		Random random = new Random();

		CollectionData rawData = new CollectionData();

		// 150 samples fit within the model's default buffer of 1000, so none are dropped.
		for (int i = 0; i < 150; i++) {
			CollectionDataSample thisSample = new CollectionDataSample();
			thisSample.addCategoryValue("time", String.valueOf(i));
			double s1, s2, s3;
			// The remainder of the absolute value lies between 0 and 39, giving values from 30 to
			// 69. Math.abs(Long.MIN_VALUE) stays negative, so that rare input could yield a value
			// below 30.
			s1 = (java.lang.Math.abs(random.nextLong()) % 40) + 30;
			s2 = (java.lang.Math.abs(random.nextLong()) % 40) + 30;
			s3 = (java.lang.Math.abs(random.nextLong()) % 40) + 30;
			thisSample.addMetricValue("series1", new Double(s1));
			thisSample.addMetricValue("series2", new Double(s2));
			thisSample.addMetricValue("series3", new Double(s3));
			rawData.addCollDataSample(thisSample);
		}

		return rawData;
	}

	/**
	 * Does nothing.
	 * 
	 * @param settingsName not used
	 */
	public void saveSettings(String settingsName)
	{
	}

}
