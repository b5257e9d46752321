// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * A table model of rows (Object[]) that may each carry a key. data_ and keys_ hold the rows and
 * their keys in row order; keyTable_ maps each non-null key to its row index as an Integer.
 * Subclasses that change these fields call notifyAll to tell the listeners.
 */
public class UFMclbTableModel extends AbstractTableModel {

    protected Vector data_;
    protected Vector keys_;
    protected Hashtable keyTable_;

    public UFMclbTableModel() {
        data_ = new Vector();
        keys_ = new Vector();
        keyTable_ = new Hashtable();
    }

    /** Sends the event to every table model listener. */
    public void notifyAll(TableModelEvent e) {
        fireTableChanged(e);
    }

    public int getRowCount() {
        return data_.size();
    }

    /** As many columns as the widest row has values. */
    public int getColumnCount() {
        int n = 0;
        for (int i = 0; i < data_.size(); i++) {
            n = Math.max(n, ((Object[]) data_.elementAt(i)).length);
        }
        return n;
    }

    public Object getValueAt(int row, int col) {
        Object[] values = (Object[]) data_.elementAt(row);
        return (col < values.length) ? values[col] : null;
    }

    public void setValueAt(Object value, int row, int col) {
        ((Object[]) data_.elementAt(row))[col] = value;
        fireTableCellUpdated(row, col);
    }

    /** The row holding the key, or -1. */
    public int getRowIndex(Object key) {
        Integer row = (key == null) ? null : (Integer) keyTable_.get(key);
        return (row == null) ? -1 : row.intValue();
    }

    public Object getRowKey(int row) {
        return keys_.elementAt(row);
    }

    public void removeRow(int row) {
        Object key = keys_.elementAt(row);
        if (key != null) {
            keyTable_.remove(key);
        }
        data_.removeElementAt(row);
        keys_.removeElementAt(row);
        // the rows below move up by one
        for (int i = row; i < keys_.size(); i++) {
            if (keys_.elementAt(i) != null) {
                keyTable_.put(keys_.elementAt(i), Integer.valueOf(i));
            }
        }
        fireTableRowsDeleted(row, row);
    }

    public void removeAllRows() {
        data_.removeAllElements();
        keys_.removeAllElements();
        keyTable_.clear();
        fireTableDataChanged();
    }
}
