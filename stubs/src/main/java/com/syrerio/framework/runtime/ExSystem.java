// Stand-in for the management server's runtime system exception: unchecked, raised when the
// runtime itself fails (the GUI reads it as a failed login or as retcode 5).
package com.syrerio.framework.runtime;

public class ExSystem extends org.omg.CORBA.SystemException {
    public ExSystem(String reason) {
        super(reason, 0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
}
