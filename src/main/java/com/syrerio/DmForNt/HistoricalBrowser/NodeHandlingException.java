/*
 * A checked IOException for node-handling failures, with an optional message.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;

import java.io.IOException;

public class NodeHandlingException extends IOException {

   private static final String COPYRIGHT = CpR.getCpR();

   public NodeHandlingException() {
   }

   public NodeHandlingException(String s) {
      super(s);
   }
}
