/*
 * Exception type extending ExException with a single XOpenMessage field, fieldName, which
 * ExMustSupplyDataHelper marshals after the base fields.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.Any;

public class ExMustSupplyData extends com.syrerio.framework.SysAdminException.ExException {

    // state
    public com.syrerio.framework.TMF_Types.XOpenMessage fieldName;

    // constructors
    public ExMustSupplyData() {
        super();
        __ExceptionFields.addElement("fieldName");
    }

    public ExMustSupplyData(String reason,java.lang.String severity_radix,int error,java.lang.String module_name,int line_number, Any[] nested_errors, com.syrerio.framework.TMF_Types.XOpenMessage fieldName) {
        super(reason,severity_radix,error,module_name,line_number,nested_errors);

        this.fieldName = fieldName;
        // Both constructors append the same name, so the inherited list ends with fieldName either
        // way.
        __ExceptionFields.addElement("fieldName");

    }

}
