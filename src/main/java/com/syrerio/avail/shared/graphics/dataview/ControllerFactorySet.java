package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.uif.core.UFBeanLoader;

import java.util.Enumeration;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Singleton class for obtaining and managing available graphic data view
 * controller factories.  This class loads installed factories and then can
 * be queried later to find the factory for a particular view or graph type.
 * 
 * To load the available factories, this class uses the UFBeanLoader class.
 */

public class ControllerFactorySet {
    private static final String COPYRIGHT = CpR.getCpR();

	private static ControllerFactorySet ivInstance = null;
    private Vector ivFactories = new Vector();
    private Object obj;
    private static ListResourceBundle ivResources;
    private DmForNtTrace trace;

    /**
	 * Protected constructor. Creates a vector of the factory classes, and
	 * uses the UFBeanLoader to load them.
	 *
	 * @exception Exception thrown if unable to load classes
	 * @see com.syrerio.uif.core.UFBeanLoader
	 */
	 
    protected ControllerFactorySet() throws Exception {
        Vector factories = new Vector();
        // Factories are kept in this order, and every getFactoryFor overload returns the first
        // match, so an earlier entry wins whenever two factories accept the same input.
        factories.addElement("com.syrerio.avail.shared.graphics.dataview.chart.ChartDataViewControllerFactory");
        factories.addElement("com.syrerio.avail.shared.graphics.dataview.table.TextDataViewControllerFactory");
              
        UFBeanLoader loader = new UFBeanLoader();
        Object[] objs;
        try {
            objs = loader.loadBeans(factories);
            for (int i = 0; i < objs.length; i++) {
                // Loaded beans that are not GraphicDataViewControllerFactory instances are
                // skipped, so the set may hold fewer factories than were named.
                if (objs[i] instanceof GraphicDataViewControllerFactory) {
                    ivFactories.addElement((GraphicDataViewControllerFactory)objs[i]);
                }
            }
        } catch (Exception e) {
            // The trace instance is only fetched on failure, so the trace field stays null after a
            // successful load.
            trace = DmForNtTrace.getTraceInstance();
            trace.save("com.syrerio.avail.shared.graphics.dataview.ControllerFactorySet", e);
            // Rethrown so getInstance can report the failure; the half-built set is never
            // published.
            throw e;
        }
    }
    
    /**
	 * Get the factory list. If this is the first time the list of factories
	 * has been requested, the list will be created and loaded.
	 *
	 * @return the factory list
	 *
	 */
	 
     public static ControllerFactorySet getInstance() {
		// The bundle is reloaded on every call, not just the first, because the failure path below
		// reads it.
		ivResources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources", Locale.getDefault());
        // Not synchronized: two threads calling this at once can each build an instance, and the
        // last assignment wins.
        if (ivInstance == null) {
        try {
				// If construction throws, ivInstance stays null and the next call tries again,
				// showing the error dialog each time.
				ivInstance = new ControllerFactorySet ();
			} catch (Exception e) {
				RepMessage err_message = null;
				/* Controller Factory List exception */
		        err_message = new RepMessage(ivResources.getString("ControllerFactoryListExceptionTitle"), 
		                         ivResources.getString("ControllerFactoryListExceptionMessage"),
		                         e.toString(), 0);
		                         
		        MessageWindow.getMessageWindow().addMessage(err_message);
		        new ShowMessageDialog(ivResources.getString("ControllerFactoryListExceptionTitle"), err_message);
			}
        }
        // May be null after a load failure, so callers must check before use.
        return ivInstance;
    }
     /**
	 * Return the first factory that supports the given controller settings.
	 * @return the factory that supports the controller
	 * else null
	 *
	 */

    public GraphicDataViewControllerFactory getFactoryFor(ControllerSettings settings) {
        GraphicDataViewControllerFactory fac;
        
        // Linear scan in load order; with no factories loaded this returns null.
        for (Enumeration e = ivFactories.elements(); e.hasMoreElements(); ) {
            fac = (GraphicDataViewControllerFactory)e.nextElement();
            if (fac.isControllerSettingsSupported(settings)) {
                return fac;
            }
        }
        return null;
    }    
    
  /**
	 * Return the first factory that supports the given controller.
	 * @return the factory that supports the controller
	 * else null
	 *
	 */

    public GraphicDataViewControllerFactory getFactoryFor(GraphicDataViewController con) {
        GraphicDataViewControllerFactory fac;
        
        for (Enumeration e = ivFactories.elements(); e.hasMoreElements(); ) {
            fac = (GraphicDataViewControllerFactory)e.nextElement();
            if (fac.isControllerSupported(con)) {
                return fac;
            }
        }
        return null;
    }

    /**
	 * Return the first factory that supports the given view type.
	 *
	 * @return the factory that supports the view type
	 * else null
	 *
	 */

    public GraphicDataViewControllerFactory getFactoryFor(String type) {
        GraphicDataViewControllerFactory fac;
        
        for (Enumeration e = ivFactories.elements(); e.hasMoreElements(); ) {
            fac = (GraphicDataViewControllerFactory)e.nextElement();
            if (fac.isViewTypeSupported(type)) {
                return fac;
            }
        }        
        return null;
    }
    
    /**
	 * Returns the current factory list as an array of Controller Factories.
	 *
	 * @return an array of Controller Factories.
	 *
	 */

    public GraphicDataViewControllerFactory[] getFactoriesList() {
        // The array is sized from the vector before the copy, so the vector must not change while
        // the loop runs.
        GraphicDataViewControllerFactory[] tempArray = new GraphicDataViewControllerFactory[ivFactories.size()];
        GraphicDataViewControllerFactory factory;
        int i = 0;
        for (Enumeration e = ivFactories.elements(); e.hasMoreElements();) {
            factory = (GraphicDataViewControllerFactory)e.nextElement();
            tempArray[i] = factory;
            i++;
        }
        return tempArray;
    }
}
