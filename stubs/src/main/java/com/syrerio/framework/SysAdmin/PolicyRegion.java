// Stand-in for the management server's SysAdmin::PolicyRegion interface (a name only; compile-only).
package com.syrerio.framework.SysAdmin;

public interface PolicyRegion extends org.omg.CORBA.Object {
}
