/*
 * Shows a two-column Swing table of indications (a name and a worst-health number) inside a scroll
 * pane, and reports the selected row to the owning indication browser. The constructor builds the
 * renderer and editor, then createTable installs them and removes a placeholder row. After that,
 * addConnection appends rows and refreshConnection updates the health of rows whose name matches.
 * Table changes and the cleanup are serialized on updateSem, and pCleanUp nulls that lock so later
 * add or refresh calls do nothing to the table. Both update methods end by telling the browser its
 * status is ready, when a browser is still attached.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.guilibs.TWGTable;
import com.syrerio.guilibs.TWGTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class DmForNtIndTablePanel extends JPanel implements ActionListener, DmForNtConstants, MouseListener, ListSelectionListener{

    
    private static final String COPYRIGHT = CpR.getCpR();
    private DmForNtDefaultIndicationBrowser indicationBrowser;
    private TWGTable table;    
    private TWGTableModel model;
    private DmForNtIndCellRender ccr;//---Renders the indication table cells
    private DmForNtIndCellEditor cce;//---(CellEditor) Keeps the table cell view the same when editing.
    private DefaultListSelectionModel dlsm;
    /**
     * Lock guarding table and model. pCleanUp sets it to null to tell the other methods to skip
     * their work, so each checks it again once inside the synchronized block.
     */
    private Object updateSem = new Object();
    protected transient ChangeEvent changeEvent;
    /**
     * Holds the cell editor's listeners; the inner editor class registers and fires through this
     * panel-level list.
     */
    protected EventListenerList listenerList = new EventListenerList();

    public DmForNtIndTablePanel(DmForNtDefaultIndicationBrowser theIndicationBrowser ){
              
        super();

        indicationBrowser = theIndicationBrowser;

        // Renderer and editor must exist before createTable, which installs them as the default
        // for each column class. indicationBrowser must also be set first, because createTable
        // reads the column titles through getNlsString.
        ccr = new DmForNtIndCellRender(this);
        cce = new DmForNtIndCellEditor();
        
        createTable();
        
        setLayout (new BorderLayout());

        JScrollPane scrollView = table.getScrollableView();
        scrollView.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        add(scrollView, BorderLayout.CENTER);

    }

    public TWGTable getTable() { return table; }

    /**
     * Tears the panel down under the lock: any active edit is stopped first, then the renderer and
     * editor are released and reinstalled as null defaults, and the table, model and lock are
     * dropped. A second call finds updateSem null and only clears the remaining fields.
     */
    public void pCleanUp(){
         if (updateSem != null) {
            synchronized(updateSem) {
                remove(table);
                if (table.getCellEditor()!=null)
                    table.getCellEditor().stopCellEditing();
                ccr.pCleanUp();
                ccr = null;
                cce.pCleanUp();
                cce = null;
                for (int i=0; i<table.getColumnCount(); i++){
                    table.setDefaultRenderer( table.getColumnClass(i),ccr);
                    table.setDefaultEditor(table.getColumnClass(i),cce);
                }
                table.tableCleanup();
                table = null;
                model = null;
                indicationBrowser = null;
                // Clearing the lock inside its own block makes threads waiting on it find null
                // after entry and leave without touching the table.
                updateSem = null;
            }
         }
          indicationBrowser = null;
          listenerList = null;
          dlsm = null;
        
    }

    public String getNlsString(String key){
        return indicationBrowser.getNlsString(key);
    }

    public String getResModelNlsString(String RMName,String key){
        return indicationBrowser.getResModelNlsString(RMName, key);
    }

    /**
     * Appends one row per indication, name then worst health, taking the lock separately for each
     * row. Names already in the table are not checked, so two calls with the same names give
     * duplicate rows.
     */
    public void addConnection(String moid, aDmForNtIndication[] indications) {
        for(int i=0;i<indications.length;i++){
            Object[] tempNewRow = new Object[2];
            tempNewRow[0] = new String(indications[i].GetIndicationName());
            // Worst health is a long turned into an Integer by parsing its decimal text; a value
            // outside the int range makes that parse throw NumberFormatException.
            tempNewRow[1] = new Integer(new Long(indications[i].GetWorstHealth()).toString());

            if (updateSem != null) {
                synchronized(updateSem) {
                    if ((updateSem != null) && (table != null)) {
                        table.addRow (tempNewRow);
                    }
                }
            }
        }
        if (indicationBrowser!=null)
            indicationBrowser.setPropertiesStatusReady();
    }

    /**
     * Updates only the health column. Each indication is looked up by exact name with a linear
     * scan, only the first matching row changes, and names with no row are ignored rather than
     * added. For example, an indication "Disk" with worst health 12 rewrites column 1 of the row
     * whose column 0 is "Disk" to 12.
     */
    public void refreshConnection(String moid, aDmForNtIndication[] indications) {
        //---Go through recently collected indications and update the matching table rows
        for (int i=0; i< indications.length; i++) {
            String theName = (indications[i]).GetIndicationName();
            Integer theWorstHealth = new Integer(new Long(indications[i].GetWorstHealth()).toString());

            if (updateSem != null) {
                synchronized(updateSem) {
                    if ((updateSem != null) && (model != null)) {
                        for (int j=0; j< model.getRowCount(); j++) {
                            String modelName = (String)model.getValueAt(j,0);
                            if (modelName.compareTo(theName)==0) {
                                model.setValueAt(theWorstHealth, j, 1);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (indicationBrowser!=null)
            indicationBrowser.setPropertiesStatusReady();
    }

    /**
     * Builds the table from one placeholder row, with column titles read through getNlsString, and
     * registers the renderer and editor for each column's class. The placeholder is removed at the
     * end so the table starts empty.
     */
    private void createTable(){

         if (updateSem != null) {
              synchronized(updateSem) {
                  if (updateSem != null) {
                      final int nCols = 2;
                      final int nRows = 1;

                      Object[][] dummyData = new Object[nRows][nCols];
                      String[] columnNames = new String[nCols];

                      for (int i=0; i<nRows; i++)
                        dummyData[0][i] = new String("Dummy");
                      dummyData[0][1] = new Integer(0);
                      columnNames[0] = getNlsString("trouble");
                      columnNames[1] = getNlsString("worst_health");
                      table = new TWGTable(dummyData,columnNames);
                      table.lockTable();

                      table.setShowGrid(true);
                      model = (TWGTableModel)table.getModel();

                      for (int i=0; i<table.getColumnCount(); i++){
                         table.setDefaultRenderer(table.getColumnClass(i),ccr);
                         table.setDefaultEditor(table.getColumnClass(i),cce);
                         table.setBeveledColumnHeader(i, javax.swing.SwingConstants.CENTER);
                      }
                         table.setUserCanHideColumns(false);
                         table.getTableHeader().setReorderingAllowed(false);
                         table.setRowSelectionAllowed (true);
                         table.setColumnSelectionAllowed (false);
                         // When a column is resized, the columns to its right absorb the change,
                         // but neither column goes below 50 pixels.
                         table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
                         table.getColumnAtIndex(0).setMinWidth(50);
                         table.getColumnAtIndex(1).setMinWidth(50);
                        
                      // Single selection means valueChanged only ever has one row to report.
                      dlsm = new DefaultListSelectionModel();
                      dlsm.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
                      dlsm.addListSelectionListener (this);
                      table.setSelectionModel(dlsm);
                      table.addMouseListener(this);
                      table.sizeColumnsToFit(0);

                      // now remove the dummy row
                      model.removeAllRows();
                  }
              }
         }
    }

    /**
     * Acts only on the final event of a selection change, and a cleared selection (-1) is ignored.
     * It reads the name in the selected row and hands the browser a new indication with that name,
     * an empty description and worst health 0.
     */
    public void valueChanged( ListSelectionEvent e ) {

        if(!e.getValueIsAdjusting()) {

            int selectedInd = table.getSelectedRow();            
            if (selectedInd != -1){
                String indicationName =(String)model.getValueAt(selectedInd,0);                
                String description = new String();              
                Integer worst_health = (Integer)model.getValueAt(selectedInd,1);               
                aDmForNtIndication selectedIndication = new DmForNtIndication(indicationName,description, 0);                
                
                indicationBrowser.setSelectedIndication(selectedIndication);                
                
            }
        }
    }
    

    public void actionPerformed(ActionEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
    }

    /**
     * Editor whose isCellEditable, and so shouldSelectCell, return false, so an event never starts
     * an edit. If the table asks for a component anyway, it returns an empty label in the
     * selection colors and keeps it as the editor value. Stopping, an action or a focus loss fires
     * editingStopped to the listeners in the panel's listenerList.
     */
    class DmForNtIndCellEditor implements TableCellEditor,ActionListener,FocusListener{
        private Object currentValue;        

        public void pCleanUp(){
           currentValue = null;
            
         }


        public void addCellEditorListener(CellEditorListener l) {
            listenerList.add(CellEditorListener.class, l);
        }


        public void removeCellEditorListener(CellEditorListener l) {
            listenerList.remove(CellEditorListener.class, l);
        }

        /**
         * Walks the listener list from the end in type/listener pairs, as EventListenerList stores
         * them, and notifies only CellEditorListener entries. One ChangeEvent is made on first use
         * and reused for every later notification.
         */
        protected void fireEditingStopped() {
            Object[] listeners = listenerList.getListenerList();
            for (int i = listeners.length-2; i>=0; i-=2) {
                if (listeners[i]==CellEditorListener.class) {
                    if (changeEvent == null)
                        changeEvent = new ChangeEvent(this);
                    ((CellEditorListener)listeners[i+1]).editingStopped(changeEvent);
                }
            }
        }


        /**
         * Always succeeds, so the stopCellEditing call in pCleanUp never vetoes the teardown.
         */
        public boolean stopCellEditing() {
	        fireEditingStopped();
	        return true;
        }


        public void cancelCellEditing() {
        }


        public boolean isCellEditable(EventObject anEvent) {
	        return false;
        }


        public Object getCellEditorValue() {
	        return currentValue;
        }

       
        public boolean shouldSelectCell(EventObject anEvent) {
        	return isCellEditable (anEvent);
        }

        //---Returns an empty label drawn in the selection colors.
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
              Component toReturn = new JLabel();

              toReturn.setForeground(table.getSelectionForeground());
              ((JComponent)toReturn).setOpaque(true);
              toReturn.setBackground(table.getSelectionBackground());
              currentValue = toReturn;

              return toReturn;
        }

          public void actionPerformed( ActionEvent e ) {
                fireEditingStopped();
          }

          public void focusGained( FocusEvent e ) {
            {/*Intentionally Blank*/}
          }

          public void focusLost( FocusEvent e ) {
                fireEditingStopped();
          }
    }

    /**
     * Reuses one JLabel for every cell and resets its text and colors on each call, so no state
     * carries over from the previous cell.
     */
    static class DmForNtIndCellRender extends JComponent implements TableCellRenderer 
    {
          private DmForNtIndTablePanel indTablePanel;
          Component toReturn;

          public DmForNtIndCellRender(DmForNtIndTablePanel theIndTablePanel){
              super();
              indTablePanel = theIndTablePanel;
              
              toReturn = new JLabel();
          }

          public void pCleanUp(){
              toReturn = null;
          }

          //---In this case, value is the actual value from the row and the column
          public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
              String theString = "";
              long longValue;

              // Column 0 shows the indication name translated through the browser's resource-model
              // strings, keyed by the raw name. Column 1 shows the health integer as text, and any
              // other column leaves the text empty.
              switch (column) {
                case 0: //---indication name
                    theString = indTablePanel.getResModelNlsString(indTablePanel.indicationBrowser.getResModel().GetResourceModelName(), (String)value);
                    break;
                case 1: //---worst health
                    theString = ((Integer)value).toString();
                    break;
                }
                
               ((JLabel)toReturn).setText(theString);
                // Health is colored by band: below 5 red, below 30 orange, otherwise the table's
                // normal colors. For a value of 12, an unselected cell gets an orange background;
                // when selected, the text turns orange over the selection background so the row
                // highlight stays visible.
                if (column == 1 ){
                    longValue = new Long(theString).longValue();
                    if (longValue < 5) {    //--red range
                        if( isSelected ) {
                            toReturn.setForeground(java.awt.Color.red);
                            ((JComponent)toReturn).setOpaque (true);
                            toReturn.setBackground(table.getSelectionBackground() );
                        }
                        else {
                            toReturn.setForeground(table.getForeground());
                            ((JComponent)toReturn).setOpaque (true);
                            toReturn.setBackground(java.awt.Color.red);
                        }
                    } else if (longValue < 30) { //--orange range
                        if( isSelected ) {
                            toReturn.setForeground(java.awt.Color.orange);
                            ((JComponent)toReturn).setOpaque (true);
                            toReturn.setBackground(table.getSelectionBackground() );
                        }
                        else {
                            toReturn.setForeground(table.getForeground());
                            ((JComponent)toReturn).setOpaque (true);
                            toReturn.setBackground(java.awt.Color.orange);
                        }
                    } else {    //--green range
                        if( isSelected ) {
                            toReturn.setForeground( table.getSelectionForeground() );
                            ((JComponent)toReturn).setOpaque (true);
                            toReturn.setBackground(table.getSelectionBackground() );
                        }
                        else{
                            toReturn.setForeground(table.getForeground());
                            ((JComponent)toReturn).setOpaque (true);
                            toReturn.setBackground(table.getBackground());
                        }
                    }

                }
                else if( isSelected ) {
                    // A JLabel paints its background only when opaque, so every branch sets
                    // opacity before choosing a background.
                    toReturn.setForeground(table.getSelectionForeground());
                    ((JComponent)toReturn).setOpaque (true);
                    toReturn.setBackground(table.getSelectionBackground());
                }
                else{
                    toReturn.setForeground( table.getForeground() );
                    ((JComponent)toReturn).setOpaque (true);
                    toReturn.setBackground(table.getBackground());
                }

              return toReturn;
          }


    }

}
