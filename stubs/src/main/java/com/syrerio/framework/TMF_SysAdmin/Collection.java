// Stand-in for the management server's TMF_SysAdmin::Collection interface (a name only; compile-only).
package com.syrerio.framework.TMF_SysAdmin;

public interface Collection extends org.omg.CORBA.Object {
}
