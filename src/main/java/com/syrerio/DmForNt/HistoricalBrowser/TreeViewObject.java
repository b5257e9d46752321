/*
 * Tree node for type code 0 that adds nothing to its popup menu and ignores menu actions, so
 * getMenu returns an empty menu for it.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TreeViewObject
    extends TreeViewBrowserObject
    implements ActionListener {

    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
    protected void updateMenu(){}
    TreeViewObject( HistoricalTreeViewController ep_browser, 
			long in_id,
			long in_parentid,
			int in_type ) {
		super( ep_browser, in_id, in_parentid, in_type );
    }

    public void removeActionListener(){}
    
    public void actionPerformed(ActionEvent e){} 
}
