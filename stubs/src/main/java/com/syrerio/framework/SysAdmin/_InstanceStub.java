// Stand-in for the management server's SysAdmin::Instance client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.SysAdmin;

public class _InstanceStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _InstanceStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public com.syrerio.framework.SysAdmin.InstanceManager get_manager() { throw unserved(); }
    public String get_type_name() { throw unserved(); }
}
