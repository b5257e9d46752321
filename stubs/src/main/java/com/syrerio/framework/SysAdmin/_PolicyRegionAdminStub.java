// Stand-in for the management server's SysAdmin::PolicyRegionAdmin client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.SysAdmin;

public class _PolicyRegionAdminStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _PolicyRegionAdminStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void move_to_policy_region(com.syrerio.framework.SysAdmin.PolicyRegion a0) { throw unserved(); }
}
