/*
 * Shows resource models in a four-column table (collection, model name, status code, worst health)
 * inside a scroll pane, and lets the user start, stop or remove them through popup menu items.
 * Callers on any thread feed rows through the run methods, which run the matching update, refresh
 * or empty method on the Swing event thread. Those methods, cleanup and the command branches of
 * the popup handler synchronize on updateSem, and after pCleanUp has set it to null the methods
 * that test it skip their work. The rowIndex table, keyed by collection name followed by model
 * name, lets refresh calls mark rows as seen so that a later empty call can drop the rest. Popup
 * commands create response objects that send an agent command and then rewrite the status column
 * or report an error; a shared renderer turns the stored codes into localized text and colors.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.DmForNt.model.DmDataViewModel;
import com.syrerio.DmForNt.model.EventInfoForDataView;
import com.syrerio.DmForNt.model.HealthConsoleCDEvent;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.guilibs.TWGTable;
import com.syrerio.guilibs.TWGTableModel;
import com.syrerio.libs.HashTbl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.EventObject;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This class defines the pane in which resource models are displayed in the resource model browser.
 * This pane is the parent component for a TWGTable instance.
 * Resource models can be started or stopped using popup menu items in the table interface.
 */
public class DmForNtResModelPanel
    extends JPanel
    implements ActionListener, DmForNtConstants, ListSelectionListener {

  // copyright statement
  private static final String COPYRIGHT = CpR.getCpR();
  // trace buffer
  private DmForNtTrace trace = null;
  /**
   * Supplies the NLS strings and receives the selected resource model; it must be set before
   * createTable runs, since column headers and menu texts are looked up through it.
   */
  private DmForNtDefaultResModelBrowser resModelBrowser = null;
  /**
   * MOID of the resource model most recently passed to updateResModelTable or
   * refreshResModelTable; every popup command sends this value, not one read from the selected
   * row.
   */
  private String moid = null;
  private TWGTable table = null; // Table used to display information
  /**
   * Rows hold collection name, model name, status code as decimal text and worst health as an
   * Integer, in that column order; the renderer, the response classes and rowIndex all rely on
   * that order.
   */
  private TWGTableModel model = null; // Model use with the table
  private DmForNtCellRenderer ccr = null; // Custom Cell Renderer
  private DmForNtCellEditor cce = null; // Custom Cell Editor
  /**
   * Single-selection model, so getSelectedRow names the one row a popup command acts on; the panel
   * also listens to it through valueChanged.
   */
  private DefaultListSelectionModel dlsm = null;
  private DmDataViewModel dtvModel = null;
  /**
   * Holds the dialog most recently opened by any of the ErrorOccurred handlers below.
   */
  private ShowMessageDialog dialog = null;
  /**
   * Holds the titles and error texts for failed commands; the named bundle must be a
   * ListResourceBundle subclass, or this cast throws ClassCastException while the panel is being
   * constructed.
   */
  private ListResourceBundle res = (ListResourceBundle) ResourceBundle.
                                   getBundle(
          "com.syrerio.DmForNt.model.DataViewDisplaySettingsRes",
          Locale.getDefault());
  /**
   * Popup items created in createTable; each carries an action command string that actionPerformed
   * matches to choose its branch.
   */
  private JMenuItem miGetHistoricalData = null;
  private JMenuItem miStartRM = null;
  private JMenuItem miStopRM = null;
  private JMenuItem miStartSameRMs = null;
  private JMenuItem miStopSameRMs = null;
  private JMenuItem miStartColl = null;
  private JMenuItem miStopColl = null;
  private JMenuItem miRemoveColl = null;
  /**
   * Lock for the table model and rowIndex; pCleanUp sets it to null as its last locked step, and
   * the other locked methods test it both before and inside synchronized, so work queued before
   * cleanup finds null and does nothing instead of touching the discarded table.
   */
  private java.lang.Object updateSem = new java.lang.Object();
  //Only one ChangeEvent is needed since the event's only (read-only) state
  //is the source property.  The source of events generated here
  //is always "this".
  protected transient ChangeEvent changeEvent = null;
  /**
   * Shared with the cell editor, which stores its CellEditorListener registrations here as class
   * and listener pairs.
   */
  protected EventListenerList listenerList = new EventListenerList();
  /**
   * Maps collection name plus model name, concatenated, to a row position; for example collection
   * "C1" and model "RM" give key "C1RM". A key still present marks a row that no refresh has
   * matched since the index was last rebuilt.
   */
  HashTbl rowIndex = null;

  /*
   * Constructor defines the DmForNtResModelPanel instance.
   */
  public DmForNtResModelPanel(DmForNtDefaultResModelBrowser resModelBrowser) {
    // Order matters here: the renderer and editor must exist before createTable installs them as
    // column defaults, and resModelBrowser must be set before createTable fetches header and menu
    // texts through getNlsString.
    this.trace = DmForNtTrace.getTraceInstance();

    this.resModelBrowser = resModelBrowser;
    ccr = new DmForNtCellRenderer(this);
    cce = new DmForNtCellEditor();

    dtvModel = DmDataViewModel.getDmDataViewModel();

    createTable();
    setLayout(new BorderLayout());
    // The scroll pane comes from the table, so createTable has to run before this line; only the
    // scroll pane is added to the panel.
    JScrollPane scrollPane = table.getScrollableView();
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.
                                            HORIZONTAL_SCROLLBAR_AS_NEEDED);
    add(scrollPane, BorderLayout.CENTER);

    // Created after createTable, which leaves the model empty and does not use the index.
    rowIndex = new HashTbl();
  }

  /*
   * Method for getting the table instance associated with the panel.
   */
  public TWGTable getTable() {
    return table;
  }

  /*
   * Method to clean up the panel.
   */
  public void pCleanUp() {
    // Stop any CELL Editing
    if (updateSem != null) {
    	// Dismantling happens under the lock, so a locked update, refresh or empty cannot
    	// interleave with it.
    	synchronized (updateSem) {

	      remove(table);
	      // Any edit in progress is ended first; with this editor that notifies the
	      // CellEditorListener entries in listenerList, which is still set at this point.
	      if (table.getCellEditor() != null) {
	        table.getCellEditor().stopCellEditing();
	      }
	      ccr.pCleanUp();
	      ccr = null;
	      cce.pCleanUp();
	      cce = null;
	      // Disable any custom renderer
	      for (int i = 0; i < table.getColumnCount(); i++) {
	        // ccr and cce are already null here, and JTable removes a column class's default
	        // renderer or editor when given null, so this loop drops the custom ones rather than
	        // reinstalling them.
	        table.setDefaultRenderer(table.getColumnClass(i), ccr);
	        table.setDefaultEditor(table.getColumnClass(i), cce);
	      }
	      table.tableCleanup();
	      table = null;
	      model = null;
	      resModelBrowser = null;
	      rowIndex.clear();
	      // A second call of pCleanUp skips this whole block because of the null test above.
	      updateSem = null;
    	}
    }

    // Detaching the panel as listener means the menu items no longer hold a reference to it.
    if (miStartRM != null) {
      miStartRM.removeActionListener(this);
      miStartRM = null;
    }

    if (miStopRM != null) {
      miStopRM.removeActionListener(this);
      miStopRM = null;
    }

    if (miStartSameRMs != null) {
      miStartSameRMs.removeActionListener(this);
      miStartSameRMs = null;
    }

    if (miStopSameRMs != null) {
      miStopSameRMs.removeActionListener(this);
      miStopSameRMs = null;
    }

    if (miStartColl != null) {
      miStartColl.removeActionListener(this);
      miStartColl = null;
    }

    if (miStopColl != null) {
      miStopColl.removeActionListener(this);
      miStopColl = null;
    }

    if (miRemoveColl != null) {
      miRemoveColl.removeActionListener(this);
      miRemoveColl = null;
    }

    resModelBrowser = null;
    // Later calls that reach listenerList, dlsm or resModelBrowser find null, so pCleanUp has to
    // be the last call made on the panel.
    listenerList = null;
    dlsm = null;
  }

  /*
   * Method for getting an NLS string.
   */
  public String getNlsString(String key) {
    // Delegates to the browser; throws NullPointerException once pCleanUp has cleared
    // resModelBrowser.
    return resModelBrowser.getNlsString(key);
  }

  /*
   * Method for getting an NLS string for a specified resource model.
   */
  public String getResModelNlsString(String resModelName, String key) {
    return resModelBrowser.getResModelNlsString(resModelName, key);
  }

  /*
   * Method for clearing the table.
   */
  public void runEmptyTable() {
    // Runs directly when already on the event thread; otherwise queues the work there, since Swing
    // models and components are to be changed only on that thread.
    if (SwingUtilities.isEventDispatchThread()) {
      emptyResModelTable();
    } else {
      try {
        SwingUtilities.invokeLater(new DmForNtEmptyTable());
      } catch (Exception e) {
    	  // An exception from queuing is recorded in the trace buffer under this class name, and
    	  // the request is dropped.
    	  trace.save(this.getClass().getName(), e);
      }
    }
  }

  /*
   * Inner Class supports destroying rows in the collection/model/status table.
   */
  public class DmForNtEmptyTable
      implements Runnable {

    public void run() {
      emptyResModelTable();
    }
  }

  /*
   * Implementation of a method that is called from DmForNtEmptyTable class.
   */
  public void emptyResModelTable() {
    // Works as the sweep after a round of refreshResModelTable calls: rows whose keys are still in
    // rowIndex were not matched by any refresh and are removed, then the index is rebuilt from the
    // rows that remain.
    if (updateSem != null) {
        synchronized (updateSem) {
    	    	if ((updateSem != null) && (model != null)) {
    	         // Walks from the last row down, so removing row i does not shift rows still to be
    	         // visited; for rows A, B, C with only B still indexed, B is removed and the loop
    	         // goes on to A.
    	         for (int i = model.getRowCount() - 1; i >= 0; i--) {
    	       String key = (String) model.getValueAt(i, 0) + (String) model.getValueAt(i, 1);
    	       Integer updateVal = (Integer) rowIndex.get(key);
    	       if (updateVal != null) {
    	         model.removeRow(i);
    	       }
    	     }
    	     // Invalidates and repaints both the table and the panel so the shortened table is
    	     // laid out again.
    	     table.invalidate();
    	     invalidate();
    	     repaint();
    	     table.repaint();
    	     validate();
    	     table.validate();
    	     // Rebuilt with the new positions: continuing the example, A maps to 0 and C to 1, so
    	     // every remaining row, including rows a refresh appended without indexing, starts the
    	     // next round unmatched.
    	     rowIndex.clear();
    	     for (int i = 0; i < model.getRowCount(); i++) {
    	       String key = (String) model.getValueAt(i, 0) + (String) model.getValueAt(i, 1);
    	       rowIndex.put(key, new Integer(i));
    	     }
    	   }
        }
    }

  }

  /**
   * Run method for using the Swing thread to add resource models to the table.
   */
  public void runUpdateResModelTable(aDmForNtResourceModel model) {
    // Same dispatch as runEmptyTable; the resource model is held by the Runnable and read only
    // when the event thread runs it.
    if (SwingUtilities.isEventDispatchThread()) {
      updateResModelTable(model);
    } else {
      try {
        SwingUtilities.invokeLater(new DmForNtUpdateResModelTable(model));
      } catch (Exception e) {
    	  trace.save(this.getClass().getName(), e);
      }
    }
  }

  /**
   * Inner class definition for the method to add a resource model to the table.
   */
  public class DmForNtUpdateResModelTable
      implements Runnable {

    private aDmForNtResourceModel rowObj = null;

    DmForNtUpdateResModelTable(aDmForNtResourceModel obj) {
      rowObj = obj;
    }

    public void run() {
      updateResModelTable(rowObj);
    }
  }

  /**
   * Method to add resource models to the table.
   */
  public void updateResModelTable(aDmForNtResourceModel resModelInfo) {
    // Builds the cells in model column order; status is stored as decimal text, for example 6 as
    // "6", because the renderer parses column 2 back from a String, and worst health is cast to
    // int.
    java.lang.Object[] row = new java.lang.Object[4];
    aDmForNtResourceModel newResModelInfo = resModelInfo;
    row[0] = newResModelInfo.GetCollectionName();
    row[1] = newResModelInfo.GetResourceModelName();
    row[2] = (new Long(newResModelInfo.GetStatus())).toString();
    row[3] = new Integer( (int)newResModelInfo.GetWorstHealth());

    if (updateSem != null) {
        synchronized (updateSem) {
	    	if (updateSem != null) {
	          // resModelInfo must be a DmForNtResourceModel or this cast throws
	          // ClassCastException; its MOID replaces the one from any earlier call.
	          moid = ((DmForNtResourceModel) resModelInfo).GetMOID();
	    	    if (model != null) {
	    	      // The row is appended at the end, so its position is the new row count minus
	    	      // one, which is what rowIndex records under its key.
	    	      model.addRow(row); // Add the row to the model
	    	      rowIndex.put(resModelInfo.GetCollectionName() +
	                                 resModelInfo.GetResourceModelName(), new Integer(model.
	          getRowCount() - 1));
	    	    }
	    	}
        }
    }

  }

  /**
   * Run method for refreshing the table (using the Swing thread).
   */
  public void runRefreshResModelTable(aDmForNtResourceModel model) {
    // Same dispatch as runEmptyTable, running refreshResModelTable on the event thread.
    if (SwingUtilities.isEventDispatchThread()) {
      refreshResModelTable(model);
    } else {
      try {
        SwingUtilities.invokeLater(new DmForNtRefreshResModelTable(model));
      } catch (Exception e) {
    	  trace.save(this.getClass().getName(), e);
      }
    }
  }

  /**
   * Inner class definition for the method to refresh the table.
   */
  public class DmForNtRefreshResModelTable
      implements Runnable {

    private aDmForNtResourceModel rowObj = null;

    DmForNtRefreshResModelTable(aDmForNtResourceModel obj) {
      rowObj = obj;
    }

    public void run() {
      refreshResModelTable(rowObj);
    }
  }

  /**
   * Method to refresh the table.
   */
  public void refreshResModelTable(aDmForNtResourceModel resModelInfo) {
   // Marks a row as seen: if its key is indexed, the matching row's status and health cells are
   // rewritten and the key removed, so the next emptyResModelTable keeps that row; an unindexed
   // key gets a new row, which is not indexed either.
   if (updateSem != null) {
       synchronized (updateSem) {
    	if (updateSem != null) {
          moid = ((DmForNtResourceModel) resModelInfo).GetMOID();
    	    if (model != null) {
    	      String key = resModelInfo.GetCollectionName() +
    	                   resModelInfo.GetResourceModelName();
    	      Integer updateVal = (Integer) rowIndex.get(key);
    	      if (updateVal != null) {
    	        // The stored Integer is only tested for null; the row is found again by a linear
    	        // scan comparing concatenated keys, and the first match wins.
    	        for (int i = 0; i < model.getRowCount(); i++) {
    	          String compResModelKey = (String) model.getValueAt(i, 0) +
    	                                   (String) model.getValueAt(i, 1);
    	          if (compResModelKey.compareTo(key) == 0) {
    	            model.setValueAt(new Long(resModelInfo.GetStatus()).toString(),
    	                             i, 2);
    	            model.setValueAt(new Integer( (int)resModelInfo.GetWorstHealth()),
    	                             i, 3);
    	            break;
    	          }
    	        }

    	        // Removing the key is the mark; a second refresh of the same model in the same
    	        // round finds no key and appends another row.
    	        rowIndex.remove(key);
    	      } else {
    	        // Did not find in row index, add a new row to the table
    	        java.lang.Object[] row = new java.lang.Object[4];
    	        row[0] = resModelInfo.GetCollectionName();
    	        row[1] = resModelInfo.GetResourceModelName();
    	        row[2] = new Long(resModelInfo.GetStatus()).toString();
    	        row[3] = new Integer( (int)resModelInfo.GetWorstHealth());
    	        model.addRow(row); // Add the row to the model
    	      }
    	    }
    	}
       }
    }
  }

  /**
   * Method to create the table.
   */
  private void createTable() {
    if (updateSem != null) {
        synchronized (updateSem) {
	    	if (updateSem != null) {
	
	    	    // Seeds the table with one row of three strings and an Integer, matching the
	    	    // column types used later; the seed row is removed by removeAllRows at the end.
	    	    Object[][] rowData = new Object[1][4];
	    	    String[] colHeads = new String[4];
	    	    for (int i = 0; i < 3; i++) {
	    	      rowData[0][i] = new String("Dummy");
	    	    }
	
	    	    rowData[0][3] = new Integer(0);
	
	    	    colHeads[0] = getNlsString("collection");
	    	    colHeads[1] = getNlsString("resmodel");
	    	    colHeads[2] = getNlsString("status");
	    	    colHeads[3] = getNlsString("worst_health");
	
	    	    table = new TWGTable(rowData, colHeads);
	    	    table.lockTable();
	    	    table.setShowGrid(true);
	
	    	    model = (TWGTableModel) table.getModel();
	
	    	    // Installs the shared renderer and editor per column class, so all four columns go
	    	    // through DmForNtCellRenderer, which switches on the column index.
	    	    for (int i = 0; i < table.getColumnCount(); i++) {
	
	    	      table.setDefaultRenderer(table.getColumnClass(i), ccr);
	    	      table.setDefaultEditor(table.getColumnClass(i), cce);
	    	      table.setBeveledColumnHeader(i, 0); // Set the Headers to beveled
	    	    }
	
	    	    table.setUserCanHideColumns(false); // User cannot hide columns
	    	    table.getTableHeader().setReorderingAllowed(false); // User cannot reorder the columns
	    	    table.setRowSelectionAllowed(true); // allow row selection only
	    	    table.setColumnSelectionAllowed(false);
	    	    table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	    	    // Collection and model name columns keep at least 125 pixels and status at least
	    	    // 70 when columns are resized.
	    	    table.getColumnAtIndex(0).setMinWidth(125);
	    	    table.getColumnAtIndex(1).setMinWidth(125);
	    	    table.getColumnAtIndex(2).setMinWidth(70);
	
	    	    dlsm = new DefaultListSelectionModel();
	    	    dlsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    	    dlsm.addListSelectionListener(this);
	    	    table.setSelectionModel(dlsm);
	
	    	    // POPUP menu items
	    	    miGetHistoricalData = new JMenuItem(getNlsString(
	        "menu.getHistoricalData"));
	    	    miGetHistoricalData.addActionListener(this);
	    	    miGetHistoricalData.setActionCommand("getHistoricalData");
	    	    // Each item registers this panel as listener and sets a command string;
	    	    // actionPerformed branches on these exact strings, so both sides must change
	    	    // together.
	    	    table.addPopupItemToTable(miGetHistoricalData);
	
	    	    miStartRM = new JMenuItem(getNlsString("menu.startRM"));
	    	    miStartRM.addActionListener(this);
	    	    miStartRM.setActionCommand("startRM");
	    	    table.addPopupItemToTable(miStartRM);
	
	    	    miStopRM = new JMenuItem(getNlsString("menu.stopRM"));
	    	    miStopRM.addActionListener(this);
	    	    miStopRM.setActionCommand("stopRM");
	    	    table.addPopupItemToTable(miStopRM);

	    	    miStartColl = new JMenuItem(getNlsString("menu.StartColl"));
	    	    miStartColl.addActionListener(this);
	    	    miStartColl.setActionCommand("StartColl");
	    	    table.addPopupItemToTable(miStartColl);
	
	    	    miStopColl = new JMenuItem(getNlsString("menu.StopColl"));
	    	    miStopColl.addActionListener(this);
	    	    miStopColl.setActionCommand("StopColl");
	    	    table.addPopupItemToTable(miStopColl);
	
	    	    miRemoveColl = new JMenuItem(getNlsString("menu.RemoveColl"));
	    	    miRemoveColl.addActionListener(this);
	    	    miRemoveColl.setActionCommand("RemoveColl");
	    	    table.addPopupItemToTable(miRemoveColl);
	
	    	    // Share the columns on the Panel
	    	    table.sizeColumnsToFit(0);
	
	    	    // Clear out the model
	    	    model.removeAllRows();
	    	}
        }
    }
  }
  /*
   * Passes the selected resource model to the browser.
   */
  public void valueChanged(ListSelectionEvent e) {
    //Ignore extra messages.
    if (e.getValueIsAdjusting()) {
      return;
    }

    // Only collection and model name are passed on; the browser gets a fresh DmForNtResourceModel
    // with both long arguments 0, not the row's status or health.
    int row = table.getSelectedRow();
    if (row != -1) {
      String collectionName = (String) model.getValueAt(row, 0);
      String resModelName = (String) model.getValueAt(row, 1);
      String status = (String) model.getValueAt(row, 2);
      Integer worstHealth = (Integer) model.getValueAt(row, 3);
      resModelBrowser.setSelectedResModel(new DmForNtResourceModel(collectionName,
          resModelName, 0L, 0L));
    }
  }

  /**
   * Handles the popup menu commands for the selected row.
   */
  public void actionPerformed(ActionEvent ae) {
    // Each branch reads the selected row's names before taking the lock and does nothing when no
    // row is selected, where getSelectedRow gives -1.
    if (ae.getActionCommand() == "getHistoricalData") {
      int row = table.getSelectedRow();
      if (row != -1) {
        String collectionName = (String) model.getValueAt(row, 0);
        String resModelName = (String) model.getValueAt(row, 1);
        String resModelDisplayName = resModelBrowser.getResModelNlsString(
            resModelName, "Model.Name");
        if (updateSem != null) {
        	synchronized (updateSem){
        		if (updateSem != null) {	
        		    // Delivers a HealthConsoleCDEvent with model name, its "Model.Name" display
        		    // text, collection name and moid to the shared data view model; moid is read
        		    // under the lock because update and refresh calls replace it.
        		    EventInfoForDataView info = new EventInfoForDataView(resModelName,
        		        resModelDisplayName, collectionName, moid);
        		    HealthConsoleCDEvent hcEvent = new HealthConsoleCDEvent(info,
        		        3L,
        		        0L);
        		    hcEvent.deliver(dtvModel);
        		}
        	}
        }
      }
    } else if (ae.getActionCommand() == "startRM") {
      int row = table.getSelectedRow();
      if (row != -1) {
        String collectionName = (String) model.getValueAt(row, 0);
        String resModelName = (String) model.getValueAt(row, 1);
        if (updateSem != null) {
        	synchronized (updateSem){
        		if (updateSem != null) {
        		    // Constructing the response object sends the start command; the object
        		    // receives the completion or error callback itself, so no reference is kept
        		    // here.
        		    new DmForNtStartRmResponse(this, moid, collectionName, resModelName,
        		                               row);
        		}
        	}
        }
      }
    } else if (ae.getActionCommand() == "stopRM") {
      int row = table.getSelectedRow();
      if (row != -1) {
        String collectionName = (String) model.getValueAt(row, 0);
        String resModelName = (String) model.getValueAt(row, 1);
        if (updateSem != null) {
        	synchronized (updateSem){
        		if (updateSem != null) {
        		    new DmForNtStopRmResponse(this, moid, collectionName, resModelName,
        		                              row);
        		}
        	}
        }

      }
    } else if (ae.getActionCommand() == "StartSameRMs") {
      int row = table.getSelectedRow();
      if (row != -1) {
        String resModelName = (String) model.getValueAt(row, 1);
        if (updateSem != null) {
        	synchronized (updateSem){
        		if (updateSem != null) {
        		    // Passes "***ALL***" as the collection name, so on completion every row with
        		    // this model name is marked, whatever its collection.
        		    new DmForNtStartRmResponse(this, moid, "***ALL***",
        		                               resModelName, row);
        		}
        	}
        }

      }
    } else if (ae.getActionCommand() == "StopSameRMs") {
      int row = table.getSelectedRow();
      if (row != -1) {
        String resModelName = (String) model.getValueAt(row, 1);
        if (updateSem != null) {
        	synchronized (updateSem){
        		if (updateSem != null) {
        		    new DmForNtStopRmResponse(this, moid, "***ALL***", resModelName,
        		                              row);
        		}
        	}
        }

      }
    } else if (ae.getActionCommand() == "StartColl") {
      int row = table.getSelectedRow();
      if (row != -1) {
        String collectionName = (String) model.getValueAt(row, 0);
        if (updateSem != null) {
        	synchronized (updateSem){
        		if (updateSem != null) {
        		    // With "***ALL***" as model name the command covers the whole collection, and
        		    // completion marks every row whose column 0 equals collectionName.
        		    new DmForNtStartRmResponse(this, moid, collectionName, "***ALL***",
        		                               row);
        		}
        	}
        }

      }
    } else if (ae.getActionCommand() == "StopColl") {
      int row = table.getSelectedRow();
      if (row != -1) {
        String collectionName = (String) model.getValueAt(row, 0);
        if (updateSem != null) {
        	synchronized (updateSem){
        		if (updateSem != null) {
        		    new DmForNtStopRmResponse(this, moid, collectionName, "***ALL***",
        		                              row);
        		}
        	}
        }

      }
    } else if (ae.getActionCommand() == "RemoveColl") {
      int row = table.getSelectedRow();
      if (row != -1) {
        String collectionName = (String) model.getValueAt(row, 0);
        if (updateSem != null) {
        	synchronized (updateSem){
        		if (updateSem != null) {
        		    // Removing a collection changes no rows here; completion only tells the
        		    // browser's parent that the engine command finished.
        		    new DmForNtRemoveCollResponse(this, moid, collectionName);
        		}
        	}
        }

      }

    }

  }

  /**
   * DmForNtRemoveCollResponse class for remove a collection of rms.
   */
  class DmForNtRemoveCollResponse
      implements iDmForNtEngineCmdResponse {

    /**
     * Set from the send call and cleared in both callbacks, so it holds the manager only until one
     * of them runs.
     */
    public DmForNtAgentManager agMan = null;
    protected DmForNtResModelPanel parent = null;
    protected String Collection = null;

    public DmForNtRemoveCollResponse(DmForNtResModelPanel panel, String moid,
                                     String collectionName) {
      parent = panel;
      Collection = collectionName;
      agMan = DmForNtAgentManager.sendRemoveCollCmd(moid, collectionName, this);
    }

    public void commandComplete(iDmForNtAgentManager eventSrc,
                                aEngineCommandResult fcResponse) {
      DmForNtAgentManager manager = (DmForNtAgentManager) eventSrc;
      String moid = manager.GetMoid();
      // Uses the MOID reported by the manager that completed, not the panel's moid field.
      resModelBrowser.ivParent.EngineCommandCompleted(moid);

      agMan = null;
    }

    public void ErrorOccurred(iDmForNtCallback source, aDmForNtError event) {

      agMan = null;

      // Display the error
      int retCode = ( (DmForNtError) event).GetReturnCode();
      // The numeric code picks the message key, for example code 3 gives
      // "removeProfileFailed_Code3"; getString throws MissingResourceException for a code with no
      // entry.
      String codeText = new String(String.valueOf(retCode));
      String title = res.getString("removingProfileFailed");
      int imageIndex = 1; // This is the default severity
      String explanation = null; // This is the explanation text associated with the message
      String msg = null; // This is the message that will be displayed

      // Codes 1 and 5 switch the message to image index 0; every other code keeps index 1.
      if ( (retCode == 1) || (retCode == 5)) {
        imageIndex = 0;
      }

      msg = res.getString("removeProfileFailed_Code" + codeText);
      // The explanation is looked up with the message text itself as key, so the bundle needs an
      // entry keyed by each such message string.
      explanation = res.getString(res.getString("removeProfileFailed_Code" +
                                  codeText));
      RepMessage repMsg = new RepMessage(msg, title, explanation, imageIndex);
      MessageWindow msgWin = MessageWindow.getMessageWindow();
      // The message is both added to the shared message window and shown in a new dialog.
      msgWin.addMessage(repMsg);

      dialog = new ShowMessageDialog(res.getString("removingProfile"), repMsg);
    }
  }

  /**
   * DmForNtStopRmResponse class definition for stopping resource models.
   */
  class DmForNtStopRmResponse
      implements iDmForNtEngineCmdResponse {

    public DmForNtAgentManager agMan = null;
    protected DmForNtResModelPanel parent = null;
    protected String Collection = null;
    protected String ResModel = null;
    /**
     * Row that was selected when the command was issued; used only when both names are specific.
     */
    protected int rmRow = -1;

    public DmForNtStopRmResponse(DmForNtResModelPanel panel, String moid,
                                 String collectionName, String resModelName,
                                 int row) {
      parent = panel;
      Collection = collectionName;
      ResModel = resModelName;
      rmRow = row;
      agMan = DmForNtAgentManager.sendStopRmCmd(moid, collectionName,
                                                resModelName, this);
    }

    public void commandComplete(iDmForNtAgentManager eventSrc,
                                aEngineCommandResult fcResponse) {
      DmForNtAgentManager manager = (DmForNtAgentManager) eventSrc;
      String moid = manager.GetMoid();

      String resModelDisplayName = getResModelNlsString(ResModel, "Model.Name");

      Long retCode = new Long( ( (DmForNtEngCmdRsp) fcResponse).GetReturnCode());

      // Writes status "1", which the renderer shows as "modelstopped": only rmRow when both names
      // are specific, every row of Collection when ResModel is "***ALL***", or every row of
      // ResModel when Collection is "***ALL***". If both are "***ALL***", no row changes.
      if ( (Collection != "***ALL***") && (ResModel != "***ALL***")) {
        model.setValueAt(new Long(1).toString(), rmRow, 2);
      } else if (Collection != "***ALL***") {
        for (int i = 0; i < model.getRowCount(); i++) {
          if ( ( (String) model.getValueAt(i, 0)).compareTo(Collection) == 0) {
            model.setValueAt(new Long(1).toString(), i, 2);
          }
        }
      } else if (ResModel != "***ALL***") {
        for (int i = 0; i < model.getRowCount(); i++) {
          if ( ( (String) model.getValueAt(i, 1)).compareTo(ResModel) == 0) {
            model.setValueAt(new Long(1).toString(), i, 2);
          }
        }
      }

      agMan = null;
    }

    public void ErrorOccurred(iDmForNtCallback source, aDmForNtError event) {

      agMan = null;

      // Display the error
      int retCode = ( (DmForNtError) event).GetReturnCode();
      // Same reporting scheme as the remove handler, with keys built from "stopRmFailed_Code"; for
      // example code 2 gives "stopRmFailed_Code2".
      String codeText = new String(String.valueOf(retCode));
      String title = res.getString("stoppingRmFailed");
      int imageIndex = 1; // This is the default severity
      String explanation = null; // This is the explanation text associated with the message
      String msg = null; // This is the message that will be displayed

      if ( (retCode == 1) || (retCode == 5)) {
        imageIndex = 0;
      }

      msg = res.getString("stopRmFailed_Code" + codeText);
      explanation = res.getString(res.getString("stopRmFailed_Code" + codeText));
      RepMessage repMsg = new RepMessage(msg, title, explanation, imageIndex);
      MessageWindow msgWin = MessageWindow.getMessageWindow();
      msgWin.addMessage(repMsg);

      dialog = new ShowMessageDialog(res.getString("stoppingRm"), repMsg);
    }
  }

  /**
   * DmForNtStartRmResponse class for start resource models.
   */
  class DmForNtStartRmResponse
      implements iDmForNtEngineCmdResponse {

    public DmForNtAgentManager agMan = null;
    protected DmForNtResModelPanel parent = null;
    protected String Collection = null;
    protected String ResModel = null;
    protected int rmRow = -1;

    public DmForNtStartRmResponse(DmForNtResModelPanel panel, String moid,
                                  String collectionName, String resModelName,
                                  int row) {
      parent = panel;
      Collection = collectionName;
      ResModel = resModelName;
      rmRow = row;
      agMan = DmForNtAgentManager.sendStartRmCmd(moid, collectionName,
                                                 resModelName, this);
    }

    public void commandComplete(iDmForNtAgentManager eventSrc,
                                aEngineCommandResult fcResponse) {
      DmForNtAgentManager manager = (DmForNtAgentManager) eventSrc;
      String moid = manager.GetMoid();

      String resModelDisplayName = getResModelNlsString(ResModel, "Model.Name");

      Long retCode = new Long( ( (DmForNtEngCmdRsp) fcResponse).GetReturnCode());

      // Mirrors the stop handler but writes "0", the code the renderer shows as "modelrunning".
      if ( (Collection != "***ALL***") && (ResModel != "***ALL***")) {
        model.setValueAt(new Long(0).toString(), rmRow, 2);
      } else if (Collection != "***ALL***") {
        for (int i = 0; i < model.getRowCount(); i++) {
          if ( ( (String) model.getValueAt(i, 0)).compareTo(Collection) == 0) {
            model.setValueAt(new Long(0).toString(), i, 2);
          }
        }
      } else if (ResModel != "***ALL***") {
        for (int i = 0; i < model.getRowCount(); i++) {
          if ( ( (String) model.getValueAt(i, 1)).compareTo(ResModel) == 0) {
            model.setValueAt(new Long(0).toString(), i, 2);
          }
        }
      }

      agMan = null;
    }

    public void ErrorOccurred(iDmForNtCallback source, aDmForNtError event) {

      agMan = null;

      // Display the error
      int retCode = ( (DmForNtError) event).GetReturnCode();
      // Same reporting scheme again, with keys built from "startRmFailed_Code" and the
      // "startingRmFailed" title.
      String codeText = new String(String.valueOf(retCode));
      String title = res.getString("startingRmFailed");
      int imageIndex = 1; // This is the default severity
      String explanation = null; // This is the explanation text associated with the message
      String msg = null; // This is the message that will be displayed

      if ( (retCode == 1) || (retCode == 5)) {
        imageIndex = 0;
      }

      msg = res.getString("startRmFailed_Code" + codeText);
      explanation = res.getString(res.getString("startRmFailed_Code" + codeText));
      RepMessage repMsg = new RepMessage(msg, title, explanation, imageIndex);
      MessageWindow msgWin = MessageWindow.getMessageWindow();
      msgWin.addMessage(repMsg);

      dialog = new ShowMessageDialog(res.getString("startingRm"), repMsg);
    }
  }

  /**
   * Converts stored cell values to display text and colors, returning one JLabel that is reused
   * for every cell; this works because JTable paints the returned component before asking for the
   * next one.
   */
  static class DmForNtCellRenderer
      extends JComponent
      implements TableCellRenderer {

    private DmForNtResModelPanel resModelPanel = null;
    Component toReturn = null;

    public DmForNtCellRenderer(DmForNtResModelPanel resModelPanel) {

      super();

      this.resModelPanel = resModelPanel;

      this.resModelPanel = resModelPanel;

      // Create the to Return
      toReturn = new JLabel();

    }

    public void pCleanUp() {
      toReturn = null;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus, int row,
                                                   int column) {
      String columnText = "";
      String columnLongText = new Long(column).toString();
      String rtnString = null;

      switch (column) {
        case 0:
          // Column 0 is shown as stored; column 1 is translated through the model's "Model.Name"
          // NLS entry.
          rtnString = (String) value; // Already have the collection name
          // Nothing to do, string is what we want
          break;

        case 1:
          rtnString = resModelPanel.getResModelNlsString( (String) value,
              "Model.Name");
          break;

        case 2:
          rtnString = (String) value;
          // Status text must be a decimal number, or Long.valueOf throws NumberFormatException;
          // the value is then narrowed to int.
          int collStatus = Long.valueOf(rtnString).intValue();

          // Map the status code to its display text
          switch (collStatus) {

            case 0:
              rtnString = resModelPanel.getNlsString("modelrunning");
              break;

            case 1:
              rtnString = resModelPanel.getNlsString("modelstopped");
              break;

            case 2:
              rtnString = resModelPanel.getNlsString("modelerror");
              break;

            case 3:
              rtnString = resModelPanel.getNlsString("modelmissedpreq");
              break;

            case 4:
              rtnString = resModelPanel.getNlsString("modelnotcompiled");
              break;
            case 5:
              rtnString = resModelPanel.getNlsString("modeldisabled");
              break;
            case 6:
              rtnString = resModelPanel.getNlsString("modelscheduled");
              break;

            default:
              // Codes outside 0 to 6 fall into bands, 200 wide up to 1000 and 100 wide above, and
              // the text gets the offset within the band: 250 gives the "modelfailed" text plus
              // "(50)", 650 and 1050 both the "modelretrying" text plus "(50)". Negatives, 7 to
              // 200 and values above 1200 give "modelunknown".
              if ( (collStatus < 0) || (collStatus >= 7 && collStatus <= 200) ||
                  collStatus > 1200) {
                rtnString = resModelPanel.getNlsString("modelunknown");
              } else if (collStatus > 200 && collStatus <= 400) {
                rtnString = resModelPanel.getNlsString("modelfailed") + "(" +
                    (collStatus - 200) + ")";
              } else if (collStatus > 400 && collStatus <= 600) {
                rtnString = resModelPanel.getNlsString("modelfailing") + "(" +
                    (collStatus - 400) + ")";
              } else if (collStatus > 600 && collStatus <= 800) {
                rtnString = resModelPanel.getNlsString("modelretrying") + "(" +
                    (collStatus - 600) + ")";
              } else if (collStatus > 800 && collStatus <= 1000) {
                rtnString = resModelPanel.getNlsString("modelUnableToStart") +
                    "(" + (collStatus - 800) + ")";
              } else if (collStatus > 1000 && collStatus <= 1100) {
                rtnString = resModelPanel.getNlsString("modelretrying") + "(" +
                    (collStatus - 1000) + ")";
              } else if (collStatus > 1100 && collStatus <= 1200) {
                rtnString = resModelPanel.getNlsString("modelfailed") + "(" +
                    (collStatus - 1100) + ")";
              }

              break;
          }

          break;

        case 3:
          // Column 3 holds an Integer, which becomes its decimal text and is parsed again below to
          // pick the color.
          rtnString = ( (Integer) value).toString();
          break;

        default:
          rtnString = "";
          break;
      }

      columnText = rtnString;

      ( (JLabel) toReturn).setText(columnText);

      // format the data
      if (column == 3) {
        // Worst health bands: below 5 is red, 5 to 29 orange, 30 and up the table's normal colors.
        // A selected cell keeps the selection background and shows the band color as text; an
        // unselected cell gets the band color as background.
        long severity = (new Long(columnText)).longValue();
        if (severity < 5) {
          // setOpaque(true) is set on every path because a JLabel is transparent by default and
          // would not paint its background otherwise.
          if (isSelected) {
            toReturn.setForeground(Color.red);
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            toReturn.setForeground(table.getForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(Color.red);
          }

        } else if (severity < 30) {
          if (isSelected) {
            toReturn.setForeground(Color.orange);
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            // Color the row
            toReturn.setForeground(table.getForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(Color.orange);
          }
        } else {
          if (isSelected) {
            toReturn.setForeground(table.getSelectionForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            toReturn.setForeground(table.getForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getBackground());
          }
        }
      } else if (column == 2) {
        // Status colors: 6 is gray, 401 to 600 orange (yellow text when selected), 601 to 800 and
        // 1001 to 1100 the color from getHSBColor (blue text when selected), 0 and 1 normal, and
        // every other code, including 2 to 5, 201 to 400 and 801 to 1000, red.
        int collStatus = (new Long( (String) value)).intValue();
        if (collStatus == 6) { // Scheduled
          if (isSelected) {
            toReturn.setForeground(Color.gray);
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            toReturn.setForeground(table.getForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(Color.gray);
          }
        } else if (collStatus > 400 && collStatus <= 600) { // Failing
          if (isSelected) {
            toReturn.setForeground(Color.yellow);
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            toReturn.setForeground(table.getForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(Color.orange);
          }
        } else if ( (collStatus > 600 && collStatus <= 800) || // Retrying
                   (collStatus > 1000 && collStatus <= 1100)) {
          if (isSelected) {
            toReturn.setForeground(Color.blue);
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            toReturn.setForeground(table.getForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(Color.getHSBColor(254.0f, 55.0f, 220.0f));
          }
        } else if (collStatus == 0 || collStatus == 1) { // Running/Stopped
          if (isSelected) {
            toReturn.setForeground(table.getSelectionForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            toReturn.setForeground(table.getForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getBackground());
          }
        } else { // Failed or unknown status, show in red.
          if (isSelected) {
            toReturn.setForeground(Color.red);
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            toReturn.setForeground(table.getForeground());
            ( (JComponent) toReturn).setOpaque(true);
            toReturn.setBackground(Color.red);
          }
        }
      } else { // Not Severity status, so no color
        // Columns 0 and 1 always use the table's normal or selection colors.
        if (isSelected) {
          toReturn.setForeground(table.getSelectionForeground());
          ( (JComponent) toReturn).setOpaque(true);
          toReturn.setBackground(table.getSelectionBackground());
        } else {
          // Color the row
          toReturn.setForeground(table.getForeground());
          ( (JComponent) toReturn).setOpaque(true);
          toReturn.setBackground(table.getBackground());
        }
      }
      return toReturn;
    }
  }

/**
 * Inner class representing a custom editor for the table.
 */
  class DmForNtCellEditor
      implements TableCellEditor, ActionListener, FocusListener {

    /**
     * Holds the label last returned by getTableCellEditorComponent; getCellEditorValue hands back
     * that component, not a cell value.
     */
    private java.lang.Object currentValue = null;

    public void pCleanUp() {
      currentValue = null;
    }

    public void addCellEditorListener(CellEditorListener cel) {
      // Registrations go to the panel's listenerList, so every column that uses this editor shares
      // them.
      listenerList.add(CellEditorListener.class, cel);
    }

    public void removeCellEditorListener(CellEditorListener cel) {
      listenerList.remove(CellEditorListener.class, cel);
    }

    protected void fireEditingStopped() {
      // EventListenerList keeps class and listener pairs in one array, so the loop steps back by
      // two from the last pair and reads the listener at i + 1. One ChangeEvent, with this editor
      // as source, is created on first use and reused for every later notification.
      Object[] listeners = listenerList.getListenerList();
      // Process the listeners last to first, notifying
      // those that are interested in this event
      for (int i = listeners.length - 2; i >= 0; i -= 2) {
        if (listeners[i] == CellEditorListener.class) {
          if (changeEvent == null) {
            changeEvent = new ChangeEvent(this);
          }
          ( (CellEditorListener) listeners[i + 1]).editingStopped(changeEvent);
        }
      }
    }

    public boolean stopCellEditing() {
      fireEditingStopped();
      // Always returns true, after the listeners have been told that editing stopped.
      return true;
    }

    public void cancelCellEditing() {
    }

    public boolean isCellEditable(EventObject eventObject) {
      // Returns false for every event, and shouldSelectCell passes on that same false answer.
      return false;
    }

    public java.lang.Object getCellEditorValue() {
      return currentValue;
    }

    public boolean shouldSelectCell(EventObject eventObject) {
      return this.isCellEditable(eventObject);
    }

    public Component getTableCellEditorComponent(JTable table,
                                                 java.lang.Object value,
                                                 boolean isSelected, int row,
                                                 int column) {
      // A new label in selection colors is made on each call and also kept as the editor value.
      Component toReturn = new JLabel();
      toReturn.setForeground(table.getSelectionForeground());
      ( (JComponent) toReturn).setOpaque(true);
      toReturn.setBackground(table.getSelectionBackground());
      currentValue = (java.lang.Object) toReturn;
      return toReturn;
    }

    public void actionPerformed(ActionEvent ae) {
      fireEditingStopped();
    }

    public void focusGained(FocusEvent fe) {
    }

    public void focusLost(FocusEvent fe) {
      // Focus loss and an action event both notify listeners that editing stopped, the same way
      // stopCellEditing does.
      fireEditingStopped();
    }
  }

}
