/*
 * Main application window: it sizes itself to the screen, loads the task resource bundle for the
 * default locale, and builds a real-time child view that receives the close checks and cleanup
 * calls. A static reference to the last frame built is returned by getMainFrame, and createPopup
 * builds popup menus from a compact list of item types and labels.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.guilibs.UFMenuItem;
import com.syrerio.uif.controls.UFMenu;

import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class DmForNtMainFrame extends JFrame implements DmForNtConstants {
   private static final String COPYRIGHT=CpR.getCpR();
   DmForNtChildFrm ivChildFrame;

   public DmForNtMainFrame(String[] hostList) {
      super();
      // Set before the child view is built, so code run during buildView and update can already
      // reach the frame through getMainFrame.
      ivFrame=this;
      setSize(getFrameSize());
      ivHostList=hostList;
      ivTaskResources = (ListResourceBundle) ResourceBundle.getBundle("com.syrerio.DmForNt.DmForNtResources", Locale.getDefault());

      ivChildFrame = new DmForNtRealTimeGUI(this);
      if (ivChildFrame != null)
         ivChildFrame.buildView();
      if (ivChildFrame != null)
         ivChildFrame.update();
   }//end of DmForNtMainFrame constructor

   static DmForNtMainFrame ivFrame=null;
   private ResourceBundle ivTaskResources;
   public String[] ivHostList;

   /**
    * Starts at 800 by 600 and shrinks any side the screen cannot hold to the screen size minus 6;
    * a 640 by 480 screen gives 634 by 474.
    */
   public Dimension getFrameSize() {
      Dimension xResolution = Toolkit.getDefaultToolkit().getScreenSize();  // here we set the Frame size on client resolution.
      Dimension xFrame = new Dimension(800,600);
      if (xFrame.width > xResolution.width)
         xFrame.width = xResolution.width - 6;
      if (xFrame.height > xResolution.height)
         xFrame.height = xResolution.height - 6;
      return xFrame;
   }//end of getFrameSize

   public String[] getHostList(){
      return ivHostList;
   }

   /**
    * Passes kind to the child view, which decides whether closing is allowed; with no child
    * closing is allowed.
    */
   public boolean verifyOnClose(int kind){
     if (ivChildFrame != null){
        return ivChildFrame.verifyOnClose(kind);
     }
     return true;
   }

   /**
    * Lets the child release its resources, then ends the whole process, so no code runs after this
    * call.
    */
   public void pCleanUp() {
      if(ivChildFrame != null){
         ivChildFrame.pCleanUp();
      }
      ivChildFrame = null;
      ivTaskResources = null;

      System.exit(0);
   }

   /**
    * Each itemType entry is one top-level element: 0 a separator, 1 a plain item, n above 1 a
    * submenu holding the next n items; negative values add nothing. Labels rows are used in order
    * as {actionCommand, text}, and a submenu takes one row for its title. For {1,0,2}, row 0 is
    * the item, row 1 the submenu title and rows 2 and 3 its entries, so Labels needs 4 rows.
    */
   public static JPopupMenu createPopup(int[] itemType, String[][] Labels,ActionListener listener)
   {

      JPopupMenu menu = new JPopupMenu(); // main popup menu
      menu.setBackground(SystemColor.menu);
      int j=0;
      JMenu menuItem = null;
      for (int i=0;i<itemType.length;i++)
      {

         if(itemType[i]==0) // add a separator item
         {
            menu.add(new JSeparator());
         }
         else if(itemType[i]==1) // add a straight item
         {
            UFMenuItem item = new UFMenuItem(Labels[j][1]);
            item.setActionCommand(Labels[j++][0]);
            item.addActionListener(listener);
            menu.add(item);
         }
         else if(itemType[i] > 1) // add & populate a sub menu
         {
            menuItem = new UFMenu(Labels[j++][1]);
            for (int k=0;k<itemType[i];k++)
            {
               UFMenuItem item = new UFMenuItem(Labels[j][1]);
               item.setActionCommand(Labels[j++][0]);
               item.addActionListener(listener);
               menuItem.add(item);
            }
            menu.add(menuItem); // add to the popup menu
         }
      }
      return menu; // return the complete popup menu
   }// end of CreatePopUp

   public ResourceBundle getTaskResources() {
      return ivTaskResources;
   }

   public static DmForNtMainFrame getMainFrame() {
      return ivFrame;
   }
}//end of DmForNtMainFrame
