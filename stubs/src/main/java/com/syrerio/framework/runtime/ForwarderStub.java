// Stand-in for the management server's runtime base of its generated _XxxStub classes.
// Compile-only: the stand-in serves no profile objects, so every forwarded operation throws NO_IMPLEMENT.
package com.syrerio.framework.runtime;

public abstract class ForwarderStub {
    protected ForwarderStub(org.omg.CORBA.portable.Delegate d) {
    }

    protected static org.omg.CORBA.NO_IMPLEMENT unserved() {
        return new org.omg.CORBA.NO_IMPLEMENT("the management-server stand-in serves no profile objects");
    }
}
