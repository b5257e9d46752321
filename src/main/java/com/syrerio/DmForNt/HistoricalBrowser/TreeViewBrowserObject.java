/*
 * Wraps a node of the historical tree view: newInstance picks the subclass from the numeric type
 * code, and getMenu rebuilds one popup menu shared by every node before the subclass fills it
 * through updateMenu. Each node also keeps its browser controller, id and parent id.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

abstract class TreeViewBrowserObject implements ActionListener {

    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();


    /**
     * Static, so one menu serves all nodes, and getMenu replaces it on each call.
     */
    protected static JPopupMenu popupMenu = null;

    protected HistoricalTreeViewController browser; 

    static final byte TREE_VIEW_POPUP_REQUESTOR = 2;
    static final String ANY = "any";

    long id;
    long parentid;
    int type;
    static byte popupRequestor;

    protected TreeViewBrowserObject(HistoricalTreeViewController browser_in,
	        long in_id,
	        long in_parentid,
			int in_type){
        browser = browser_in;
        id = in_id;
        parentid = in_parentid;
        type = in_type;
        // Each new node resets the shared static requestor to 0.
        popupRequestor = 0;
		
    }

    public static TreeViewBrowserObject newInstance(HistoricalTreeViewController in_browser,
                                                long in_id,
                                                long in_parentid,
                                                int in_type){
		
		
        switch (in_type){
		case 0 :
            return new TreeViewObject(in_browser,
                                      in_id, in_parentid, in_type);
        case 1 :

            return new ResourceObject(in_browser,
                                      in_id, in_parentid, in_type);
        case 2 :
            return new ContextObject(in_browser,
                                     in_id, in_parentid, in_type);
        case 3 :
        	return new InstanceObject(in_browser, in_id, in_parentid, in_type);
        case 4 : return new MetricObject(in_browser, in_id, in_parentid, in_type);		
        }
        // Type codes outside 0 to 4 fall through the switch and yield null.
        return null;
    }


    public JPopupMenu getMenu() {
        // The previous menu is emptied and dropped, so items from an earlier node are not carried
        // over.
        if (popupMenu != null) {
            popupMenu.removeAll();
            popupMenu = null;
        }

        browser.getBrowserResources();

        popupMenu = new JPopupMenu();

        // Runs after the fresh menu exists, since subclasses add their items to popupMenu.
        updateMenu();
        return popupMenu;
    }

	protected abstract void updateMenu(); 
		
    public abstract void removeActionListener();

    public HistoricalTreeViewController getBrowser(){
        return browser;
    }

    public abstract void actionPerformed(ActionEvent event);
	
}
