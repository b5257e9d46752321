/*
 * ExTMW2KError subclass adding one CORBA Any payload, data, written with write_any after the
 * inherited fields, so it carries its own type code.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.Any;

public class ExTMW2KData extends com.syrerio.framework.TMW2K.ExTMW2KError {

    // state
    public org.omg.CORBA.Any data;

    // constructors
    public ExTMW2KData() {
        super();
        // Adds the single extra field name to the inherited list.
        __ExceptionFields.addElement("data");
    }

    public ExTMW2KData(String reason,java.lang.String severity_radix,int error,java.lang.String module_name,int line_number, Any[] nested_errors, org.omg.CORBA.Any data) {
        super(reason,severity_radix,error,module_name,line_number,nested_errors);

        this.data = data;
        __ExceptionFields.addElement("data");

    }

}
