/*
 * Data object for a tree node that forwards its ids and node type to TreeViewBrowserObject. Its
 * menu, listener-removal and action methods have empty bodies, so it adds no popup menu items and
 * ignores actions even though it is registered as an ActionListener.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

class ResourceObject extends TreeViewBrowserObject
    implements ActionListener{

   /**
    * Public and set to true; its value is not read anywhere in this class.
    */
   public boolean hasChildren = true;	// used to determine if the node has any children.

   private static final String COPYRIGHT = CpR.getCpR();


    /**
     * <code>resources</code> - Variable to hold a ResourceBundle
     *
     */
    protected ResourceBundle resources;   

    ResourceObject(	HistoricalTreeViewController browser,
				long actualID,
				long parentActualID,
				int nodeType ) {
        super( browser, actualID, parentActualID, nodeType);
   }
  
   public void removeActionListener() {
   }
   protected void updateMenu() {
   }   
   public void actionPerformed(ActionEvent event) {
   }   
}
