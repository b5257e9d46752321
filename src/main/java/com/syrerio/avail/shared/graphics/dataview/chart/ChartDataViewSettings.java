/*
 * Holds the look of a chart data view: visible point count, point-label mode, anchor and font,
 * background, per-series colors and symbol styles, plus six sub-settings objects for the chart
 * area, legend, footer, header and the two axis titles. setController binds a
 * ChartDataViewController and hands its view to each sub-settings object. applySettings then
 * pushes every stored value to that view and to the first data view of its JCChart, and has each
 * sub-settings object apply itself. Value setters store first and then update the view, so a value
 * set before a controller with a view is bound is only stored until the next apply. clone yields
 * an unbound copy with its own sub-settings and arrays.
 */
package com.syrerio.avail.shared.graphics.dataview.chart;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.ControllerNotSupportedException;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.GraphicDataViewController;
import com.syrerio.avail.shared.graphics.dataview.SettingsCategory;

import java.awt.Color;
import java.awt.Font;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import jclass.chart.ChartDataViewSeries;
import jclass.chart.JCChart;
import jclass.chart.JCSymbolStyle;

public class ChartDataViewSettings extends SettingsCategory
		implements ControllerSettings 
{
	private static final String COPYRIGHT = CpR.getCpR();

	/**
	 * Controller of the data view
	 */
	protected transient ChartDataViewController ivController;
	/**
	 * Length of the colors and symb arrays when no chart data view supplies a series count.
	 */
	private static final int DEFAULT_NUMBER = 7;
	/**
	 * Point-label modes; the chosen one is kept in ivPointLabelWhen and passed unchanged to the
	 * view's setPointLabel.
	 */
	static final int LABEL_SINGLE_ON_FLY_OVER = 0;
	static final int LABEL_MULTIP_ON_FLY_OVER = 1;
	static final int LABEL_ALL_ALWAYS = 2;
	private int ivPointLabelWhen = LABEL_SINGLE_ON_FLY_OVER;
	/**
	 * Passed unchanged to the view's setPointLabelAnchor.
	 */
	private int ivPointLabelAnchor = 9;
	private Font ivPointLabelFont = new Font("SansSerif", 0, 12);
	private Color ivBackground = Color.lightGray;
	/**
	 * Cache returned by getSeriesColors; its length is fixed when first created and later calls
	 * reuse it; it is not serialized and clone drops it.
	 */
	private transient Color[] colors;
	/**
	 * Twenty colors indexed by series number, so series i gets entry i; series past the twentieth
	 * are not recolored. setSeriesColors overwrites entries in place, so the length never changes.
	 */
	private Color[] ivSeriesColors = {
		Color.yellow, Color.red, Color.green, Color.orange, Color.blue,
		Color.cyan, Color.pink, Color.black, Color.magenta, Color.white,
		Color.gray, Color.yellow.darker(), Color.red.darker(),
		Color.green.darker(), Color.orange.darker(), Color.blue.darker(),
		Color.cyan.darker(), Color.pink.darker(), Color.magenta.darker(),
		Color.darkGray};
	
	/**
	 * Cache returned by getSymbolStyles; like colors it is not serialized and clone drops it.
	 */
	private transient ChartSymbolStyle[] symb;
	/**
	 * Parallel to ivSeriesColors by index. applySettings bounds its loop by ivSeriesColors.length
	 * but also reads this array, so it must stay at least that long.
	 */
	private ChartSymbolStyle[] ivSymbolStyles = {
		new ChartSymbolStyle(1, Color.yellow, 8),
		new ChartSymbolStyle(2, Color.red, 8),
		new ChartSymbolStyle(4, Color.green, 8),
		new ChartSymbolStyle(3, Color.orange, 8),
		new ChartSymbolStyle(5, Color.blue, 8),
		new ChartSymbolStyle(6, Color.cyan, 8),
		new ChartSymbolStyle(7, Color.pink, 8),
		new ChartSymbolStyle(8, Color.black, 8),
		new ChartSymbolStyle(9, Color.magenta, 8),
		new ChartSymbolStyle(10, Color.white, 8),
		new ChartSymbolStyle(0, Color.gray, 8),
		new ChartSymbolStyle(1, Color.yellow.darker(), 8),
		new ChartSymbolStyle(2, Color.red.darker(), 8),
		new ChartSymbolStyle(4, Color.green.darker(), 8),
		new ChartSymbolStyle(3, Color.orange.darker(), 8),
		new ChartSymbolStyle(5, Color.blue.darker(), 8),
		new ChartSymbolStyle(6, Color.cyan.darker(), 8),
		new ChartSymbolStyle(7, Color.pink.darker(), 8),
		new ChartSymbolStyle(9, Color.magenta.darker(), 8),
		new ChartSymbolStyle(10, Color.darkGray, 8)};

	/**
	 * Created in the constructor; applySettings and clone call methods on all six, so none may be
	 * set to null.
	 */
	private ChartLegendSettings ivLegendSettings;
	private ChartFooterSettings ivFooterSettings;
	private ChartHeaderSettings ivHeaderSettings;
	private ChartXTitleSettings ivXTitleSettings;
	private ChartYTitleSettings ivYTitleSettings;
	private ChartChartAreaSettings ivChartAreaSettings;

	/**
	 * Number of points the view shows, five by default.
	 */
	private long ivVisPoints = 5L;
	
	/**
	 * Construct a new ChartDataViewSettings object.
	 */
	public ChartDataViewSettings() 
	{
		super();
		ivChartAreaSettings = new ChartChartAreaSettings();
		ivLegendSettings = new ChartLegendSettings();
		ivFooterSettings = new ChartFooterSettings();
		ivHeaderSettings = new ChartHeaderSettings();
		ivXTitleSettings = new ChartXTitleSettings();
		ivYTitleSettings = new ChartYTitleSettings();
	}	// end ChartDataViewSettings()

	/**
	 * Does nothing until a controller with a view is bound. Only series of data view 0 are styled,
	 * up to the series count or twenty, whichever is smaller; each gets a fresh JCSymbolStyle.
	 * With three series, series 0 to 2 get yellow, red and green fills and lines, with symbol
	 * shapes 1, 2 and 4 at size 8.
	 */
	public void applySettings()
	{
		if( ivController != null && ivController.getView() != null )
		{
			ChartDataView view = (ChartDataView)ivController.getView();
			
			view.setVisiblePoints( this.getVisiblePoints());
			view.setPointLabel( this.getPointLabel() );
			view.setPointLabelAnchor( this.getPointLabelAnchor() );
			view.setPointLabelFont( this.getPointLabelFont() );

			((JCChart)view.c).setBackground( this.getBackground());
			
			ChartDataView cdv = view;
			// Only the first data view of the chart is styled; a chart without one still gets the
			// other settings.
			jclass.chart.ChartDataView chdv = ((JCChart)cdv.c).getDataView(0);
			
			if(chdv != null)
			{
				ChartDataViewSeries[] chdvs = chdv.getSeries();
			
				for( int i=0; i<chdv.getNumSeries() && i<ivSeriesColors.length; i++ )
				{
					chdvs[i].getStyle().setFillColor(ivSeriesColors[i]);
					chdvs[i].getStyle().setLineColor(ivSeriesColors[i]);
					JCSymbolStyle jstyle = new JCSymbolStyle(ivSymbolStyles[i].getShape(),
						ivSymbolStyles[i].getColor(), ivSymbolStyles[i].getSize());
					chdvs[i].getStyle().setSymbolStyle(jstyle);
				}
			}
	
			// The sub-settings apply to whatever view they received in setController.
			ivChartAreaSettings.applySettings();
			ivLegendSettings.applySettings();
			ivFooterSettings.applySettings();
			ivHeaderSettings.applySettings();
			ivXTitleSettings.applySettings();
			ivYTitleSettings.applySettings();
		}
	}	// end applySettings()

	public GraphicDataViewController getController()
	{
		return this.ivController;
	}	// end getController()

	/**
	 * @throws ControllerNotSupportedException
	 *	if the given controller is not an instance of ChartDataViewController
	 */
	public void setController( GraphicDataViewController controller ) 
			throws ControllerNotSupportedException
	{
		// A null controller fails instanceof and so throws too; the previous controller is then
		// kept.
		if( controller instanceof ChartDataViewController )
		{
			this.ivController = (ChartDataViewController)controller;
		}
		else
			throw new ControllerNotSupportedException( "The GraphicDataViewController"
					+ " is not an instance of ChartDataViewController" );

		// When the controller has no view yet, the sub-settings keep whatever view they had
		// before.
		if( ivController != null && ivController.getView() != null )
		{	
			ivChartAreaSettings.setView( ivController.getView());
			ivLegendSettings.setView( ivController.getView());
			ivFooterSettings.setView( ivController.getView());
			ivHeaderSettings.setView( ivController.getView());
			ivXTitleSettings.setView( ivController.getView());
			ivYTitleSettings.setView( ivController.getView());
		}
	}	// end setController()

	public ChartLegendSettings getLegendSettings()
	{
		return this.ivLegendSettings;
	}
	
	public void setLegendSettings( ChartLegendSettings settings )
	{
		this.ivLegendSettings = settings;
	}
	
	public ChartFooterSettings getFooterSettings() {
		return ivFooterSettings;
	}

	public void setFooterSettings( ChartFooterSettings settings ) {
		this.ivFooterSettings = settings;
	}

	public ChartHeaderSettings getHeaderSettings() {
		return ivHeaderSettings;
	}

	public void setHeaderSettings( ChartHeaderSettings settings ) {
		this.ivHeaderSettings = settings;
	}

	public ChartXTitleSettings getXTitleSettings() {
		return ivXTitleSettings;
	}

	public void setXTitleSettings( ChartXTitleSettings settings ) {
		this.ivXTitleSettings = settings;
	}

	public ChartYTitleSettings getYTitleSettings() {
		return ivYTitleSettings;
	}

	public void setYTitleSettings( ChartYTitleSettings settings ) {
		this.ivYTitleSettings = settings;
	}

	public ChartChartAreaSettings getChartAreaSettings() {
		return ivChartAreaSettings;
	}

	public void setChartAreaSettings( ChartChartAreaSettings settings ) {
		this.ivChartAreaSettings = settings;
	}

	public long getVisiblePoints()
	{
		return this.ivVisPoints;
	}
	
	/**
	 * Triggers a full reapply, not only the visible-point update.
	 */
	public void setVisiblePoints( long vpoints ) {
		this.ivVisPoints = vpoints;
		applySettings();
	}

	/**
	 * Returns the shared cache, not a fresh copy. Its length is the series count at the first
	 * call, or seven if no chart was there; with 25 series the last five entries stay null, since
	 * only twenty colors exist.
	 */
	public Color[] getSeriesColors()
	{
		if( ivController != null && ivController.getView() != null )
		{
			ChartDataView view = (ChartDataView)ivController.getView();
			jclass.chart.ChartDataView chdv = ((JCChart)view.c).getDataView(0);
	
			if(chdv != null){
				if(colors == null){
					colors = new Color[chdv.getNumSeries()];
				}
				for( int i=0; i<colors.length && i<ivSeriesColors.length; i++ ){
					colors[i] = ivSeriesColors[i];
				}
			}
		}
		
		if( colors == null ){
			colors = new Color[DEFAULT_NUMBER];
		}
		// Recopies every time, so entries changed by a caller in the returned array are reset from
		// ivSeriesColors.
		for( int i=0; i<colors.length && i<ivSeriesColors.length; i++ ){
			colors[i] = ivSeriesColors[i];
		}
		return colors;
	}
	
	/**
	 * Copies only as many entries as both arrays hold: a longer input is cut at twenty, a shorter
	 * one leaves the remaining stored colors as they were.
	 */
	public void setSeriesColors( Color[] seriesColors )
	{
		for( int i=0; i<seriesColors.length && i<ivSeriesColors.length; i++ )
			ivSeriesColors[i] = seriesColors[i];
			
		applySettings();
	}
	
	public void setBackground( Color bg )
	{
		this.ivBackground = bg;
		
		applySettings();
	}

	public Color getBackground()
	{
		return this.ivBackground;
	}
	
	/**
	 * Unlike setBackground, updates only the font on the view instead of reapplying everything.
	 */
	public void setPointLabelFont( Font font )
	{
		this.ivPointLabelFont = font;
		if( ivController != null && ivController.getView() != null )
		{
			ChartDataView view = (ChartDataView)ivController.getView();
			view.setPointLabelFont( this.getPointLabelFont() );
		}
	}

	public Font getPointLabelFont()
	{
		return this.ivPointLabelFont;
	}
	
	public void setPointLabel( int pl )
	{
		this.ivPointLabelWhen = pl;
		if( ivController != null && ivController.getView() != null )
		{
			ChartDataView view = (ChartDataView)ivController.getView();
			view.setPointLabel( this.getPointLabel() );
		}
	}
	
	public int getPointLabel()
	{
		return this.ivPointLabelWhen;
	}
	
	public void setPointLabelAnchor( int anchor )
	{
		this.ivPointLabelAnchor = anchor;
		if( ivController != null && ivController.getView() != null )
		{
			ChartDataView view = (ChartDataView)ivController.getView();
			view.setPointLabelAnchor( this.getPointLabelAnchor() );
		}
	}
	
	public int getPointLabelAnchor()
	{
		return this.ivPointLabelAnchor;
	}
	
	/**
	 * Works like getSeriesColors, except that when the view exists but has no data view 0, a new
	 * array of seven is made on every call. Elements are the same objects held in ivSymbolStyles,
	 * so changing one changes the stored style without reapplying it.
	 */
	public ChartSymbolStyle[] getSymbolStyles()
	{
		if( ivController != null && ivController.getView() != null )
		{
			ChartDataView view = (ChartDataView)ivController.getView();
			jclass.chart.ChartDataView chdv = ((JCChart)view.c).getDataView(0);
	
			if(chdv != null){
				if(symb == null)
					symb = new ChartSymbolStyle[chdv.getNumSeries()];
				for( int i=0; i<symb.length && i<ivSymbolStyles.length; i++ )
					symb[i] = ivSymbolStyles[i];
			}
			else{
				symb = new ChartSymbolStyle[DEFAULT_NUMBER];
				for( int i=0; i<symb.length && i<ivSymbolStyles.length; i++ )
					symb[i] = ivSymbolStyles[i];
				
			}
		}
		if( symb == null ){
			symb = new ChartSymbolStyle[DEFAULT_NUMBER];
		}
		for( int i=0; i<symb.length && i<ivSymbolStyles.length; i++ )
			symb[i] = ivSymbolStyles[i];
		return symb;
	}
	
	/**
	 * Same copy rule as setSeriesColors: at most twenty entries, unmatched ones kept.
	 */
	public void setSymbolStyles( ChartSymbolStyle[] symbolStyles )
	{
		for( int i=0; i<symbolStyles.length && i<ivSymbolStyles.length; i++ )
			ivSymbolStyles[i] = symbolStyles[i];
		
		applySettings();
	}
	
	/**
	 * super.clone copies fields shallowly, so the sub-settings are cloned one by one to keep the
	 * copy from sharing them with this object.
	 */
	public Object clone(){
		
		try{
			ChartDataViewSettings clone  = ( ChartDataViewSettings )super.clone();
	
			//these components are shared - so we need a new instance
			clone.ivChartAreaSettings = ( ChartChartAreaSettings )this.getChartAreaSettings().clone();
			clone.ivLegendSettings = ( ChartLegendSettings )this.getLegendSettings().clone();
			clone.ivFooterSettings = ( ChartFooterSettings )this.getFooterSettings().clone();
			clone.ivHeaderSettings = ( ChartHeaderSettings )this.getHeaderSettings().clone();
			clone.ivXTitleSettings = (  ChartXTitleSettings )this.getXTitleSettings().clone();
			clone.ivYTitleSettings = ( ChartYTitleSettings )this.getYTitleSettings().clone();
			
			//clone the series color array
			Color[] clonedColors = this.ivSeriesColors;
			// Color objects are immutable, so copying references into a new array is enough to
			// separate the copies.
			Color[] clonedSeriesColors = new Color[clonedColors.length];
			for( int i = 0; i < clonedColors.length; i++ ){
				clonedSeriesColors[i] = clonedColors[i];
			}
			clone.ivSeriesColors = clonedSeriesColors;
			
			//clone the symbol style array
			ChartSymbolStyle[] clonedSymbStyles = this.ivSymbolStyles;
			ChartSymbolStyle[] clonedSS = new ChartSymbolStyle[clonedSymbStyles.length];
			// Copying stops at the first null style, and every later slot in the copy stays null.
			for( int i = 0; i < clonedSymbStyles.length && clonedSymbStyles[i] != null ; i++ ){
				clonedSS[i] = ( ChartSymbolStyle )clonedSymbStyles[i].clone();
			}
			clone.ivSymbolStyles = clonedSS;
			
			//the clone is not bound to any controller
			clone.ivController = null;
			// Clearing the caches makes the copy build its own arrays instead of sharing this
			// object's.
			clone.colors = null;
			clone.symb = null;
			
			return clone;
		}catch(Exception e){
			// On any failure the user sees a saving-settings message, both in the message window
			// and in a dialog.
			ListResourceBundle resource = (ListResourceBundle)
				ResourceBundle.getBundle( 
					"com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources",
					Locale.getDefault());
			RepMessage rm = new RepMessage(
				resource.getString( "SavingSettingsTitle" ),
				resource.getString( "SavingSettingsMessage" ),
				e.toString(),
				0);
			MessageWindow.getMessageWindow().addMessage(rm);
			new ShowMessageDialog(
				resource.getString("SavingSettingsTitle"),rm);
		}
		// Reached only after a failure, so callers must be ready for a null copy.
		return null;
	}
}
