/*
 * A UFButton created with a text label, adding no behaviour of its own.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;

class ForegroundButton extends UFButton {

    private static final String COPYRIGHT = CpR.getCpR();

    ForegroundButton(String label) {
    	super(label);
    }

}
