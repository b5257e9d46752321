/*
 * Exception type extending ExException with one string field, defSrc, written by
 * ExNoDefaultRecordHelper after the base fields.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.Any;

public class ExNoDefaultRecord extends com.syrerio.framework.SysAdminException.ExException {

    // state
    public java.lang.String defSrc;

    // constructors
    public ExNoDefaultRecord() {
        super();
        __ExceptionFields.addElement("defSrc");
    }

    public ExNoDefaultRecord(String reason,java.lang.String severity_radix,int error,java.lang.String module_name,int line_number, Any[] nested_errors, java.lang.String defSrc) {
        super(reason,severity_radix,error,module_name,line_number,nested_errors);

        this.defSrc = defSrc;
        // Registered after assignment, matching the no-argument constructor's list.
        __ExceptionFields.addElement("defSrc");

    }

}
