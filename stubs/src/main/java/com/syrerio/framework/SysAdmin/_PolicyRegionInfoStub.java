// Stand-in for the management server's SysAdmin::PolicyRegionInfo client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.SysAdmin;

public class _PolicyRegionInfoStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _PolicyRegionInfoStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public com.syrerio.framework.SysAdmin.PolicyRegion get_policy_region() { throw unserved(); }
    public String get_policy_region_name() { throw unserved(); }
}
