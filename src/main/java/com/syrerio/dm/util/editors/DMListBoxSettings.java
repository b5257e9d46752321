/*
 * Setters for a list box's selection type, visible row count and prototype cell.
 */
package com.syrerio.dm.util.editors;

public interface DMListBoxSettings {

        // Standard Method-Contracts
        public void setSelectionType(int pSelectionType);
        public void setVisibleRows(int pVisibleRows);
        public void setProtypeCell(String pProtypeCell);
    }
