// Stand-in for the management server's SysAdmin::CollectionMember client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.SysAdmin;

public class _CollectionMemberStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _CollectionMemberStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void add_backref(com.syrerio.framework.SysAdmin.Collection a0) { throw unserved(); }
    public void get_backrefs(int a0, com.syrerio.framework.SysAdmin.CollectionListHolder a1, com.syrerio.framework.SysAdmin.CollectionIteratorHolder a2) { throw unserved(); }
    public void remove_backref(com.syrerio.framework.SysAdmin.Collection a0) { throw unserved(); }
}
