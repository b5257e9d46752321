package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

class InstanceObject extends TreeViewBrowserObject
    implements ActionListener {
    
   private static final String COPYRIGHT = CpR.getCpR();

    /**
     * Static, so the menu most recently built by any instance replaces it for all of them, and
     * removeActionListener detaches from that shared menu.
     */
    protected static JMenuItem showDataViewItem = null;
    protected static final String CHANGE_TIME_INTERVAL = "ChangeTimeInterval";
    /**
     * Interval keys in hours; each one is also the resource key for its menu label.
     */
    private String timeInterval[] = {"1", "6", "12", "24"};
    private String ivTimeInt = "1";


   public boolean hasChildren = true;	//Variable used to see if the node has children



    /**
     * <code>resources</code> - Variable to hold a ResourceBundle
     *
     */
    protected ResourceBundle resources;   


    InstanceObject(HistoricalTreeViewController browser, long actualID, long parentActualID, int nodeType) {
        super( browser, actualID, parentActualID, nodeType);
   }
  
   // This is where the menu items get created
   protected void updateMenu() {
       ResourceBundle resources = browser.getBrowserResources();
       showDataViewItem = new JMenu(resources.getString("MetricMenuItem"));
       showDataViewItem.addActionListener(this);

     // setup the ButtonGroup
       ButtonGroup btnGrp = new ButtonGroup();
       // The ButtonGroup makes the interval items mutually exclusive. The item matching ivTimeInt
       // starts checked.
       for(int j = 0; j < timeInterval.length; j++) {
	  String key = String.valueOf(timeInterval[j]);
	  JCheckBoxMenuItem menuItem =
	     new JCheckBoxMenuItem(
		resources.getString(key));
	  if(timeInterval[j].equals(ivTimeInt)) {
	     menuItem.setState(true);
	  }
	  btnGrp.add(menuItem);
	  showDataViewItem.add(menuItem);
	  menuItem.setActionCommand(key);
	  menuItem.addActionListener(this);
       }
       popupMenu.add(showDataViewItem);
       showDataViewItem.addActionListener(this);
       showDataViewItem.setActionCommand(CHANGE_TIME_INTERVAL);
       showDataViewItem.setEnabled(true);
   }
   
   public void removeActionListener() {
      showDataViewItem.removeActionListener(this);
  }


    /**
     * <code>actionPerformed</code>
     * this method is used to react to the time interval menu items
     *
     * @param event an <code>ActionEvent</code> value
     */
    public void actionPerformed(ActionEvent event) {
        //Build the object to hold the object that is making the call to
        //the method
        Object temp = event.getSource();
        //only react to the time interval items, otherwise do nothing
        if (temp instanceof JCheckBoxMenuItem) {
            JCheckBoxMenuItem timeIntervalItem = (JCheckBoxMenuItem) temp;

            //set the selected box to true
            timeIntervalItem.setState(true);
            // remember the chosen interval and request the data view for it
            ivTimeInt = event.getActionCommand().toString();
	    // The action command is the interval key set in updateMenu, for example "6", which is
	    // passed on as the time interval.
	    getBrowser().showDataView(this,ivTimeInt);
        }
    }

}
