package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFPlugInComponent;
import com.syrerio.uif.core.UFView;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPopupMenu;

/**
 * This class is the abstract part of a controller for a data view
 * within the dataview implementation. A concrete class must be written and
 * a factory must be set up to be able to add new views and controllers. The
 * controller object is updated with new data through method newData.
 * 
 * 
 */

public abstract class GraphicDataViewController extends UFPlugInComponent implements MouseListener
{
    private static final String COPYRIGHT=CpR.getCpR();

  /**
   * May be replaced after initialize through setDataContext.
   */
  protected CollectionDataContext ivCDC; // The actual collection at display
  protected DataViewFrame ivFrame; // The data view frame of the controller
  /**
   * Set both by initialize and by setCollectionDataSource; the later call wins.
   */
  protected CollectionDataSource ivDataViewControllerListener; // The listener which 
                                                    //allows the controller to get new data
  protected ControllerSettings ivControllerSettings; // The settings associated with the controller
  
  /**
   * Set the maximum number of data that this data view controller can display. 
   * 
   * @param size
   */
  public abstract void setBufferSize(int size);

  /**
   * Initializes the GraphicDataViewController object with its frame, the collection
   * data context, the listener and the controller settings.
   * 
   * @param aUserController The dataview frame from witch the data originate
   * @param aCDC The CollectionDataContext object from witch the data will be taken
   * @param aDataViewControllerListener The listener to avoid polling between controllers and the dataviewframe
   * @param aControllerSettings The associated data view settings shared by all controller-related
   * 					data view component
   */
  public void initialize( DataViewFrame aUserController, CollectionDataContext aCDC, 
		  			CollectionDataSource aDataViewControllerListener,
		  			ControllerSettings aControllerSettings)
  {
    // Fields are stored as given, without null checks. This must run before the first mouse click,
    // because getOptionsMenu dereferences ivFrame.
    ivFrame = aUserController;
    ivCDC = aCDC;
    ivDataViewControllerListener = aDataViewControllerListener;
    ivControllerSettings = aControllerSettings;
  }

  /**
   * Return true if the specified view Type is supported by the controller.
   *  
   * @param aviewType The type of the view as retrieved in the DataViewTypeInfo object. 
   * @return <code>true</code> if the view is supported by the controller
   */
  public abstract boolean isViewTypeSupported(String aviewType);
 

  /**
   * Return true if the controller can handle more than one category in the
   * collection data context.
   *  
   * @return <code>true</code> if multiple categories are supported
   */
  public abstract boolean areMultipleCategoriesSupported();

  /**
   * Reset the data included in the view; just keep different objects that are necessary for 
   * future refresh.
   *  
   */
  public abstract void resetData();

  /**
   * Sets the current context of data, made up of one CollectionData object which may contain
   * one or several category/metric combination.
   *  
   * @param aCDC The collection data context on witch the actual graph must be made.
   */
  public void setDataContext(CollectionDataContext aCDC)
  {
    // Only swaps the context; nothing is redrawn here until newData is called.
    ivCDC = aCDC;
  }

  /**
   * Triggers the construction of the view from the fresh data passed in the collection data context.
   * 
   */
  public abstract void newData( CollectionData data);


  /**
   * Returns the UFView associated with this data view controller.
   * 
   * @return The UFView object whitch shall be used to show the data view to the user.
   */
  public abstract UFView getView();


  /**
   * Sets the CollectionDataSource object of the data view controller.
   * Allows the controller to get new data through the collection data source after its construction.
   * 
   * @param aDataViewControllerListener The listener to avoid polling.
   */
  
  
  public void  setCollectionDataSource(CollectionDataSource aDataViewControllerListener)
  {
    ivDataViewControllerListener = aDataViewControllerListener;
  }
  
  /**
   * Returns the CollectionDataSource object in witch the Controller has been registered.
   * 
   * @return <code>CollectionDataSource</code> Object
   */
  public CollectionDataSource getCollectionDataSource()
  {
    return ivDataViewControllerListener;
  }
  
  public ControllerSettings getControllerSettings()
  {
    return ivControllerSettings;
  }
  
  public void setControllerSettings(ControllerSettings aControllerSettings)
  {
    ivControllerSettings = aControllerSettings;
  }
  
  
  
  
	/**
	 * Switch view of datas.
	 * Note the datas must be always the same.
	 * 
	 * @param aviewType The type of the view as retrieved in the DataViewTypeInfo object. 
	 */
	public abstract void switchView(String aviewType);
	
	/**
	 * Prints the <code>GraphicDataViewController</code> view situated on the given <code>Graphics</code>.
	 * Does nothing by default.
	 * @param aGraphics 
	 */
	public void  printOnGraphics(Graphics aGraphics)
	{
	}

	/**
	 * Returns an <code>Image</code> of the DataView.
	 * Returns null by default.
	 */
	public Image snapShot()
	{
		// Subclasses that can take snapshots override this, so callers must handle null.
		return null;
	}

	
	/**
	 * Try to enable or disable graphical interaction as data suppression or zoom.
	 * 
	 * @param isEditable
	 */
	public abstract void setEditable(boolean isEditable);


  /**
   * Returns the Contextual menu associated with the view controller. This menu is
   * displayed when the mouse is clicked twice.
   * 
   * @return the popup menu of the data view frame
   */
  public JPopupMenu getOptionsMenu()
  {
    // Every controller shares the frame's popup menu instead of building its own.
    return ivFrame.getPopupMenu();
  }
  
  //
  // Implementation of the mouse listener; receive mouse click. Double click shows the
  // popup menu.
  //
  public void mouseClicked(MouseEvent evt)
  {
    // AWT reports isMetaDown as true for the right button, so only a double click with another
    // button opens the menu. A triple click has count 3 and is ignored.
    if (!evt.isMetaDown() && evt.getClickCount() == 2 )
    {
      // getView() must return a java.awt.Container or the cast below fails. Adding the same menu
      // on every double click moves it rather than duplicating it, because AWT removes a child
      // from its previous parent first.
      JPopupMenu popupMenu = getOptionsMenu();
      ((Container)getView()).add(popupMenu);
      popupMenu.show(getView(), evt.getX(), evt.getY());
    }
  } 
  
  /**
   * The remaining MouseListener methods are empty; only a double click has an effect.
   */
  public void  mousePressed(MouseEvent e)
  {
    
  }
  public void  mouseReleased(MouseEvent e)
  {
    
  }
  public void  mouseEntered(MouseEvent e)
  {
    
  }
  public void  mouseExited(MouseEvent e)
  {
    
  }
  
  /**
   * Gets the number of points that are currently visible in the view.
   * Returns 0 by default.
   * 
   * @return the number of visible points
   */
  public long getVisiblePoints()
  {
    // Views that cannot report this keep the default of 0.
    return 0;
  }
  
  /**
   * Sets the number of points that are currently visible in the view.
   * Does nothing by default.
   * 
   * @param aNewVisiblePoints
   */
  public void setVisiblePoints(long aNewVisiblePoints)
  {
    
  }
  
}
