package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Combo box that can switch all its item listeners off and back on without forgetting them.
 */
class Combo extends JComboBox {
     private static final String COPYRIGHT = CpR.getCpR();
   /**
    * Shadow list of the registered item listeners, used to enable or disable them
    */
   private Vector ivVectorList;
/**
 *
 * @return java.util.Vector
 */
   private Vector getList() {
      if (ivVectorList == null)
      {
         ivVectorList = new Vector();
      }
      return ivVectorList;
   }
/**
 *
 * @param listener java.awt.event.ItemListener
 */
   public void addItemListener(ItemListener listener) {
      super.addItemListener(listener);
      // The listener is mirrored here so setItemListenersEnabled can re-register it later.
      getList().addElement(listener);
   }
/**
 *
 * @param listener java.awt.event.ItemListener
 */
   public void removeItemListener(ItemListener listener) {
      super.removeItemListener(listener);
      getList().removeElement(listener);
   }

   /**
    * Enabling twice registers each listener twice with the superclass, so calls should alternate.
    */
   void setItemListenersEnabled(boolean enable) {
      Enumeration list = getList().elements();
      while (list.hasMoreElements()) {
         ItemListener l = (ItemListener) list.nextElement();
         if (enable)
            super.addItemListener(l);
         else
            super.removeItemListener(l);
      }
   }
   /**
    * Only calls the superclass version when the Combo contains something.
    */
   public void removeAllItems()
   {
      // Empty lists skip the superclass call.
      if (this.getItemCount() > 0)
         super.removeAllItems();
   }
}
