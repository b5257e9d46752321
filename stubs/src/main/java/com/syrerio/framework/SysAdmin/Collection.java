// Stand-in for the management server's SysAdmin::Collection interface (a name only; compile-only).
package com.syrerio.framework.SysAdmin;

public interface Collection extends org.omg.CORBA.Object {
}
