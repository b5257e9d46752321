package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Shows the statistics table with one check box per function, which enables or disables that row
 * in the model.
 */
public class StatisticsView extends UFView implements ItemListener {
    private static final String COPYRIGHT = CpR.getCpR();

    private JTable      ivTable = null;
    private StatisticsModel ivSModel = null;

    public StatisticsView () {
        super();
        buildView();
    }
    public StatisticsView (StatisticsModel model) {
        super();
        buildView();
        // Registering with the model first sets the table header, which addFunctionsArea needs in
        // place before the first data arrives.
        model.setView(this);//register at model
        ivSModel = model;
        addFunctionsArea();
    }

    /**
     * Removing row 0 once per row empties the model without shifting indices under a loop
     * variable.
     */
    public void deleteData()  {
        //get model
        DefaultTableModel mdl = (TableModelNotEditable)ivTable.getModel();
        if (mdl.getRowCount()>0)  //remove old data
            for (int rCount=mdl.getRowCount();rCount>0;rCount--) {
                mdl.removeRow(0);
            }
        ivTable.repaint();
    }
    
    //get data coming from model and add to statistics view.
    public void newData(Vector newStatistics) {
        deleteData(); //discard old data
        Enumeration eStatistics = newStatistics.elements();
        Vector      item;
        
        //put data to table
        while ( eStatistics.hasMoreElements() ){
            item = (Vector)eStatistics.nextElement();
            ((TableModelNotEditable)ivTable.getModel()).addRow(item);
        }
        //update data in table
        ivTable.repaint();
    }

    /**
     * Sets header values of statistics table.
     * @param   header Vector of header values.
     */
    public void setHeader(Vector header) {
        //make new empty model
        DefaultTableModel mdl = new TableModelNotEditable();
        int i;
        for (i=0; i<header.size(); i++) {
            //add column header
            mdl.addColumn(header.elementAt(i), (Object[])null);
            //make new table column
            TableColumn tColumn = new TableColumn(i);
            //set column header
            tColumn.setHeaderValue(header.elementAt(i));
            //put table column into table
            ivTable.addColumn(tColumn);
        }
        //set table model to table
        ivTable.setModel(mdl);
        //resize columns
        ivTable.sizeColumnsToFit(true);
    }

    private void buildView()  {

        ivTable = new JTable();
        ivTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JComponent statisticsScroll = JTable.createScrollPaneForTable (ivTable);
        statisticsScroll.setBorder(new BevelBorder(BevelBorder.LOWERED));
        statisticsScroll.setPreferredSize(new Dimension(125,130));
        //set area name
        ResourceBundle rb = (ListResourceBundle)ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault() );
        setLayout(new BorderLayout(5,5));
        add("Center", statisticsScroll);
        setBorder(new TitledBorder(new CompoundBorder(new BevelBorder(BevelBorder.RAISED), new EmptyBorder(4,4,4,4)), rb.getString("StatisticsArea"),TitledBorder.CENTER, TitledBorder.TOP));
    }

    //build statistics functions area
    private void addFunctionsArea() {
        //panel to keep list of statistics functions check boxes
        JPanel functionPanel = new JPanel();
        functionPanel.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED), new EmptyBorder(4,4,4,4)));
        functionPanel.setLayout(new GridLayout(ivSModel.getFunctions().length, 1));
        FunctionInfo[] functions = ivSModel.getFunctions(); 
        for (int i=0; i<functions.length; i++) {
            //make functions chechox
            JCheckBox function = new JCheckBox(functions[i].getName(), true);
            function.setHorizontalAlignment(JCheckBox.LEFT);
            function.setVerticalAlignment(JCheckBox.CENTER);
            // The action command carries the function constant as text, and itemStateChanged
            // parses it back with Integer.parseInt.
            function.setActionCommand(String.valueOf(functions[i].getValue()));
            function.addItemListener(this);
            functionPanel.add(function);
        }
        
        //add panel into right side of statistics
        add("East", functionPanel);
    }

    //callback method for if user changes selection of statistics function
    public void itemStateChanged(ItemEvent e) {
        // The cast holds because this listener is only added to the check boxes built in
        // addFunctionsArea.
        JCheckBox sourceb = (JCheckBox) e.getSource();
        if (sourceb.isSelected()) {       	
            ivSModel.setFunctionEnabled(Integer.parseInt(sourceb.getActionCommand()), true);
  	    } else {
            ivSModel.setFunctionEnabled(Integer.parseInt(sourceb.getActionCommand()), false);
  	    }
  	  
    }
}
