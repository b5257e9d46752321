// Stand-in for the management server's TMF_SysAdmin::PolicyDrivenBase client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_SysAdmin;

public class _PolicyDrivenBaseStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _PolicyDrivenBaseStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public boolean is_supported_interface(String a0) { throw unserved(); }
    public void meth_waddpolm() { throw unserved(); }
    public void meth_wputpolm() { throw unserved(); }
    public void meth_wrmpolm() { throw unserved(); }
    public void set_local_label(String a0) { throw unserved(); }
    public void set_policy_region_name(String a0) { throw unserved(); }
}
