/*
 * ExTMW2KError subclass with no fields; its helper marshals only inherited ExException data, so
 * only the type name and id differ.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.Any;

public class ExTMW2KAdmin extends com.syrerio.framework.TMW2K.ExTMW2KError {

    // constructors
    public ExTMW2KAdmin() {
        super();
    }

    public ExTMW2KAdmin(String reason,java.lang.String severity_radix,int error,java.lang.String module_name,int line_number, Any[] nested_errors) {
        super(reason,severity_radix,error,module_name,line_number,nested_errors);


    }

}
