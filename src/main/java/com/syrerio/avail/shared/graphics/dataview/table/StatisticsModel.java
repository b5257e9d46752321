package com.syrerio.avail.shared.graphics.dataview.table;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Listens to row selection in the source table and recomputes average, sum, maximum and minimum
 * for the numeric columns of the selected rows.
 */
public class StatisticsModel
        implements ListSelectionListener {

    private static final String COPYRIGHT = CpR.getCpR();

	//public labels for statistics functions
    public static final int AVERAGE=1;
    public static final int SUM=2;
    public static final int MAX=3;
    public static final int MIN=4;

    private JTable      ivSourceTable = null; //source table
    private StatisticsView ivView = null;
    private FunctionInfo[] ivFunctions = null;

    public StatisticsModel() {}

    /**
     * The no-argument constructor leaves the table and function list null, so any use of such an
     * instance fails. Only this constructor makes a usable model.
     */
    public StatisticsModel(JTable  targetView) {
        ivSourceTable = targetView; //source table
        targetView.getSelectionModel().addListSelectionListener(this);

        //create functions info container
        ResourceBundle rb = (ListResourceBundle)ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault() );
        // The order of this array sets the order of the check boxes in StatisticsView.
        ivFunctions  = new FunctionInfo[4];
        ivFunctions[0] = new FunctionInfo(AVERAGE, rb.getString("avg"), true);      
        ivFunctions[1] = new FunctionInfo(SUM, rb.getString("sum"), true);           
        ivFunctions[2] = new FunctionInfo(MAX, rb.getString("max"), true);          
        ivFunctions[3] = new FunctionInfo(MIN, rb.getString("min"), true);        
    }

    /*
    * Invoked when the selection in the source table changes.
    * Recalculates statistics and updates the statistics view,
    * or clears the view if no rows are selected.
    */    
    public synchronized void valueChanged(ListSelectionEvent e) {
        updateView();

    }

    //update statistics calculation and view
    private synchronized void updateView() {
        // With no rows selected the view is cleared rather than given empty results.
        if (ivSourceTable.getSelectedRowCount()>0) {
            Vector result = new Vector();
            if (getFunctionEnabled(AVERAGE)) result.addElement(calculateStatistics(AVERAGE));
            if (getFunctionEnabled(SUM)) result.addElement(calculateStatistics(SUM));
            if (getFunctionEnabled(MAX)) result.addElement(calculateStatistics(MAX));
            if (getFunctionEnabled(MIN)) result.addElement(calculateStatistics(MIN));                  
            if (ivView!=null) {
                ivView.newData(result);
            }
        }
        else if (ivView!=null) ivView.deleteData();
    }


    /**
     * Calculate statistics vector based on function specified
     * 
     * @param	iFunction function to calculate. Supported values: average, sum, minimum and maximum.
     * @return  Vector of statistics info represented by first element -name of
     * statistics function and other elements - result of calculation
     */
    public synchronized  Vector calculateStatistics(int iFunction) { 
        // Returns the localized function name followed by one value per numeric column. A column
        // with no usable values gives "-", and an unknown iFunction gives an empty vector.
        int i, j, nVector;  
        Vector result = new Vector();
        int mnNumbColumn = 0; //number of numeric columns in table
        DefaultTableModel data = (TableModelNotEditable) ivSourceTable.getModel();
        // At least one row must be selected, because element 0 is read below; updateView calls
        // this only when the selection is not empty.
        int[] iaSelectedRows = ivSourceTable.getSelectedRows();
        //find number of numeric columns
        for (i=0; i<data.getColumnCount(); i++) {
            // Numeric columns are counted from the first selected row only. A row whose Double
            // cells lie in other columns would push j past the arrays or mix up the columns.
            if (data.getValueAt(iaSelectedRows[0], i) instanceof Double) mnNumbColumn++;
        }

        if (mnNumbColumn>0) {
            double total[] = new double[mnNumbColumn];
            double totalCount[] = new double[mnNumbColumn];
            //cycle throw selected element in vector and make calculation
            switch (iFunction) {
                case AVERAGE: {
                    j=0;
                    //cycle by selected rows
                    for (int s=0; s<iaSelectedRows.length ; s++) {   
                        nVector = iaSelectedRows[s];
                        //get object from vector which is location of column in table
                        j=0;  

                        //cycle by table columns belong to selected row
                        for (i=0; i<data.getColumnCount(); i++) {   

                            Object obj = data.getValueAt(nVector, i);
                            if (obj instanceof Double) { 
                                // Double.MAX_VALUE marks a cell with no value. It is skipped here
                                // but still takes its column slot through j++.
                                if (((Double)obj).doubleValue()!=Double.MAX_VALUE) {
                                    total[j] +=((Double)obj).doubleValue();
                                    totalCount[j]++; //increment number of elements   	                   
                                }
                                j++; //increment number of columns
                            }
                        } //end  for by columns an specified row                 
                    } //end for by rows       
                    result.addElement(getFunctionName(AVERAGE));
                    for (i=0; i<total.length; i++) {
                        // Example: values 2.0 and 4.0 with one MAX_VALUE cell give total 6.0 and
                        // count 2, so the average is 3.0.
                        if (totalCount[i]!=0)    //prevent division by zero
                            result.addElement(new Double(total[i]/totalCount[i]));
                        else
                            //no values in column ==> return '-'
                            result.addElement(new String("-"));
                    }
                }  //end case AVERAGE         
                break;
                case SUM: {
                    j=0;
                    //cycle by selected rows
                    for (int s=0; s<iaSelectedRows.length ; s++) {   
                        nVector = iaSelectedRows[s];
                        //get object from vector which is location of column in table
                        j=0;  
                        //cycle by table column belong to specified row
                        for (i=0; i<data.getColumnCount(); i++) {   
                            Object obj = data.getValueAt(nVector, i);
                            if (obj instanceof Double) { 
                                if (((Double)obj).doubleValue()!=Double.MAX_VALUE) {
                                    total[j] +=((Double)obj).doubleValue();
                                    totalCount[j]++; //increment number of elements   		                   
                                }
                                j++;
                            }
                        } //end  for by columns an specified row 	                  
                    } //end for by rows 	   
                    result.addElement(getFunctionName(SUM));
                    for (i=0; i<total.length; i++) {
                        if (totalCount[i]!=0)    //column has values
                            result.addElement(new Double(total[i]));
                        else
                            //no values in column ==> return '-'
                            result.addElement(new String("-"));
                    }
                }   //end case SUM
                break;
                case MAX: {
                    //initialize array
                    for (i=0; i<total.length; i++) {
                        // Starting at negative infinity lets any real value win. A column still at
                        // negative infinity had no usable values and gives "-".
                        total[i] = Double.NEGATIVE_INFINITY;
                    }

                    //cycle by selected rows
                    for (int s=0; s<iaSelectedRows.length ; s++) {  
                        nVector = iaSelectedRows[s];  
                        //get object from vector which is location of column in table
                        j=0;
                        //cycle by table columns belong to specified row
                        for (i=0; i<data.getColumnCount(); i++) {   
                            Object obj = data.getValueAt(nVector, i);
                            if (obj instanceof Double) { 
                                if (((Double)obj).doubleValue()!=Double.MAX_VALUE) {
                                    total[j] = total[j]>((Double)obj).doubleValue()?total[j]:((Double)obj).doubleValue();
                                }
                                j++;
                            }
                        } //end  for by columns an specified row             
                    } //end for by rows
                         
                    //make a result vector
                    result.addElement(getFunctionName(MAX));
                    for (i=0; i<total.length; i++) {
                        //check element value in double array
                        if (total[i]!=Double.NEGATIVE_INFINITY) {
                                result.addElement(new Double(total[i]));                            
                        } else {
                            //no values in column ==> return '-'
                            result.addElement(new String("-"));
                        }
                    }
                }  //end case MAX                        
                break;
                case MIN: {
                    //initialize array
                    for (i=0; i<total.length; i++) {
                        // Starting at positive infinity lets any real value win. A column still at
                        // positive infinity had no usable values and gives "-".
                        total[i] = Double.POSITIVE_INFINITY;
                    }

                    //cycle by selected rows
                    for (int s=0; s<iaSelectedRows.length ; s++) {  
                        nVector = iaSelectedRows[s];  
                        //get object from vector which is location of column in table
                        j=0;
                        //cycle by table columns belong to specified row
                        for (i=0; i<data.getColumnCount(); i++) {   
                            Object obj = data.getValueAt(nVector, i);
                            if (obj instanceof Double) { 
                                if (((Double)obj).doubleValue()!=Double.MAX_VALUE) {
                                    total[j] = total[j]<((Double)obj).doubleValue()?total[j]:((Double)obj).doubleValue();
                                }
                                j++;
                            }
                        } //end  for by columns an specified row
                    } //end for by rows
                    //make a result vector
                    result.addElement(getFunctionName(MIN));
                    for (i=0; i<total.length; i++) {
                        //check element value in double array
                        if (total[i]!=Double.POSITIVE_INFINITY) {
                                result.addElement(new Double(total[i]));                            
                        } else {
                            //no values in column ==> return '-'
                            result.addElement(new String("-"));
                        }
                    }
                }  //end case MIN                        
                break;
            } //end switch
        } //end if 
        
        return result;
    }

    //set reference to view object
    public void setView (StatisticsView sView) {
        ivView = sView;
        //set header for statistics 
        Vector header = new Vector();
        ResourceBundle rb = ResourceBundle.getBundle( "com.syrerio.avail.shared.graphics.dataview.table.TextResources", Locale.getDefault() );
        header.addElement(rb.getString("Function"));
        DefaultTableModel data = (TableModelNotEditable) ivSourceTable.getModel();
        for (int i=0; i<data.getColumnCount(); i++) {
            // An empty table gives a header with only the "Function" column.
            if (data.getRowCount()>0) {
                if (data.getValueAt(0, i) instanceof Double) {
                    header.addElement(data.getColumnName(i));
                }
            }
        }
        //send header to view
        ivView.setHeader(header);
    }

    //returns array of info objects with settings of all statistics fuctions
    public FunctionInfo[] getFunctions() {
     return ivFunctions;
    }
    //returns statistics function NLS  name
    private String getFunctionName(int value) {
        for (int i=0; i<ivFunctions.length; i++) {
            if (ivFunctions[i].getValue()==value ) return ivFunctions[i].getName();
        }
        return null;
    }

	//returns statistics function enabled state
	public boolean getFunctionEnabled(int value) {
		for (int i=0; i<ivFunctions.length; i++) {
		if (ivFunctions[i].getValue()==value ) return ivFunctions[i].getEnabled();
		}
		return false;
	}
	
	//set new value for statistics function enabled state
	public void setFunctionEnabled(int value, boolean state) {
		for (int i=0; i<ivFunctions.length; i++) {
			if (ivFunctions[i].getValue()==value ) {
			 ivFunctions[i].setEnabled(state);
			 updateView();
			 return;
			}
		}
	}
}
