package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

/**
 Abstract base for SDK error types.
 */
public abstract class aDmForNtError {
    /**
     * Concrete error types extend this; it holds no data.
     */
    private static final String COPYRIGHT = CpR.getCpR();
    // no constructor....
}
