package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.util.Enumeration;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A DataViewSettings object is an object representation of the settings of
 * a DataView. It is designed to be editable and applicable to a DataView.
 *
 * DataViewSettings is a wrapper class and contains instances of 
 * ControllerSettings that contain the actual settings of the individual 
 * controllers and a DataViewFrameSettings object that contains the settings
 * of the DataViewFrame for the given DataView.
 *
 * @see DataView
 */
public class DataViewSettings extends SettingsCategory
{
    private static final String COPYRIGHT = CpR.getCpR();

	private DmForNtTrace trace;
	private transient DataView ivCDC;
	private String ivName;
	private String ivViewType;
    private int ivBufferSize = 250;
    private DataViewFrameSettings	ivFrameSettings;
	
	/**
	 * Constructs a new DataViewSettings object.
	 */
	public DataViewSettings()
	{
		super();
		// Each factory contributes one ControllerSettings, so the list order follows
		// ControllerFactorySet's factory list. The default view type is the first view type of the
		// first factory; an empty factory list throws here.
		ivFrameSettings = new DataViewFrameSettings();

		// Ensure there is a ControllerSettings instance in the list for 
		// each controller factory
		GraphicDataViewControllerFactory[] factories = ControllerFactorySet.getInstance().getFactoriesList();
		for (int i = 0; i < factories.length; i++)
		{
   			ivControllerSettings.addElement(factories[i].createControllerSettingsInstance());
		}
		
		// Set the default view type
		ivViewType = factories[0].getViewTypeInfo()[0].getKey();		
	}

	/**
	 * Initialized before the constructor body runs, since field initializers execute right after
	 * super(), so the loop above can add to it.
	 */
	protected Vector ivControllerSettings = new Vector();


	/**
	 * Returns the name of these settings, defaulting to the localized
	 * default settings name
	 * @return java.lang.String
	 */
	public String getName()
	{
		// The name is resolved lazily from the locale's resource bundle and then cached, so a
		// later locale change does not alter an already returned default.
		if (ivName == null)
		{
			ListResourceBundle lrb;
	    	lrb = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", Locale.getDefault());
			ivName = lrb.getString("DefaultSettings");
		}
		return ivName;
	}
	
	
    /**
     * Sets the name of these settings to the specified String
     *
     * @param name           Specified String name of the settings
     */
	public void setName(String name)
	{
        ivName = name;
	}
   

    /**
     * Returns the DataView that the DataViewSettings is designed to work with
     * Not usually needed except internally
     *
     * @return ivCDC Returns the DataView
	 * @see DataView
     */
	public DataView getDataView()
	{
		return ivCDC;
	}
  
	
    /**
     * Sets the controller with this object as the settings.
     */
    public void setController(com.syrerio.avail.shared.graphics.dataview.DataView cdc)	
	{
		// Binds the frame settings to the view's frame in both directions, then pairs each
		// controller with the settings whose factory class matches. cdc must not be null.
		ivCDC = cdc;
		ivFrameSettings.setDataViewFrame(cdc.getFrame());
		cdc.getFrame().setSettings(ivFrameSettings);
		GraphicDataViewController[] gdvc = ivCDC.getGraphicDataViewController();
		if ( gdvc != null)
		{
			// A dataview may contain no controllers
			for (int i=0; i<gdvc.length; i++)
			{
				GraphicDataViewControllerFactory ivFactory = ControllerFactorySet.getInstance().getFactoryFor(gdvc[i]);
				ControllerSettings[] settings = getControllerSettings();
				int ivSettingsIndex = -1;
				// If several settings share a factory class, the last match wins.
				for (int j=0; j<settings.length; j++)
				{
					GraphicDataViewControllerFactory settingsFactory = ControllerFactorySet.getInstance().getFactoryFor(settings[j]);
					if (ivFactory.getClass() == settingsFactory.getClass())
						ivSettingsIndex = j;
				}
				if (ivSettingsIndex > -1)
				{
					try
					{
						// A failing controller is traced and skipped so the remaining controllers
						// are still bound.
						settings[ivSettingsIndex].setController(gdvc[i]);
					}
					catch(Exception ex)
					{
						this.trace = DmForNtTrace.getTraceInstance();
						trace.save("com.syrerio.avail.shared.graphics.dataview.DataViewSettings", ex);
					}
				}
			}
		}
		
	}

	
    /**
     * Sets the DataViewFrameSettings object to be used by this settings
     * object.  It will be applied to the DataViewFrame of the specified 
     * DataView that the the DataViewSettings object is for
     *
     *
     * @param fs	Specified DataViewFrameSettings object
     * @see DataViewFrameSettings
     */

	public void setDataViewFrameSettings(DataViewFrameSettings fs)
	{
		ivFrameSettings = fs;
	}


    /**
     * Returns the DataViewFrameSettings object used by this settings object.  
     * It is applied to the DataViewFrame of the specified DataView that the the 
     * DataViewSettings object is for.
     *
     *
     * @return ivFrameSettings	Returned DataViewFrameSettings object
     * @see DataViewFrameSettings
     */
	public DataViewFrameSettings getDataViewFrameSettings()
	{
		return ivFrameSettings;
	}


    /**
     * Sets the DataView that the DataView Settings object is to be applied to
     *
     *
     * @param cdc	Specisfied DataView
     * @see DataView
     */
	public void setDataView(DataView cdc)
	{
		ivCDC = cdc;
	}
	
    /**
     * Returns all ControllerSettings instances
     *
     *
     * @return ControllerSettings[] Array of ControllerSettings[ ] objects
     */
    public ControllerSettings[] getControllerSettings()
    {
		// Returns a fresh array, so callers can reorder or replace entries without touching the
		// internal Vector.
		ControllerSettings[] cs = new ControllerSettings[ivControllerSettings.size()];
		Enumeration contsets = ivControllerSettings.elements();
		int k = 0;
		while(contsets.hasMoreElements())
		{
			cs[k] = (ControllerSettings)contsets.nextElement();
			k++;
		}
		return cs;
    }

     
	/**
     * Sets the specified array of controller settings on the DataViewSettings object
     * Used internally by the editor only
     *
     *
     * @param settings	Specified array of ControllerSettings objects
     */
    public void setControllerSettings(ControllerSettings[] settings)
    {
		// Replaces the whole list. A null entry in settings is stored as is, and a null array
		// throws before anything is added.
		ivControllerSettings.removeAllElements();
		for (int i=0; (i<settings.length); i++)
		{
			ivControllerSettings.addElement(settings[i]);
		}
    }
    
    
    /**
     * Applies the settings to the DataView that the DataViewSettings object is for
     */
    public void applySettings()
    {
		if (ivCDC != null)
		{
			// View types are compared by reference, so an equal but distinct String still triggers
			// switchView and re-binds every controller.
			if (ivCDC.getCurrentViewType() != ivViewType)
			{
				ivCDC.switchView(ivViewType);
				GraphicDataViewController[] gdvc = ivCDC.getGraphicDataViewController();
				if ( gdvc != null)
				{
					// A dataview may contain no controllers
					for (int i=0; i<gdvc.length; i++)
					{
						GraphicDataViewControllerFactory ivFactory = ControllerFactorySet.getInstance().getFactoryFor(gdvc[i]);
						ControllerSettings[] settings = getControllerSettings();
						int ivSettingsIndex = -1;
						for (int j=0; j<settings.length; j++)
						{
							GraphicDataViewControllerFactory settingsFactory = ControllerFactorySet.getInstance().getFactoryFor(settings[j]);
							if (ivFactory.getClass() == settingsFactory.getClass())
								ivSettingsIndex = j;
						}
						if (ivSettingsIndex > -1)
						{
							try
							{
								settings[ivSettingsIndex].setController(gdvc[i]);
							}
							catch(Exception ex)
							{
								this.trace = DmForNtTrace.getTraceInstance();
								trace.save("com.syrerio.avail.shared.graphics.dataview.DataViewSettings", ex);
							}
						}
					}
				}
			}
			// Changing the buffer size does not require a view switch and is applied on its own.
			if (ivCDC.getBufferSize() != ivBufferSize)
				ivCDC.setBufferSize(ivBufferSize);
		}

		// Frame and controller settings are applied even when no DataView is attached.
		ivFrameSettings.applySettings();
		Enumeration contsets = ivControllerSettings.elements();
		while(contsets.hasMoreElements())
		{
			ControllerSettings events = (ControllerSettings)contsets.nextElement();
			if (events instanceof SettingsCategory)
				((SettingsCategory)events).applySettings();
		}
    }
    
    
    /**
     * Clone's a DataViewSettings instance
     */
    public Object clone()
    {
		DataViewSettings dvc = null;
		try
		{
			dvc = (DataViewSettings)super.clone();
			// The copy starts detached from any DataView and gets its own frame settings, so
			// editing it does not change the live view.
			dvc.setDataView(null);
			dvc.setDataViewFrameSettings((DataViewFrameSettings)getDataViewFrameSettings().clone());
			ControllerSettings[] tempcs = getControllerSettings();
			// Entries that are not SettingsCategory are dropped. Their slots stay null at the end
			// of cs and are still copied into the clone's list.
			ControllerSettings[] cs = new ControllerSettings[tempcs.length] ;
			int k = 0;
			for (int i=0; i<tempcs.length; i++)
			{
				if (tempcs[i] instanceof SettingsCategory)
				{
					cs[k] = (ControllerSettings)((SettingsCategory)tempcs[i]).clone();
					k++;
				}
			}
			// The Vector is copied before setControllerSettings fills it. Without this the clone
			// would share, and then clear, the original's list.
			dvc.ivControllerSettings = (Vector)ivControllerSettings.clone();
			dvc.setControllerSettings(cs);
		}
		catch (Exception e)
		{
			this.trace = DmForNtTrace.getTraceInstance();
			this.trace.save("com.syrerio.avail.shared.graphics.dataview.DataViewSettings", e);
			ListResourceBundle lrb = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
            RepMessage msg = new RepMessage(lrb.getString("SavingSettingsTitle"), lrb.getString("SavingSettingsMessage"), e.toString(), 0);
            MessageWindow.getMessageWindow().addMessage(msg);
            ShowMessageDialog smd = new ShowMessageDialog(lrb.getString("SavingSettingsTitle"), msg);
			// Any failure is reported to the user, and callers get null instead of a copy.
			return null;
		}
		return dvc;
    }
    
    
    /**
     * Sets ViewType on this controller settings
     *
     *
     * @param viewType	Specified view type
     */
	public void setViewType(String viewType)
	{
		// The new type is stored even with no DataView attached, so applySettings can use it
		// later.
		this.ivViewType = viewType;		
		if (ivCDC != null)
		{
			if (ivCDC.getCurrentViewType() != ivViewType)
			{
				ivCDC.switchView(this.ivViewType);
				GraphicDataViewController[] gdvc = ivCDC.getGraphicDataViewController();
				if ( gdvc != null)
				{
					// A dataview may contain no controllers
					for (int i=0; i<gdvc.length; i++)
					{
						GraphicDataViewControllerFactory ivFactory = ControllerFactorySet.getInstance().getFactoryFor(gdvc[i]);
						ControllerSettings[] settings = getControllerSettings();
						int ivSettingsIndex = -1;
						for (int j=0; j<settings.length; j++)
						{
							GraphicDataViewControllerFactory settingsFactory = ControllerFactorySet.getInstance().getFactoryFor(settings[j]);
							if (ivFactory.getClass() == settingsFactory.getClass())
								ivSettingsIndex = j;
						}
						try 
						{
							// Don't change settings if the controller is unchanged
							if (ivSettingsIndex > -1)
							{	
								// Only controllers that were newly created by the switch are
								// re-bound and re-applied. A controller that survived the switch
								// keeps its current state.
								if (settings[ivSettingsIndex].getController() != gdvc[i])
								{
									// Need to set the new controller
									settings[ivSettingsIndex].setController(gdvc[i]);

									// and apply the new settings to the controller
									// if they are applyable
									if (settings[ivSettingsIndex] instanceof SettingsCategory)
										((SettingsCategory)settings[ivSettingsIndex]).applySettings();
								}
							}
						} catch (Exception ex) 
						{
							this.trace = DmForNtTrace.getTraceInstance();
							trace.save("com.syrerio.avail.shared.graphics.dataview.DataViewSettings", ex);
						}
					}
				}
			}
		}
	}


    /**
     * Returns the view type from this settings file
     *
     *
     * @return String The specified view type
     */
	public String getViewType()
	{
		return ivViewType;
	}


    /**
     * Sets the buffer size for this controller
     *
     *
     * @param size The specified buffer size
     */
    public void setBufferSize(int size)
    {
        ivBufferSize = size;
        // Setting the size immediately pushes every setting to the view, not just the buffer size.
        applySettings();
    }


    /**
     * Returns the buffer size for this controller
     *
     *
     * @return int The buffered size of this controller
     */
    public int getBufferSize()
    {
        return ivBufferSize;
    }
} // End class DataViewSettings
