// Stand-in for the management server's TMF_SysAdmin::CollectionMember client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_SysAdmin;

public class _CollectionMemberStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _CollectionMemberStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    /**
     * Operations throw unserved()'s exception and leave holders unset, unlike a generated stub
     * that invokes them remotely.
     */
    public void add_backref_optimized(com.syrerio.framework.TMF_SysAdmin.Collection a0, com.syrerio.framework.SysAdmin.InstanceManagerHolder a1, org.omg.CORBA.StringHolder a2, org.omg.CORBA.StringHolder a3, org.omg.CORBA.StringHolder a4, org.omg.CORBA.ObjectHolder a5) { throw unserved(); }
    public void get_cache_info(org.omg.CORBA.StringHolder a0, org.omg.CORBA.StringHolder a1, org.omg.CORBA.ObjectHolder a2) { throw unserved(); }
    public org.omg.CORBA.Object pres_object() { throw unserved(); }
    public void pres_object(org.omg.CORBA.Object a0) { throw unserved(); }
    public String sort_name() { throw unserved(); }
    public void sort_name(String a0) { throw unserved(); }
    public String state() { throw unserved(); }
    public void state(String a0) { throw unserved(); }
}
