// Stand-in for the management server's SysAdmin::InstanceManager interface (a name only; compile-only).
package com.syrerio.framework.SysAdmin;

public interface InstanceManager extends org.omg.CORBA.Object {
}
