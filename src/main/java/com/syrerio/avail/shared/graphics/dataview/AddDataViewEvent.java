package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * Event that carries one DataView to a DataViewListener; the DataView is null until setDataView is
 * called.
 */
class AddDataViewEvent extends UFEvent
{
   private static final String COPYRIGHT = CpR.getCpR();
   private DataView ivDataView;
   /**
    * UFEvent constructor
    * @param source java.lang.Object
    */
   public AddDataViewEvent(Object source) {
      super(source);
   }
   /**
    * Hands this event to the DataViewListener.
    * @param listener UFEventListener
    */
   public void deliver(UFEventListener listener) {
      // Any listener that is not a DataViewListener fails here with a ClassCastException.
      final DataViewListener l = (DataViewListener) listener;
      l.processAddDataViewEvent(this);
   }
   /**
    * Return the DataView object.
    * @return com.syrerio.avail.shared.graphics.dataview.DataView
    */
   public DataView getDataView() {
   return ivDataView;
   }
   /**
    * Set the DataView object.
    * @param dataView com.syrerio.avail.shared.graphics.dataview.DataView
    */
   public void setDataView(DataView dataView) {
     ivDataView = dataView;
   }
}
