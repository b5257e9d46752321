// Stand-in for the management server's SysAdminException::ExException, the base of its user
// exceptions. __ExceptionFields names the fields; subclasses append their own.
package com.syrerio.framework.SysAdminException;

import java.util.Vector;

import org.omg.CORBA.Any;

public class ExException extends org.omg.CORBA.UserException {
    public String exName;
    public int errorId;
    public String errorFile;
    public int errorLine;
    public Any[] parms;
    protected Vector<String> __ExceptionFields = new Vector<>(
        java.util.List.of("exName", "errorId", "errorFile", "errorLine", "parms"));

    public ExException() {
    }

    public ExException(String reason) {
        super(reason);
    }

    public ExException(String reason, String exName, int errorId, String errorFile, int errorLine, Any[] parms) {
        super(reason);
        this.exName = exName;
        this.errorId = errorId;
        this.errorFile = errorFile;
        this.errorLine = errorLine;
        this.parms = parms;
    }
}
