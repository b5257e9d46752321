package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.VectorSorted;
import com.syrerio.uif.util.Comparable;

import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * A table model wrapper that provides sorted and filtered data. The wrapped model is an MCLB
 * table. Sorting uses the ascending order of the <code>compareTo</code> method on the <code>
 * Comparable</code> interface. Filtering is implemented by a <code>FilterSpec</code>, a
 * prototype pattern in which the <code>FilterSpec</code> class specifies whether a row is
 * visible or invisible and subclasses implements different visibility tests. In this implementation,
 * the same filter spec applies to all users of the table model.
 */
public class SortedFilteredTableModel implements TableModel {
    
    private static final String COPYRIGHT = CpR.getCpR();
    
    /**
     * Filter used by the model; when none is set, every row is visible.
     */
    public static abstract class FilterSpec {
        /**
         * Determines if the filter spec currently applied
         * makes the item visible.
         *
         * @param data The item to examine
         *
         * @return true if the item is visible
         */
        public abstract boolean isVisible(Comparable data);
    }
    
    /**
     * If implemented in a custom formatter, splits up an object
     * into several values placed into table columns.
     */
    public static interface RowFormatter {
        /**
         * Splits up an object into several values to be placed in columns.
         *
         * @param object The data object
         *
         * @return The column values, a data object array
         */
        public Object[] toRowData(Object object);
    }
    
    /**
     * Holds the visible rows in the same order as sortedFilteredData_, each row keyed by its data
     * object.
     */
    private MclbTableModel tableModel_ = new MclbTableModel();
    private RowFormatter rowFormatter_;
    /**
     * Keeps every added object, visible or not, so rebuild can filter it again.
     */
    private Vector allData_ = new Vector();
    private VectorSorted sortedFilteredData_ = new VectorSorted();
    private FilterSpec filterSpec_;
    
    /**
     * Constructs a linear, filtered and sorted data structure.
     *
     * @param formatter Parses an object into a set of individual column values.
     */
    public SortedFilteredTableModel(RowFormatter formatter) {
        super();
        rowFormatter_ = formatter;
    }
    
    /**
     * Adds a new data object to the model.
     *
     * @param data The new object
     *
     * @see com.syrerio.uif.util.Comparable
     */
    public void add(Comparable data) {
        // add to all data
        allData_.addElement(data);
        // add to sorted and filtered data
        if ( filterSpec_ == null || filterSpec_.isVisible(data) ) {
            // VectorSorted places the element in sort order, so indexOf gives the table row where
            // it must be inserted.
            sortedFilteredData_.addElement(data);
            // indexOf matches by equals, so with duplicates the row of the first equal element is
            // used.
            int row = sortedFilteredData_.indexOf(data);
            // add to table model
            Object[] value = rowFormatter_.toRowData(data);
            tableModel_.insertRow(value, row, data);
        }
    }
    
    /**
     * Removes a data object from the model.
     *
     * @param data The object in question EXACTLY as provided to <code>add</code>
     *
     * @see #add
     */
    public void remove(Comparable data) {
        // The object is removed from all three stores, and each removal is skipped when the object
        // is not present there.
        allData_.removeElement(data);
        int index = sortedFilteredData_.indexOf(data);
        if ( index >= 0 ) {
            sortedFilteredData_.removeElementAt(index);
        }
        
        index = tableModel_.getRowIndex(data);
        if ( index >= 0 ) {
            tableModel_.removeRow(index);
        }
    }
    
    /**
     * Removes a data object from the model at a specified row.
     *
     * @param row The row, as filtered and sorted.
     */
    public void remove(int row) {
        // Looks up the key by table row, so the row index counts visible, sorted rows.
        Object data = getRowKey(row);
        if ( data != null ) {
            remove((Comparable)data);
        }
    }
    
    /**
     * Replaces an existing data object with a new one. This is equivalent to
     * removing the old and inserting the new.
     *
     * @param oldData The old data
     * @param newData The new data
     */
    public void update(Comparable oldData, Comparable newData) {
        // Done as remove then add, so the new object is filtered and sorted again and may land on
        // a different row or be hidden.
        remove(oldData);
        add(newData);
    }
    
    /**
     * Removes all data.
     */
    public void removeAll() {
        allData_.removeAllElements();
        sortedFilteredData_.removeAllElements();
        tableModel_.removeAllRows();
    }
    
    /**
     * Regenerates filtered data and the table model.
     */
    public void rebuild(){
        // make a backup copy, since removeAll clears allData_
        Vector all = (Vector)allData_.clone();

        removeAll();
        for ( int i = 0; i < all.size(); i++ ) {
            Comparable data = (Comparable)all.elementAt(i);
            add(data);
        }
    }
    
    /**
     * Specifies the criteria for filtering the data.
     *
     * @param spec The filter criteria
     */
    public void setFilterSpec(FilterSpec spec) {
        // Compared by reference, so passing the same spec object again does not rebuild even if
        // its criteria have changed; setting null shows all rows.
        if ( filterSpec_ != spec ) {
            filterSpec_ = spec;
            rebuild();
        }
    }
    
    /**
     * @return The filter criteria
     *
     * @see #setFilterSpec
     */
    public FilterSpec getFilterSpec() {
        return filterSpec_;
    }
    
    /**
     * @return The key assigned to a table row.
     *
     * @see #add, #remove(int)
     * @see #remove(Comparable)
     */
    public Object getRowKey(int row) {
        return tableModel_.getRowKey(row);
    }

    /**
     * Finds the row in the model that corresponds to the given key.
     *
     * @param rowKey The key in question
     *
     * @return Index of row containing the key, or -1 if not present
     *
     * @see #add(Comparable)
     * @see #remove(Comparable)
     */
    public int getRowIndex(Object rowKey) {
      return tableModel_.getRowIndex(rowKey);
    }
    
    /**
     * Adds a listener to the underlying table model. Based on the
     * <code>javax.swing.table.TableModel</code> interface 
     *
     * @param listener The listener for table data changes
     */
    public void addTableModelListener(TableModelListener listener) {
        tableModel_.addTableModelListener(listener);
    }
    
    /**
     * Removes a listener to the underlying table model. Based on the
     * <code>javax.swing.table.TableModel</code> interface 
     *
     * @param listener The listener of table data changes
     */
    public void removeTableModelListener(TableModelListener listener) {
        tableModel_.removeTableModelListener(listener);
    }
    
    /* Inherited from TableModel - methods called by JTable */
    
    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount() {
        return tableModel_.getRowCount();
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int row, int col) {
        return tableModel_.getValueAt(row, col);
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount() {
        return tableModel_.getColumnCount();
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int col) {
        return tableModel_.getColumnName(col);
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnClass(int)
     */
    public Class getColumnClass(int col) {
        return tableModel_.getColumnClass(col);
    }
    
   /* (non-Javadoc)
    * @see javax.swing.table.TableModel#isCellEditable(int, int)
    */
    public boolean isCellEditable(int row, int col){
        return tableModel_.isCellEditable(row, col);
    }
    
   /* (non-Javadoc)
    * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
    */
    public void setValueAt(Object value, int row, int col) {
        tableModel_.setValueAt(value, row, col);
    }
}
