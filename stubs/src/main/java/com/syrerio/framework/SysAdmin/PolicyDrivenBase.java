// Stand-in for the management server's SysAdmin::PolicyDrivenBase, reduced to the label()
// that DmForNtMain calls on the administrator.
package com.syrerio.framework.SysAdmin;

public interface PolicyDrivenBase extends org.omg.CORBA.Object {
    String label();
}
