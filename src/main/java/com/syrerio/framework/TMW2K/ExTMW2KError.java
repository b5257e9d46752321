/*
 * Base exception for ExTMW2KAdmin and ExTMW2KData, adding no fields to ExException; their helpers
 * call its helper's readExceptionData and writeExceptionData.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.Any;

public class ExTMW2KError extends com.syrerio.framework.SysAdminException.ExException {

    // constructors
    public ExTMW2KError() {
        super();
    }

    public ExTMW2KError(String reason,java.lang.String severity_radix,int error,java.lang.String module_name,int line_number, Any[] nested_errors) {
        super(reason,severity_radix,error,module_name,line_number,nested_errors);


    }

}
