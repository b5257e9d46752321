package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.DataViewTypeInfo;
import com.syrerio.avail.shared.graphics.dataview.GraphicDataViewController;
import com.syrerio.avail.shared.graphics.dataview.GraphicDataViewControllerFactory;

import java.util.ListResourceBundle;
import java.util.Locale;

/**
 * This class is for creating the dataview controllers.
 *
 */
public class TextDataViewControllerFactory extends GraphicDataViewControllerFactory 
{
  private DataViewTypeInfo ivViewTypeInfo[];
  private ListResourceBundle resources;

  private static final String COPYRIGHT = CpR.getCpR();
 
  /**
   * This method gets information about what type of data view the factory will be creating.
   * @return ivViewTypeInfo[] array of type DataViewTypeInfo. This contains the description, the icon and the mnemonic for the
   * data view
   */
  public DataViewTypeInfo[] getViewTypeInfo() 
  {
    // The type info array and the resource bundle are built once, on the first call; later calls
    // return the same array.
    if (ivViewTypeInfo == null) 
    {
      ivViewTypeInfo = new DataViewTypeInfo[1];

      //get the resource strings for the type name, description, icon and mnemonic
      resources = 
         (ListResourceBundle) ListResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault());

      // The key used here is the same TEXT_KEY that the controller and isViewTypeSupported test
      // against, so a change to the key must apply to all of them.
      ivViewTypeInfo[0] = new DataViewTypeInfo(
          TextDataViewController.TEXT_KEY,
          resources.getString("Text"),
          resources.getString("TextDesc"),
          resources.getString("TextIcon"),  
          resources.getString("TextMemo"));
    }

    return ivViewTypeInfo;
  }
  
  /**
   * This method is used to create the text dataview controller.
   * @return a TextDataViewController
   */
  public GraphicDataViewController createControllerInstance()
  {
    return new TextDataViewController();
  }
  
  /**
   * This method is used to return a ControllerSettings object for the text data view
   * @return a new TextDataViewSettings
   */
  public ControllerSettings createControllerSettingsInstance()
  {
    return new TextDataViewSettings();
  }

  /**
   * This method is used to check if the controller settings are supported by the TextDataViewControllerFactory
   * @return true is the settings are supported by this factory, otherwise returns false.
   */
  public boolean isControllerSettingsSupported(ControllerSettings inControllerSettings)
  {
    // Only TextDataViewSettings are accepted, which matches the cast that TextDataViewController
    // makes on its settings.
    if(inControllerSettings instanceof TextDataViewSettings)
      return true;

    return false;
  }

  /**
   * This method is used to check if the dataview controller is supported by the TextDataViewControllerFactory
   * @return true is the controller is supported by this factory, otherwise returns false.
   */
  public boolean isControllerSupported(GraphicDataViewController inController)
  {
    if(inController instanceof TextDataViewController)
      return true;

    return false;
  }

  /**
   * This method checks to see if the dataview view type that you ask for is supported by the
   * grapical dataview.
   * @param inViewType
   * @return true if this view type is supported; false otherwise
   */
  public boolean isViewTypeSupported(String inViewType)
  {
    // Passing null here throws a NullPointerException.
    if (inViewType.equals(TextDataViewController.TEXT_KEY))
      return true;

    return false;
  }

  /**
   * This method is used by the Factory to check whether it will allow for a 0 metric
   * @return true always
   */
  public boolean isNoMetricSupported()
  {
      return true;
  }

  /**
   * This method is used by the Factory class to check and see if the dataview
   * will allow for multiple categories.
   * @return true always from TextDataView
   */
  public boolean isMultipleCategoriesSupported()
  {
    return true;
  } 

  /**
   * This method checks to see if the text view will support snapshot.
   * (Not supported)
   * @return false always
   */
  public boolean isSnapShotSupported()
  {
    return false;
  }

  /**
   * This method checks to see if the text view will support printing.
   * (Not supported)
   * @return false always
   */
  public boolean isPrintSupported()
  {
    return false;
  }

  /**
   * This method checks to see if the text view will support changing the number
   * of points being visible.
   * (Not supported)
   * @return false always
   */
  public boolean isChangeVisiblePointsSupported()
  {
    return false;
  }

 }
