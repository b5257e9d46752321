/*
 * Carries a WindowAttributes value inside an event and hands each caller a clone of it rather than
 * the stored reference.
 */
package com.syrerio.libs;

import com.syrerio.DmForNt.util.CpR;

import java.util.EventObject;

public class WindowAttributeEvent extends EventObject
{
/**
 * The Configurator's copyright notice.
 */
private static final String COPYRIGHT = CpR.getCpR(); 

protected WindowAttributes ivWindowAttributes;


public WindowAttributeEvent(Object source, WindowAttributes win) {
   super(source);
   ivWindowAttributes = win;
}

public WindowAttributes getWindowAttributes() {
   // A null attributes object given to the constructor fails here, not at construction.
   return (WindowAttributes) ivWindowAttributes.clone();
}

}
