package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

/**
 * Thrown when a GraphicDataViewController does not have support for a given 
 * settings or view type.
 */
public class ControllerNotSupportedException extends java.lang.Exception {
    private static final String COPYRIGHT = CpR.getCpR();

    /**
	 * ControllerNotSupported constructor.
	 * @param	msg - displayable message
	 *
	 */
    public ControllerNotSupportedException(String msg) {
        // The message is passed unchanged to Exception, so it is what getMessage returns.
        super(msg);
    }
}
