// Stand-in for the management server's SysAdmin::PolicyDrivenBase client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.SysAdmin;

public class _PolicyDrivenBaseStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _PolicyDrivenBaseStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public com.syrerio.framework.SysAdminLifeCycle.HostLocation get_resource_host() { throw unserved(); }
    public String label() { throw unserved(); }
    public void label(String a0) { throw unserved(); }
    public void remove() { throw unserved(); }
}
