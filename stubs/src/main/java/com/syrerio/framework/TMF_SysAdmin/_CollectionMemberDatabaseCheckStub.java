// Stand-in for the management server's TMF_SysAdmin::CollectionMemberDatabaseCheck client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_SysAdmin;

public class _CollectionMemberDatabaseCheckStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _CollectionMemberDatabaseCheckStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void get_member_data(com.syrerio.framework.TMF_SysAdmin.CollectionMemberDatabaseCheckPackage.member_dataHolder a0) { throw unserved(); }
}
