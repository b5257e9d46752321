package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFPlugInComponent;

/**
 * This class is the abstract part of a factory for a dataview controller.
 * This factory allows the instantiation of a specific dataview controller, 
 * for example a controller that will display a pie view of a set of data. 
 * 
 * 
 */
public abstract class GraphicDataViewControllerFactory extends UFPlugInComponent
{
    /**
     * Callers find the factory that owns a given controller or settings object through
     * isControllerSupported and isControllerSettingsSupported. createControllerInstance may return
     * null, so its result must be checked. The capability flags tell callers whether a controller
     * offers snapshot, print or visible-point changes.
     */
    private static final String COPYRIGHT=CpR.getCpR();

  /**
   * Returns a table describing the data view types supported by a 
   * controller of this factory.
   * 
   * @return the view type descriptions
   */
  public abstract DataViewTypeInfo[] getViewTypeInfo();


  /**
   * Creates an instance of the controller class described by this factory.
   * 
   * @return The instance of a <code>GraphicDataViewController</code> object, or 
   * <code>null</code> if there is a problem during construction. 
   */
  public abstract GraphicDataViewController createControllerInstance();

  
  /**
   * Creates an instance of the controller settings class described by this factory.
   * 
   */
  public abstract ControllerSettings createControllerSettingsInstance();


 /**
  * Returns true if the specified controller settings are the ones associated 
  * with a controller managed by the current factory.
  * 
  * @param aControllerSettings
  */
  public abstract boolean isControllerSettingsSupported(ControllerSettings aControllerSettings);
  
  /**
   * Returns true if the specified controller is managed by the 
   * current factory.
   * @param aDataViewController
   */
  public abstract boolean isControllerSupported(GraphicDataViewController aDataViewController);

  /**
   * Returns <code>true</code> if the specifyied view Type is supported by the controller.
   *  
   * @param aviewType The type of the view as retrieved in the DataViewTypeInfo object. 
   */
  public abstract boolean isViewTypeSupported(String aviewType);



  /**
   * Indicates if the view supports has the capability of managing no metric.
   */
  public abstract boolean isNoMetricSupported();


  /**
   * Indicates if the view supports has the capability of displaying multiple categories in the system
   */
  public abstract boolean isMultipleCategoriesSupported();

  /*
   * Indicates if the number of visible points can be modified.
   */
  public abstract boolean isChangeVisiblePointsSupported();
  

  /**
   * Indicates if the view supports has the capability of producing a snapshot of the view.
   * @return true if snap shot supported
   */
  public abstract boolean isSnapShotSupported();


  /**
   * Indicates if the view supports has the capability of printing the view.
   * @return true if print is supported
   */
  public abstract boolean isPrintSupported();

}
