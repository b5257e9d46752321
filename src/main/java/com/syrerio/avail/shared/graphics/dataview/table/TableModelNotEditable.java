/*
 * A DefaultTableModel that reports every cell as not editable, so a JTable never opens an editor.
 */
package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;

import javax.swing.table.DefaultTableModel;

class TableModelNotEditable extends DefaultTableModel {

	private static final String COPYRIGHT = CpR.getCpR();

	//disabling editing of table
    public boolean isCellEditable (int row, int col) {
        return false;
    }
}
