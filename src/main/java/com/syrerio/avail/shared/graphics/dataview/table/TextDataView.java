package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.avail.shared.graphics.dataview.CollectionData;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataContext;
import com.syrerio.avail.shared.graphics.dataview.CollectionDataSample;
import com.syrerio.uif.core.UFView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * This class implements a text data view. It uses
 * a JTable to display the data in text form to the user.
 *
 */
  public class TextDataView extends UFView implements TableModelListener 
{
  private static final String COPYRIGHT = CpR.getCpR();
  private TextDataViewTable ivTable;
  private JTableHeader ivTableHeader;
  private JPanel ivTextDataViewPanel;
  private JLabel ivHeader;
  private JLabel[] ivLabels;
  private JPanel ivTitleAndOtherInfoPanel;
  private int ivBufferSize = 100;
  private JScrollPane scrollPane;
  private StatisticsModel ivStatisticsModel;
  private StatisticsView ivStatisticsView;
  private CollectionDataContext ivCDC;
  private boolean ivfHeaderVisible = true;
  private TextDataViewSettings ivSettings;

  /**
   * default constructor
   */
  public TextDataView(){}


  /**
   * Construct a TextDataView.
   *
   * @param inCDC - CollectionDataContext
   */
  public TextDataView(CollectionDataContext inCDC)
  {
    ivCDC = inCDC;
    initTable();
  }

  /**
   * This method initializes the data view table. With fewer than 7 columns
   * all columns are resized at once, otherwise autoresize is turned off.
   */
  public void initTable()
  {
    // Category columns come first, at model indexes 0 to number-1; metric columns follow from
    // index number on, and each row in updateData is built in the same order.
    int number = ivCDC.getNumberOfCategories();
    int cnum = number + ivCDC.getNumberOfMetrics();
    TableModelNotEditable model = new TableModelNotEditable();
    String columnName;
    TableColumn column;
    Object rowData[] = null;

    Vector cNames = new Vector();
    ivTable = new TextDataViewTable();
    ivTableHeader = ivTable.getTableHeader();
    Locale locale = Locale.getDefault();
    String language = locale.getLanguage();
    // Japanese, Korean and Chinese text needs taller rows and a taller header, so both are set to
    // 30 pixels for those default locales.
    if(language.equals("ja") || language.equals("ko") || language.equals("zh"))
    {
      ivTable.setRowHeight(30);
      Dimension headerDim = new Dimension(ivTableHeader.getSize().width, 30);
      ivTableHeader.setPreferredSize(headerDim);
    }

    // Below 7 columns the table fits them all to the view's width; with 7 or more, autoresize is
    // off so each column keeps its width and the scroll pane scrolls sideways.
    if (cnum < 7)
      ivTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    else
      ivTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      
    for (int i=0; i<cnum; i++) 
    {
      if (i < number)
      {
        columnName = new String(ivCDC.getCategoryName(ivCDC.getCategoryKeyAt(i)));
        cNames.addElement(columnName);
        model.addColumn(columnName, rowData);
        // Each TableColumn points at model index i, so the view column order matches the order of
        // the model columns added above.
        column = new TableColumn(i);
        column.setHeaderValue(columnName);
      }
      else
      {
        columnName = new String(ivCDC.getMetricName(ivCDC.getMetricKeyAt(i - number)));
        cNames.addElement(columnName);
        model.addColumn(columnName, rowData);
        column = new TableColumn(i);
        column.setHeaderValue(columnName);
      }
      ivTable.addColumn(column);
    } 

    ivTable.setModel(model);
    // The view listens to its own model, and every model change calls updateUI and repaint through
    // the listener methods below.
    model.addTableModelListener(this);
    scrollPane = ivTable.createScrollPaneForTable(ivTable);
    scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
    
    ResourceBundle rb = (ListResourceBundle) ListResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault());


    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.LOWERED);
    EmptyBorder emptyBorder1 = new EmptyBorder(15,15,15,15);
    CompoundBorder compoundBorder1 = new CompoundBorder(bevelBorder1,emptyBorder1);
    setBorder(compoundBorder1);
    setLayout(new GridLayout(1,1));

    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.RAISED);
    EmptyBorder emptyBorder2 = new EmptyBorder(4,4,4,4);
    CompoundBorder compoundBorder2 = new CompoundBorder(bevelBorder2,emptyBorder2);
    ivTextDataViewPanel = new JPanel();
    ivTextDataViewPanel.setBorder(compoundBorder2);
    ivTextDataViewPanel.setLayout(new BorderLayout(5,5));
    ivHeader = new JLabel(rb.getString("DefaultHeader"));
    ivHeader.setHorizontalAlignment(JLabel.CENTER);
    ivHeader.setVerticalAlignment(JLabel.CENTER);
            
    ivTitleAndOtherInfoPanel = new JPanel();
    ivTitleAndOtherInfoPanel.add(ivHeader,0);

    ivTextDataViewPanel.add("North", ivTitleAndOtherInfoPanel);
    ivTextDataViewPanel.add("Center", scrollPane);

    ivTable.revalidate();

    this.add("Center", ivTextDataViewPanel);
  }

  /**
   * get the table being used by this view
   * @return a JTable that this view is actually using for display
   */
  public JTable getTable()
  {
    return ivTable;
  }

  /**
   * This method will delete all the data currently on display
   */
  public void deleteData() 
  {
    TableModelNotEditable model;
 
    model = (TableModelNotEditable) ivTable.getModel(); 
    // Rows are removed one at a time from index 0, so the row count is read once before the loop;
    // reading it inside the loop would stop part way.
    if (model.getRowCount() <= 0)
      return;

    int rowCount = model.getRowCount();
    for (int i = 0; i < rowCount; i++)
    {
      model.removeRow(0);
    }
  }
  
  /**
   * This method is used to update the new data in the data view
   * @param theTimeSeries
   */
  public synchronized void updateData(CollectionData theTimeSeries) 
  {
    int dataLength, i, j, maxDataLength;
    Vector rowData;
    CollectionDataSample theSample;
    int currentLength;
    TableModelNotEditable model;
 
    model = (TableModelNotEditable) ivTable.getModel(); 

    // The table holds at most ivBufferSize rows, with the oldest rows at the top. With a buffer of
    // 100, 90 rows shown and 30 new samples, 20 old rows are removed and the 30 new ones appended,
    // giving 100 rows.
    dataLength = theTimeSeries.getNumberOfElements();
    currentLength = model.getRowCount();

    // When the batch alone is larger than the buffer, every existing row goes, and only the newest
    // ivBufferSize samples are added below.
    if (dataLength > ivBufferSize)
      deleteData();
    else
    if (dataLength > ivBufferSize - currentLength)
      for (i = 0; i < dataLength - (ivBufferSize - currentLength); i++)
        model.removeRow(0); 

    // The statistics listener is detached while rows change, so it does not react to each row
    // insert, and is attached again afterwards.
    if (ivStatisticsModel != null)
      ivTable.getSelectionModel().removeListSelectionListener(ivStatisticsModel);

    if (dataLength > ivBufferSize) 
      maxDataLength = ivBufferSize;
    else
      maxDataLength = dataLength;

    for (i = 0; i < maxDataLength; i++)
    {
      // This takes the last maxDataLength samples. With 150 samples and a buffer of 100, indexes
      // 50 to 149 are added.
      theSample = theTimeSeries.getCollDataSampleAt(dataLength - maxDataLength + i);
      rowData = new Vector();
      for (j = 0; j < ivCDC.getNumberOfCategories(); j++)
        rowData.addElement(theSample.getCategoryValue(ivCDC.getCategoryKeyAt(j)));
      for (j = 0; j < ivCDC.getNumberOfMetrics(); j++)
        rowData.addElement(theSample.getMetricValue(ivCDC.getMetricKeyAt(j)));
      ((TableModelNotEditable)ivTable.getModel()).addRow(rowData);
    }

    if (ivStatisticsModel != null)
      ivTable.getSelectionModel().addListSelectionListener(ivStatisticsModel);
    // The statistics model and view are created once, on the first update that has data; until
    // then setStatAreaVisible does nothing.
    if (ivStatisticsModel == null && dataLength > 0) 
    {
      ivStatisticsModel = new StatisticsModel(ivTable);
      ivStatisticsView = new StatisticsView(ivStatisticsModel);
    }

    ivTable.revalidate();
    this.repaint();
  }

  public void tableCellChanged(TableModelEvent e) 
  {
    ivTable.updateUI();   
    this.repaint();
  }

  public void tableRowsChanged(TableModelEvent e)
  {
    ivTable.updateUI();
    this.repaint();
  }

  public void tableRowsRemoved(TableModelEvent e)
  {
    ivTable.updateUI();
    this.repaint();
  }

  public void tableChanged(TableModelEvent e)
  {
    ivTable.updateUI();
    this.repaint();
  }

  public void tableRowsInserted(TableModelEvent e)
  {
    if(ivTable != null)
      ivTable.updateUI();
    this.repaint();
  }

  /**
   * This method sets a new buffer size 
   * @param newBufferSize
   */
  public void setBufferSize(int newBufferSize)
  {
    TableModelNotEditable model;

    model = (TableModelNotEditable) ivTable.getModel(); 
    // Shrinking the buffer drops the oldest rows from the top until only newBufferSize rows are
    // left; growing it removes no rows.
    if (model.getRowCount() > newBufferSize) 
    {
      int rowCount = model.getRowCount();
      for (int i = 0; i < rowCount - newBufferSize; i++)
      {
        model.removeRow(0);
      }
    }
    ivBufferSize = newBufferSize;
  }

  /**
   * This method is used to set the header visibility
   * @param fvisible of type boolean; false hides the header
   */
  public void setHeaderVisible(boolean fvisible)
  {
    // Only hiding removes the header label here; passing true does not add it back, it only sets
    // the flag.
    if(!fvisible)
      ivTitleAndOtherInfoPanel.remove(ivHeader);
    validate();
    ivfHeaderVisible = fvisible;

  }


  /**
   * This method returns true or false is the  header is visible or not
   * @return ivfHeaderVisble
   */
  public boolean getHeaderVisible()
  {
    return ivfHeaderVisible;
  }

  /**
   * This method is used to set the title
   * @param title
   */
  public void setTitle(String title) 
  {
    // Only the first line of the title goes in the header label; any further lines become extra
    // labels placed beneath it.
    String finalTitle = removeOtherInfoFromTitle(title);
    ivHeader.setText(finalTitle);
    buildLabelPanel();
  }


  /**
   * This method will return the title of the Header string.
   * @return a String title 
   */
  public String getTitle() 
  {
    return ivHeader.getText();
  }

  /**
   * This method is used to set the data view table settings from the control panel
   * @param inSettings
   */
  public void setDataViewSettings(TextDataViewSettings inSettings)
  {
    ivSettings = inSettings;
     //only reset the title in the settings with the CDC title if it exists
    if (ivCDC.getTitle() != null) 
      ivSettings.setTitle(ivCDC.getTitle());
  }

  /**
   * This method returns the data view table settings
   * @return the TextDataViewSettings of this view
   */
  public TextDataViewSettings getDataViewSettings()
  {
    return ivSettings;
  }
  
  /**
   * This method will return the JPanel for this class
   * @return a JPanel that represents the instance of the text data view
   */
  public JPanel getTextDataViewArea()
  {
    return ivTextDataViewPanel;
  }

  private String removeOtherInfoFromTitle(String title)
  {
    // Lines are split on newline characters, and empty lines are not counted. An empty title has
    // no tokens, so nextElement throws.
    StringTokenizer tk = new StringTokenizer(title, "\n");
    String token = null;
    int numTokens = tk.countTokens();
    // Only numTokens-1 slots are filled, so the last array entry stays null; buildLabelPanel stops
    // one entry before the end for this reason.
    ivLabels = new JLabel[numTokens];
    String firstToken = (String)(tk.nextElement());
    
    for(int i = 0; i < numTokens - 1; i++)
    {
      token = (String)(tk.nextElement());
      ivLabels[i] = new JLabel();
      ivLabels[i].setText(token);
    }
    return firstToken;
  }

  private void buildLabelPanel()
  {
    ivTitleAndOtherInfoPanel.removeAll();
    ivTitleAndOtherInfoPanel.add(ivHeader, 0);
    if(ivLabels.length > 0)
    {
      // The grid has one row per array entry; with three title lines that is 3 rows, holding the
      // header and two extra labels.
      ivTitleAndOtherInfoPanel.setLayout(new GridLayout(ivLabels.length, 1));
      for(int i = 0; i < ivLabels.length - 1; i++)
      {
        ivLabels[i].setHorizontalAlignment(JLabel.CENTER);
        ivLabels[i].setVerticalAlignment(JLabel.CENTER);
        ivTitleAndOtherInfoPanel.add(ivLabels[i], i + 1);
      }
    }
  }

  public void setStatAreaVisible(boolean isVisible)
  {
    if(ivStatisticsView != null)
    {
      if(isVisible)
        ivTextDataViewPanel.add("South", ivStatisticsView);
      else
        ivTextDataViewPanel.remove(ivStatisticsView);
      
      this.validate();
    }
  }
}
