/*
 * Builds the column layout (collection data context) and the rows (collection data samples) for a
 * chart data view from parsed data, then wraps both in a DataView. setCollectionDataCtx builds the
 * context from plain name vectors, putting a time-stamp category first, and returns a
 * DataViewPartObject. setCollectionDataSmp later takes that part object back and adopts its
 * context. It turns each DataviewInstance into one sample, filling in any categories or metrics
 * the instance lacks. It then builds the model and view and attaches the view to the part object.
 * The cdc and cd objects are created once per instance, so every call adds to the same context and
 * the same sample list.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.XMLParser.Category;
import com.syrerio.DmForNt.XMLParser.DataviewInstance;
import com.syrerio.DmForNt.XMLParser.Metric;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.avail.shared.graphics.dataview.CollectionData;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataSample;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.DataView;
import com.syrerio.avail.shared.graphics.dataview.DataViewModel;
import com.syrerio.avail.shared.graphics.dataview.DataViewSettings;
import com.syrerio.avail.shared.graphics.dataview.chart.ChartDataViewSettings;

import java.awt.Color;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Vector;

public class ResourceModelDataViewDataSource {
	private final static String COPYRIGHT = CpR.getCpR();
	
	/**
	 * Supplies the localized "timeStamp" label, used as a category name and chart footer, and the
	 * "ready" status text.
	 */
	private ListResourceBundle res;
	{
        	res = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.DmForNt.model.DataViewDisplaySettingsRes", Locale.getDefault());
        }
        
	String ivProfile;
	String ivRM;
	String ivResourceName;
	String ivContextName;
	
	private CollectionDataContext ivCollDataContext;
	private CollectionData ivCollData;
	/**
	 * Working objects built up by the create methods; ivCollDataContext and ivCollData are what
	 * the getters expose and what the gap checks read.
	 */
	private CollectionDataContext cdc;
	private CollectionData cd;
	private DataView ivDtv;
	private DmForNtTrace trace;
	
	public ResourceModelDataViewDataSource(String ivResName, String ivCtxName){
		ivResourceName = ivResName;
		ivContextName = ivCtxName;
		cdc = new CollectionDataContext();
		cd = new CollectionData();
	}
	public CollectionDataContext getCdC(){
		return ivCollDataContext;
	}
	
	public String getProfile() {
		return ivProfile;
	}

	public void setProfile(String prof) {
		ivProfile = prof;
	}

	public String getRM() {
		return ivRM;
	}

	public void setRM(String resMonitor) {
		ivRM = resMonitor;
	}

	public String getResourceName() {
		return ivResourceName;
	}

	public void setResourceName(String resName) {
		ivResourceName = resName;
	}

	public String getContext() {
		return ivContextName;
	}

	public void setContext(String cntxName) {
		ivContextName = cntxName;
	}

	public void setCdC(CollectionDataContext cdC){
		ivCollDataContext = cdC;
	}
	
	public CollectionData getCd(){
		return ivCollData;
	}
	
	public void setCd(CollectionData cd){
		ivCollData = cd;
	}
	
	/**
	 * Each name is passed as both key and label; the time-stamp category is added before the
	 * caller's categories, so the context has one more category than the vector holds. Example:
	 * categories [Disk], metrics [Used, Free] gives categories timeStamp, Disk and metrics Used,
	 * Free.
	 */
	private void createCollectionDataContxDtv(Vector metrics, Vector categories){
		cdc.addCategory(res.getString("timeStamp"), res.getString("timeStamp"));
		for (int i=0; i<categories.size(); i++)
			cdc.addCategory((String)categories.elementAt(i), (String)categories.elementAt(i));
		for (int i=0; i<metrics.size(); i++)
			cdc.addMetric((String)metrics.elementAt(i), (String)metrics.elementAt(i));
		
		setCdC(cdc);
	}
	
	/**
	 * Requires at least one category: element 0 is read unconditionally and throws
	 * ArrayIndexOutOfBoundsException on an empty vector. Must run after ivCollDataContext is set,
	 * since the gap checks read it.
	 */
	private void createCollectionDataSampleDtv(Vector metrics, Vector categories){
		CollectionDataSample sample = null;
		Metric metric;
		
		sample  = new CollectionDataSample();
		// The first category's value is stored under the time-stamp label, whatever that
		// category's own name is; the later categories keep their names.
		sample.addCategoryValue(res.getString("timeStamp"), ((Category)categories.elementAt(0)).getCategoryValue());
		for (int i=1; i<categories.size(); i++){
			Category category = ((Category)categories.elementAt(i));
			sample.addCategoryValue(category.getCategoryName(), category.getCategoryValue());
		}
		
		// If size of Categories vector less than number of Categories in context insert into Sample missing Categories
		if (categories.size() < ivCollDataContext.getNumberOfCategories())
			sample = setMissingCategories(categories, sample);
		
		// A value whose parse fails is traced and left out of the sample; the fill-in below
		// compares vector size, not added values, so a skipped metric is not filled when the
		// vector is full size.
		for (int i=0; i<metrics.size(); i++){
			metric = (Metric)metrics.elementAt(i);
			String metValue = metric.getMetricValue();

			try{ 
				// The English locale fixes the separators, so "1,234.5" parses to 1234.5; parse
				// reads only a leading number, so "12abc" becomes 12.0.
				NumberFormat doubleFormatter = NumberFormat.getInstance(Locale.ENGLISH);
				Double metDoubleValue = new Double(doubleFormatter.parse(metValue).doubleValue()); 
				sample.addMetricValue(metric.getMetricName(), metDoubleValue);
			}catch(ParseException e) {
				trace = DmForNtTrace.getTraceInstance();
				trace.save("com.syrerio.DmForNt.model.ResourceModelDataViewSource", e);
			}; 
		}
		// If size of Metric vector less than number of Metrics in context insert into Sample missing Metrics
		if (metrics.size() < ivCollDataContext.getNumberOfMetrics())
			sample = setMissingMetrics(metrics, sample);
		  
		// Samples accumulate in the shared cd across instances and calls.
		cd.addCollDataSample(sample);
		setCd(cd);
	}
	
	/**
	 * For each metric in the context, the given vector is searched by name; the loop stops once
	 * missMet turns false. Names absent from the vector get Double.MAX_VALUE. Example: context
	 * {cpu, mem} with vector [cpu] adds mem = MAX_VALUE.
	 */
	private CollectionDataSample setMissingMetrics (Vector metrics, CollectionDataSample sample){
		boolean missMet;
		
		Enumeration enumeration = ivCollDataContext.getMetricSet().elements();
		while (enumeration.hasMoreElements()){
			String metName = ivCollDataContext.getMetricKey(enumeration.nextElement());
			missMet = true;
			for (int i=0; i < metrics.size() & missMet == true; i++){
				if (metName.equals(((Metric)metrics.elementAt(i)).getMetricName())){
					missMet = false;
				}
			}
			if (missMet){
				sample.addMetricValue(metName, new Double(Double.MAX_VALUE));
			}
		}
		return sample;
	}
	/**
	 * Same search as setMissingMetrics but over categories; each absent category gets the value
	 * "-".
	 */
	private CollectionDataSample setMissingCategories (Vector categories, CollectionDataSample sample){
		boolean missCat;
		
		Enumeration enumeration = ivCollDataContext.getCategorySet().elements();
		while (enumeration.hasMoreElements()){
			String catName = ivCollDataContext.getCategoryKey(enumeration.nextElement());
			missCat = true;
			for (int i=0; i < categories.size() & missCat == true; i++){
				if (catName.equals(((Category)categories.elementAt(i)).getCategoryName())){
					missCat = false;
				}
			}
			if (missCat){
				sample.addCategoryValue(catName, "-");
			}
		}
		return sample;
	}

	/**
	 * Requires ivDtv to exist. The frame title is set to the profile name. Every controller that
	 * is a chart gets a visible legend, a visible-point count equal to the view's buffer size, and
	 * the time-stamp label as its footer. It also gets one randomly chosen series color, so the
	 * color differs on each build. The flag and reference are reset each pass, so non-chart
	 * controllers are left untouched.
	 */
	private void setSettings(String prof){
		DataViewSettings settings = ivDtv.getSettings();
		ControllerSettings[] contrSettings = settings.getControllerSettings();
		settings.getDataViewFrameSettings().setTitle(prof);
		
		boolean isChartController = false;
		ChartDataViewSettings chartSettings = null;
		for(int i=0; i < contrSettings.length ; i++) {         
			if(contrSettings[i] instanceof ChartDataViewSettings){
				chartSettings = (ChartDataViewSettings)contrSettings[i];
				isChartController = true;
			}
			if(isChartController){
				chartSettings.getLegendSettings().setVisible(true);
				int visPoints = ivDtv.getBufferSize();
				chartSettings.setVisiblePoints(visPoints);
				String labelNameText = res.getString("timeStamp");
				chartSettings.getFooterSettings().setText(labelNameText);
				chartSettings.getFooterSettings().setVisible(true);
				Color colors[] = new Color[1];
				Random rand = new Random();
				colors[0] = new Color(rand.nextInt());
				chartSettings.setSeriesColors(colors);
				isChartController= false;
				chartSettings = null;
			}	
		}
		ivDtv.getFrame().setStatus(res.getString("ready"));
	}
	
	/**
	 * The returned part object pairs the new context with the current ivCollData, which is still
	 * null if no samples have been built yet.
	 */
	public DataViewPartObject setCollectionDataCtx(String prof, String rm, Vector metrics, Vector categories){
		ivProfile = prof;
		ivRM = rm;	
// 	add collection data context to data view						
		createCollectionDataContxDtv(metrics, categories);
		DataViewPartObject dataPartObj = null;	
// 	create DataViewPartObject with the current CollectionDataContext and CollectionData
		dataPartObj = new DataViewPartObject(ivCollDataContext, ivCollData);
		return dataPartObj;
	}
		
	/**
	 * The part object's context replaces ivCollDataContext before any sample is built, so the gap
	 * checks compare against it; cdcName becomes its title.
	 */
	public DataViewPartObject setCollectionDataSmp(DataViewPartObject dPartObj, Vector instances, String cdcName, String prof){
		ivCollDataContext = dPartObj.getCollectionDataContext();
		ivCollDataContext.setTitle(cdcName);

//	add collection data sample to collection data
		for(int i=0; i < instances.size(); i++) {         
			createCollectionDataSampleDtv(((DataviewInstance)instances.elementAt(i)).getMetrics(), ((DataviewInstance)instances.elementAt(i)).getCategories());			
		}
		DataViewPartObject dataPartObj = null;
	
//	give collection data context and data to data view model
		DataViewModel model = new DataViewModel();
		               
//	create data view
		ivDtv = new DataView();
	// 	set settings for data view
		setSettings(prof);
	
		// The model receives cd, the same object setCd stored, holding every sample built so far
		// by this instance.
		model.handleCollectionDataContext(ivCollDataContext);
		model.handleCollectionData(cd);
		ivDtv.setModel(model);	
				
		// The caller's own part object is returned, now carrying the new view.
		dataPartObj = dPartObj;
		dPartObj.setDataView(ivDtv);
		
		return dataPartObj;
	}
	
	public DataView getDataView () {
		return ivDtv;
	}
}
