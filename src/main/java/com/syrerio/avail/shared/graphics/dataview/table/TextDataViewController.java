package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.CollectionData;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataSource;
import com.syrerio.avail.shared.graphics.dataview.ControllerSettings;
import com.syrerio.avail.shared.graphics.dataview.DataViewFrame;
import com.syrerio.avail.shared.graphics.dataview.GraphicDataViewController;
import com.syrerio.uif.core.UFView;

/**
 * This class is an implementation of the GraphicDataViewController class.
 * It controls a TextDataView.
 *
 */
public class TextDataViewController extends GraphicDataViewController 
{
  private static final String COPYRIGHT = CpR.getCpR();
  public static String TEXT_KEY = "TEXTkey";
  private int ivBufferSize  = 100;
  private boolean ivfEditable = true;


  private TextDataView ivDataView;

  /**
   * Construct a TextDataViewController
   */
  public TextDataViewController() {}

  /**
   * Construct a TextDataViewController
   */
  public TextDataViewController(TextDataView inDataView)
  {
    ivDataView = inDataView;
  }


  /**
   * This method initializes the DataViewController and
   * creates a new DataView component to be added to the DataViewFrame.
   * adding a mouse listener in order to trigger events when the mouse is used
   * @param view
   * @param cdc
   * @param cds
   * @param cs
   */
  public void initialize(DataViewFrame view, CollectionDataContext cdc, CollectionDataSource cds,ControllerSettings cs) 
  {
    super.initialize(view, cdc, cds, cs);
    // A view passed to the constructor is reused and only has its table rebuilt; when there is
    // none, a new view is created from cdc.
    if (ivDataView == null)
      ivDataView = new TextDataView(cdc);
    else
      ivDataView.initTable();

    // The controller listens on both the panel and the table, but the dialog adapter is added only
    // to the panel, so a double click on the table does not open the settings.
    TextDataViewMouseAdapter mouseAdapter = new TextDataViewMouseAdapter(this);
    ivDataView.getTextDataViewArea().addMouseListener(this);
    ivDataView.getTable().addMouseListener(this);
    ivDataView.getTextDataViewArea().addMouseListener(mouseAdapter); 
    // getControllerSettings is cast to TextDataViewSettings, so the settings given to initialize
    // must be that type.
    ivDataView.setDataViewSettings((TextDataViewSettings)getControllerSettings());
    ivFrame.getDataViewArea().add(ivDataView);
  }

  /**
   * This method checks to see if the dataview view type that you ask for is supported by the
   * text view.
   * @param viewType
   * @return true if this view type is supported; false otherwise
   */
  public boolean isViewTypeSupported(String viewType)
  {
    // Matching is exact and case sensitive; passing null throws a NullPointerException.
    if (viewType.equals(TEXT_KEY))
      return true;

    return false;
  }

  /**
   * This method is used by the Factory class to check and see if the dataview
   * will allow for multiple categories.
   * @return true always from TextDataView
   */
  public boolean areMultipleCategoriesSupported() 
  {
    return true;
  }

  /**
   * This method is used to reset the data
   */
  public void resetData() 
  { 
    ivDataView.deleteData();
  }

  /**
   * This method is to inforce the new data for the view
   * @param inNewTS of type CollectionData is the time series data used to update the view.
   */
  public void newData(CollectionData inNewTS) { ivDataView.updateData(inNewTS); }

  /**
   * This method will be used to get the data view in the form of as UFView.
   * @return a UFView from the text data view
   */
  public UFView getView()
  {
    return ivDataView;
    
  }

  /**
   * This method only repaints the text view
   * @param viewType
   */
  public void switchView(String viewType) 
  {
    // This view has a single view type, so switching only repaints it.
    ivDataView.repaint();  
  }

  /**
   * This method is used to set the new buffer size 
   * @param ivBufferSize
   */
  public void setBufferSize(int ivBufferSize)
  {
    // The view trims its rows before the controller keeps the new size.
    ivDataView.setBufferSize(ivBufferSize);
    this.ivBufferSize = ivBufferSize;
  }

  /**
   * This method is used to set the controller settings for this view.
   * @param inControllerSettings
   */
  public void setControllerSettings(ControllerSettings inControllerSettings)
  {
    super.setControllerSettings(inControllerSettings);
    ivDataView.setDataViewSettings((TextDataViewSettings)getControllerSettings());
  }

  /**
   * This method checks to see if the text view is editable or not
   * @return true or false
   */
  public boolean getEditable()
  {
    return ivfEditable;
  }

  /**
   * This method is used to set the editable flag to true or false
   * @param fEditable
   */
  public void setEditable(boolean fEditable)
  {
    ivfEditable = fEditable;
  }

}
