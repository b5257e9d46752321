// Stand-in for the management server's TMF_SysAdmin::NestedCollection client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_SysAdmin;

public class _NestedCollectionStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _NestedCollectionStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public org.omg.CORBA.Object create_collection(String a0) { throw unserved(); }
}
