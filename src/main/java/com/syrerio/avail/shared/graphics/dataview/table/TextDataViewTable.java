package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * The TextDataViewtable Class extends javax.swing.JTable and overrides getCellRenderer
 * 
 */
public class TextDataViewTable extends JTable {

    private static final String COPYRIGHT = CpR.getCpR();
    private TableCellRenderer myCellTableRenderer;

    /**
     * One renderer instance serves every cell; it is created on the first call, whatever the row
     * and column.
     */
    public TableCellRenderer getCellRenderer(int row, int column) {
        // we only have one renderer that's used for all fields 
        if (myCellTableRenderer == null) {
            myCellTableRenderer = new TextDataViewCellRenderer();
        }
        return myCellTableRenderer;
    }
}
