/*
 * Adds a submenu of time intervals to the shared tree popup menu and, when an interval is picked,
 * asks the browser to show a data view of this node for that interval. updateMenu builds one
 * check-box entry per string in timeInterval. It ticks the entry equal to ivTimeInt and puts all
 * entries in one ButtonGroup, so only one stays ticked. actionPerformed stores the picked interval
 * and calls showDataView. showDataViewItem is static, so each updateMenu call replaces the item
 * that all instances share.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;

class ContextObject extends TreeViewBrowserObject implements ActionListener
{
    private static final String COPYRIGHT= CpR.getCpR();
    protected static javax.swing.JMenuItem showDataViewItem = null;
    protected static final String CHANGE_TIME_INTERVAL  = "ChangeTimeInterval";
    private String[] timeInterval={"1","6","12","24"};
    private String ivTimeInt = "1";
    public boolean hasChildren = true;
    
    
	protected ResourceBundle resources;
    
    
    ContextObject(HistoricalTreeViewController historicalTreeViewController, long id, long parentId, int type)
    {
        super(historicalTreeViewController,
              id,
              parentId,
              type);
    }
    
    
    protected void updateMenu()
    {
        ResourceBundle browserResources = browser.getBrowserResources();
        // Typed as a JMenuItem but built as a JMenu, so the interval entries can nest beneath it.
        showDataViewItem = new javax.swing.JMenu(browserResources.getString("MetricMenuItem"));
        showDataViewItem.addActionListener(this);
            
        ButtonGroup radioButton=new ButtonGroup();
            
        
        for(int i = 0; i < timeInterval.length; i++)
        {
          String time = String.valueOf(timeInterval[i]);
          // The resource key is the interval string itself, for example "6".
          JCheckBoxMenuItem item = new JCheckBoxMenuItem(browserResources.getString(time));
          if(timeInterval[i].equals(ivTimeInt))
            item.setState(true);  
          radioButton.add(item);
          showDataViewItem.add(item);
          // The command is the raw interval string, which actionPerformed copies into ivTimeInt.
          item.setActionCommand(time);
          item.addActionListener(this);
          
        }
        TreeViewBrowserObject.popupMenu.add(showDataViewItem);
        showDataViewItem.addActionListener(this);
        showDataViewItem.setActionCommand(CHANGE_TIME_INTERVAL);
        showDataViewItem.setEnabled(true);
        
        
    }
    
    public void removeActionListener()
    {
        // Only the listener on the submenu is removed; the entries keep theirs.
        showDataViewItem.removeActionListener(this);
    }
    
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
      

        // Events from the submenu itself, carrying CHANGE_TIME_INTERVAL, fall through here; only
        // interval entries open a view.
        if (source instanceof JCheckBoxMenuItem)
        {
          ((JCheckBoxMenuItem)source).setState(true);
          // Picking "12" sets ivTimeInt to "12", so the next updateMenu ticks that entry.
          ivTimeInt = event.getActionCommand().toString();
          
          getBrowser().showDataView(this,ivTimeInt);
        }
    }
}
