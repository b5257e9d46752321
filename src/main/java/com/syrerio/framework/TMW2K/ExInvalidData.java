/*
 * Exception type extending ExException with three fields: two XOpenMessage values and the
 * offending text. Each constructor appends the three field names to the inherited
 * __ExceptionFields list in the same order ExInvalidDataHelper marshals them: fieldName, badData,
 * explanation.
 */
package com.syrerio.framework.TMW2K;

import org.omg.CORBA.Any;

public class ExInvalidData extends com.syrerio.framework.SysAdminException.ExException {

    // state
    public com.syrerio.framework.TMF_Types.XOpenMessage fieldName;
    public java.lang.String badData;
    public com.syrerio.framework.TMF_Types.XOpenMessage explanation;

    // constructors
    public ExInvalidData() {
        super();
        __ExceptionFields.addElement("fieldName");
        __ExceptionFields.addElement("badData");
        __ExceptionFields.addElement("explanation");
    }

    public ExInvalidData(String reason,java.lang.String severity_radix,int error,java.lang.String module_name,int line_number, Any[] nested_errors, com.syrerio.framework.TMF_Types.XOpenMessage fieldName, java.lang.String badData, com.syrerio.framework.TMF_Types.XOpenMessage explanation) {
        // ExException takes the six base values; only the three extra fields are assigned below.
        super(reason,severity_radix,error,module_name,line_number,nested_errors);

        this.fieldName = fieldName;
        __ExceptionFields.addElement("fieldName");
        this.badData = badData;
        __ExceptionFields.addElement("badData");
        this.explanation = explanation;
        __ExceptionFields.addElement("explanation");

    }

}
