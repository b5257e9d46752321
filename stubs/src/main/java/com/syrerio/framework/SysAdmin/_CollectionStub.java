// Stand-in for the management server's SysAdmin::Collection client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.SysAdmin;

public class _CollectionStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _CollectionStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void add_n_objects(com.syrerio.framework.SysAdmin.CollectionMember[] a0, com.syrerio.framework.SysAdmin.CollectionMemberListHolder a1) { throw unserved(); }
    public void add_object(com.syrerio.framework.SysAdmin.CollectionMember a0) { throw unserved(); }
    public void get_members(int a0, com.syrerio.framework.SysAdmin.CollectionMemberListHolder a1, com.syrerio.framework.SysAdmin.MemberIteratorHolder a2) { throw unserved(); }
    public void remove_n_objects(boolean a0, com.syrerio.framework.SysAdmin.CollectionMember[] a1, com.syrerio.framework.SysAdmin.CollectionMemberListHolder a2) { throw unserved(); }
    public void remove_object(boolean a0, com.syrerio.framework.SysAdmin.CollectionMember a1) { throw unserved(); }
}
