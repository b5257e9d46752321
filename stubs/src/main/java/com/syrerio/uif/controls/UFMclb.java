// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.controls;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A multi-column list box: a table whose columns are declared by the caller and kept when the
 * model is replaced. A cell holding a JLabel is drawn with that label's icon and text.
 */
public class UFMclb extends JTable {

    public UFMclb() {
        setAutoCreateColumnsFromModel(false);
        setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            protected void setValue(Object value) {
                if (value instanceof JLabel) {
                    setIcon(((JLabel) value).getIcon());
                    setText(((JLabel) value).getText());
                } else {
                    setIcon(null);
                    super.setValue(value);
                }
            }
        });
    }

    /** Adds a column showing the next model column, with the given heading. */
    public TableColumn addColumn(String heading) {
        TableColumn column = new TableColumn(getColumnModel().getColumnCount());
        column.setHeaderValue(heading);
        addColumn(column);
        return column;
    }

    /** Sizes the scrolled view to show the given number of rows. */
    public void setVisibleRowCount(int rows) {
        setPreferredScrollableViewportSize(
            new Dimension(getPreferredScrollableViewportSize().width, rows * getRowHeight()));
    }
}
