// Stand-in for the management server's TMF_CORBA::OperationDef interface (a name only; compile-only).
package com.syrerio.framework.TMF_CORBA;

public interface OperationDef extends org.omg.CORBA.Object {
}
