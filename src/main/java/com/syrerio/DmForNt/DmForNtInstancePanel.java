package com.syrerio.DmForNt;

import com.syrerio.DmForNt.model.DmDataViewModel;
import com.syrerio.DmForNt.model.HealthConsoleCDEvent;
import com.syrerio.DmForNt.model.HealthConsoleInfoForDataView;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.guilibs.TWGTable;
import com.syrerio.guilibs.TWGTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class DmForNtInstancePanel extends javax.swing.JPanel
    implements java.awt.event.ActionListener, DmForNtConstants,
               MouseListener, javax.swing.event.ListSelectionListener {
  private static final String COPYRIGHT = CpR.getCpR();
  private DmForNtDefaultInstanceBrowser instanceBrowser;
  private TWGTable table;
  private TWGTableModel model;
  private DmForNtIndCellRender ccr;
  private DmForNtIndCellEditor cce;
  private DefaultListSelectionModel dlsm;
  private DmDataViewModel dtvModel;
  private Object updateSem = new Object();


  public DmForNtInstancePanel(DmForNtDefaultInstanceBrowser browser) {
    instanceBrowser = browser;

    ccr = new DmForNtIndCellRender(this);
    cce = new DmForNtIndCellEditor();

    dtvModel = DmDataViewModel.getDmDataViewModel();

    // Must run after ccr and cce are built, since createTable installs them on every column.
    createTable();


    // setting my layout
    setLayout(new BorderLayout());

    //  add scrollable table
    JScrollPane sp = table.getScrollableView();
    // 30 is JScrollPane's HORIZONTAL_SCROLLBAR_AS_NEEDED.
    sp.setHorizontalScrollBarPolicy(30);   // show horizontal as needed
    add(sp, BorderLayout.CENTER);
  }

  /**
  * getTable - get the TWGTable
  * @return TWGTable
  */
  public TWGTable getTable() {
   return table;
  }

  public void pCleanUp() {
    // Use the synch object in a synchronized block to synchronize
    // with any code potentially referencing objects that may be cleaned up.
    
    if (updateSem != null) {
      // Holding updateSem keeps addConnection and refreshConnection from touching the table while
      // it is torn down; afterwards updateSem is null, so a second call skips this block.
      synchronized (updateSem) {
        remove(table);
      
        // clean up the edit component (and renderer)
        if (table.getCellEditor() != null) {
          // Ends any edit in progress before the editor is discarded.
          table.getCellEditor().stopCellEditing();
        }
      
        ccr.pCleanUp();
        ccr = null;
        cce.pCleanUp();
        cce = null;
      
        // set all of these first, before tableCleanup, so not lose
        // referencing to get to remove editor/renderer
        int colCount = table.getColumnCount();
        // ccr and cce are null by now, so this replaces the panel's renderer and editor with null
        // for every column class before tableCleanup.
        for (int i = 0; i < colCount; i++) {
          table.setDefaultRenderer(table.getColumnClass(i), ccr);
          table.setDefaultEditor(table.getColumnClass(i), cce);
        }
        table.tableCleanup();
        table = null;
        
        model = null;
        instanceBrowser = null;
        
        updateSem = null;
      }
      
    }
    
    instanceBrowser = null;
    // Once listenerList is null, an add, remove or fire on the cell editor throws
    // NullPointerException.
    listenerList = null;
    dlsm = null;
  } 
  
  /**
  * getNlsString
  * @param key
  * @return String
  */
  public String getNlsString(String key) {
    // Valid only before pCleanUp; afterwards instanceBrowser is null.
    return instanceBrowser.getNlsString(key);
  }

  /**
  * addConnection - add a connection entry to the instances 
  *                 being displayed
  * @param connectionEP - endpoint name
  * @param instanceList - array of instances 
  */
  public void addConnection(String connectionEP, aDmForNtInstance[] instanceList) {
    String column1Key;
    String column2H;
    Integer column2Health;
    for (int i = 0; i < instanceList.length; i++) {
      Object[] row = new Object[2];
      column1Key = new String(instanceList[i].GetKey());
      // Health goes long to String to Integer; a value outside int range makes new Integer throw
      // NumberFormatException.
      column2H = new Long(instanceList[i].GetHealth()).toString();
      column2Health = new Integer(column2H);
      row[0] = column1Key;
      row[1] = column2Health;
      // do synchronization on sem, check for null
      if (updateSem != null) {
        synchronized (updateSem) {
          // Checked again inside the lock because pCleanUp may have nulled updateSem while this
          // thread waited.
          if (updateSem != null) {
          	if (table != null) {
              table.addRow(row);
          	}
          }
        }
      }
    }
    if (instanceBrowser != null) {
      instanceBrowser.setPropertiesStatusReady();
    }
  }

  /** refreshConnection - flush the current instance list and
   *              go with what the monitor finds
   * @param connectionEP - endpoint name
   * @param instanceList - array of instances
   */
  public void refreshConnection(String connectionEP, aDmForNtInstance[] instanceList) {

    if (updateSem != null) {
      synchronized (updateSem) {
        if (updateSem != null) {
        	if (model != null) {
        	  model.removeAllRows();
        	}
        }
      }
    }
    
    if (instanceList != null) {
      for (int i = 0; i < instanceList.length; i++) {

        if (updateSem != null) {
          synchronized (updateSem) {
            if (updateSem != null) {
        	  if (model != null) {    
                Object[] row = new Object[2];
                row[0] = new String(instanceList[i].GetKey());
                String name = new Long(instanceList[i].GetHealth()).toString();
                // Converted to Integer because the renderer casts column 1 values to Integer.
                row[1] = new Integer(name);
                table.addRow(row);
        	  }
            }
          }
        }
      }
    }
    if (instanceBrowser != null) {
      instanceBrowser.setPropertiesStatusReady();
    }
    
    // Skipped after pCleanUp, when table is null.
    if (table != null) {
      table.repaint();
    }
  }


  /**
  * private
  * createTable - build the instance table with its renderer, editor
  * and selection model
  */
  private void createTable() {
    if (updateSem != null) {
      synchronized (updateSem) {
        // check updateSem isn't null before doing anything here
        // since nulled in pCleanUp
        if (updateSem != null) {
          // create sample data
          
          Object[][] data = new Object[1][2];
          String[] columnNames = new String[2];
          
          data[0][0] = new String("Dummy");
          data[0][1] = new Integer(0);
          
          // Needs instanceBrowser to be set already, which the constructor does before calling
          // this.
          columnNames[0] = getNlsString("key"); 
          columnNames[1] = getNlsString("health"); 
          
          // create the table model
          table = new TWGTable(data, columnNames);
          
          table.lockTable();
          
          table.setShowGrid(true);
          // The cast assumes TWGTable always builds a TWGTableModel.
          model = (TWGTableModel)table.getModel();
          
          // Always set the cellRenderer - it may already have been allocated
          int colCount = table.getColumnCount();
          
          // Defaults are set per column class, so every column that shares a class gets the same
          // renderer and editor.
          for (int i =0; i < colCount; i++) {
            table.setDefaultRenderer(table.getColumnClass(i), ccr);
            table.setDefaultEditor(table.getColumnClass(i), cce);
            table.setBeveledColumnHeader(i, SwingConstants.CENTER);
          }
          table.setUserCanHideColumns(false);

          table.getTableHeader().setReorderingAllowed(false);
          table.setRowSelectionAllowed(true);
          table.setColumnSelectionAllowed(false);
          table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
          // set minimum column widths
          table.getColumnAtIndex(0).setMinWidth(50);  // key
          table.getColumnAtIndex(1).setMinWidth(50);  // health 
          
          // set up the selection model
          dlsm = new DefaultListSelectionModel();
          // Single selection keeps getSelectedRow in mouseClicked unambiguous.
          dlsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
          dlsm.addListSelectionListener(this);
          table.setSelectionModel(dlsm);
          table.addMouseListener(this);
          table.sizeColumnsToFit(0);
          
          // need to remove data after resize...
          model.removeAllRows();
        }
      }
    }
  }

  /* Methods to handle listener interfaces */

  /**
   * valueChanged for ListSelectionListeners
   * @param e - ListSelectionEvent
   */
  public void valueChanged(javax.swing.event.ListSelectionEvent e) {
  }

  /**
   * mousePressed for MouseListeners
   * @param e - MouseEvent
   */
  // Called when a mouse button is being pressed over a component.
  public void mousePressed(java.awt.event.MouseEvent e) {
  }

  /**
   * mouseReleased for MouseListeners
   * @param e - MouseEvent
   */
  // Called when a mouse button is released over a component.
  public void mouseReleased(java.awt.event.MouseEvent e) {
  }

  /**
   * mouseEntered for MouseListeners
   * @param e - MouseEvent
   */
  // Called when a mouse enters a component.
  public void mouseEntered(java.awt.event.MouseEvent e) {
  }

  /**
   * mouseExited for MouseListeners
   * @param e - MouseEvent
   */
  // Called when a mouse exits a component.
  public void mouseExited(java.awt.event.MouseEvent e) {
  }

  /**
   * mouseClicked for MouseListeners
   * @param e - MouseEvent
   */
  // Called when a mouse button is pressed and then released without moving.
  public void mouseClicked(java.awt.event.MouseEvent e) {
    // Only a double click on a selected row sends that row's key, with the current indication's
    // names, to the data view model.
    if (e.getClickCount() == 2) {
      // did they select a row
      int row = table.getSelectedRow();
      if (row != -1) {
        String key = (String)model.getValueAt(row, 0);
        DmForNtProcessIndication indObj = instanceBrowser.getIndication();
        String indName = indObj.GetIndicationName();
        String indDesc = indObj.getNlsIndicationName();
        String rmName = indObj.getProcessResModel().GetResourceModelName();
        String rmDesc = indObj.getProcessResModel().getNlsResourceModelName();
        String colName = indObj.getProcessResModel().GetCollectionName();
        String colDesc = indObj.getProcessResModel().getMoid();
        
        HealthConsoleInfoForDataView inst = new HealthConsoleInfoForDataView(
            indName, indDesc, rmName, rmDesc, colName, colDesc, key);     
        HealthConsoleCDEvent hce = 
          new HealthConsoleCDEvent(inst, (long)1, (long)0);
        hce.deliver(dtvModel);
      }
    }
  }

  /**
   * actionPerformed - for ActionListener
   * @param e - ActionEvent
   */
  public void actionPerformed(java.awt.event.ActionEvent e) {
    return;
  } 

  /**
   * Resolves a class by name and turns a lookup failure into NoClassDefFoundError; used to load
   * CellEditorListener once into cellEditorListenerClass.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // this class holds references while it hooks the table, pCleanUp
  // releases them
  static class DmForNtIndCellRender extends javax.swing.JComponent 
               implements javax.swing.table.TableCellRenderer {

    Component toReturn;
    private DmForNtInstancePanel outerPanel;

    // this constructor is passed in the outer panel class
    public DmForNtIndCellRender(DmForNtInstancePanel panel) {
      outerPanel = panel;
      outerPanel = panel;
      toReturn = new javax.swing.JLabel();
    }
    
    /**
     * Only the label is dropped here; pCleanUp on the outer panel nulls its own fields.
     */
    public void pCleanUp() {
      toReturn = null;
      // dont dereference outer panel, since cleanuped by other methods
    }

    /**
    * getTableCellRendererComponent - called with args prior to painting
    * @param table - JTable
    * @param value - Object
    * @param isSelected - true if cell is selected
    * @param hasFocus - true if has focus
    * @param row - int
    * @param column - int
    * @return Component
    */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, 
                                                   int row, int column) {

      // Starts empty so an unknown column gets a blank label.
      String text = new String("");
      Long health;

      switch (column) {
        case 0:  // key
          text = (String)value;
          break;
        case 1: // Health
          // Column 1 must hold an Integer; any other type throws ClassCastException.
          text = ((Integer)value).toString();
          break;
        default:
          break;
      }

      ((javax.swing.JLabel)toReturn).setText(text);

      // Health bands: below 5 is red, 5 to 29 is orange, 30 and above uses the table colors. For
      // example, 4 is red and 29 is orange.
      if (column == 1) {        //  health column
        health = new Long(text);
        if (health < 5) {
          if (isSelected) {
            toReturn.setForeground(java.awt.Color.red);
            ((javax.swing.JComponent)toReturn).setOpaque(true);
            toReturn.setBackground(table.getSelectionBackground());
          } else {
            toReturn.setForeground(table.getForeground());
            ((javax.swing.JComponent)toReturn).setOpaque(true);
            toReturn.setBackground(java.awt.Color.red);
          }
        } else {
          if (health < 30) {
            if (isSelected) {
              toReturn.setForeground(java.awt.Color.orange);
              ((javax.swing.JComponent)toReturn).setOpaque(true);
              toReturn.setBackground(table.getSelectionBackground());
            } else {
              toReturn.setForeground(table.getForeground());
              ((javax.swing.JComponent)toReturn).setOpaque(true);
              toReturn.setBackground(java.awt.Color.orange);
            }
          } else {         // health not  in alarm
            if (isSelected) {
              toReturn.setForeground(table.getSelectionForeground());
              ((javax.swing.JComponent)toReturn).setOpaque(true);
              toReturn.setBackground(table.getSelectionBackground());
            } else {
              toReturn.setForeground(table.getForeground());
              ((javax.swing.JComponent)toReturn).setOpaque(true);
              toReturn.setBackground(table.getBackground());
            }
          }
        }
      } else {            // everybody else
        if (isSelected) {
          toReturn.setForeground(table.getSelectionForeground());
          ((javax.swing.JComponent)toReturn).setOpaque(true);
          toReturn.setBackground(table.getSelectionBackground());
        } else {
          toReturn.setForeground(table.getForeground());
          ((javax.swing.JComponent)toReturn).setOpaque(true);
          toReturn.setBackground(table.getBackground());
        }
      }
      
      // One shared label is reused for every cell, so each branch must set all colors again.
      return toReturn;
    }
  }

  /**
   * An inner class so its listeners use the outer panel's listenerList and changeEvent.
   */
  class DmForNtIndCellEditor
      implements javax.swing.table.TableCellEditor,
                 java.awt.event.ActionListener, 
                 java.awt.event.FocusListener {

    private Object currentValue;

    public void pCleanUp() {
      currentValue = null;
    }
    
    public DmForNtIndCellEditor()
    {
      // empty constructor
    }

    /**
    * addCellEditorListener
    * @param l - CellEditorListener
    */
    public void addCellEditorListener(javax.swing.event.CellEditorListener l) {
      listenerList.add((cellEditorListenerClass != null ?
          cellEditorListenerClass : (cellEditorListenerClass =
          class$("javax.swing.event.CellEditorListener"))), l);
    }

    /**
    * removeCellEditorListener
    * @param l - CellEditorListener
    */
    public void removeCellEditorListener(javax.swing.event.CellEditorListener l) {
      listenerList.remove((cellEditorListenerClass != null ?
          cellEditorListenerClass : (cellEditorListenerClass = class$("javax.swing.event.CellEditorListener"))), l);
    }

    /**
    * fireEditingStopped
    * @param none
    */
    protected void fireEditingStopped() {
      // Guaranteed to return a non-null array
      Object[] listeners = listenerList.getListenerList();
      // Process the listeners last to first, notifying
      // those that are interested in this event
      for (int i = listeners.length-2; i>=0; i-=2) {
        if (listeners[i]== (cellEditorListenerClass != null ?
            cellEditorListenerClass : (cellEditorListenerClass =
            class$("javax.swing.event.CellEditorListener")))) {
          // Lazily create the event:
          if (changeEvent == null) {
            // A single event is created and reused for every later notification.
            changeEvent = new javax.swing.event.ChangeEvent(this);
          }
          ((javax.swing.event.CellEditorListener)listeners[i+1]).
              editingStopped(changeEvent);
        }
      }
    }

    /**
    * stopCellEditing
    * @param none
    * @return true
    */
    public boolean stopCellEditing() {
      fireEditingStopped();
      return true;
    }
    
    /**
    * cancelCellEditing
    * @param none
    * @return void
    */
    public void cancelCellEditing() { 
      // empty callback
    }

    /**
    * isCellEditable
    * @param eo - EventObject
    * @return false
    */
    public boolean isCellEditable(EventObject eo) {
      // Cells are never editable, so this editor only ever ends edits.
      return false;
    }

    /**
    * getCellEditorValue
    * @return currentValue - Object
    */
    public Object getCellEditorValue() {
      return currentValue;
    }

    /**
    * shouldSelectCell
    * @param eo - EventObject
    * @return false
    */
    public boolean shouldSelectCell(EventObject eo) {
      return isCellEditable(eo);
    }

    /**
    * getTableCellEditorComponent
    * @param table - JTable
    * @param o - Object
    * @param bl - boolean
    * @param int1 - int
    * @param int2 - int
    * @return the editor component
    */
    public Component getTableCellEditorComponent(JTable table,
                                                 Object o, boolean bl, 
                                                 int int1, int int2) {
      // For now, we return a basic component.
      Component jt = new javax.swing.JLabel();
      jt.setForeground(table.getSelectionForeground());
      ((javax.swing.JComponent)jt).setOpaque(true);
      jt.setBackground(table.getSelectionBackground());

      // The value reported back is the label itself, not the cell's data.
      currentValue = jt;
      return jt;
    }

    /**
    * actionPerformed
    * @param e - ActionEvent
    * @return void
    */
    public void actionPerformed(ActionEvent e) {
      fireEditingStopped();
    }

    /**
    * focusGained
    * @param e - FocusEvent
    * @return void
    */
    public void focusGained(java.awt.event.FocusEvent e) {
      // empty focusGained ... need to see if you would ever care
    }

    /**
    * focusLost
    * @param e - FocusEvent
    * @return void
    */
    public void focusLost(java.awt.event.FocusEvent e) {
      fireEditingStopped();
    }
  }

  protected transient javax.swing.event.ChangeEvent changeEvent;
  protected javax.swing.event.EventListenerList listenerList =
            new javax.swing.event.EventListenerList();
  static Class cellEditorListenerClass;
}
