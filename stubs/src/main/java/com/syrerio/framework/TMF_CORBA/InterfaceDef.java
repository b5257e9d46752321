// Stand-in for the management server's TMF_CORBA::InterfaceDef interface (a name only; compile-only).
package com.syrerio.framework.TMF_CORBA;

public interface InterfaceDef extends org.omg.CORBA.Object {
}
