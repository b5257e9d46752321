// Stand-in for the management server's TMF_SysAdmin::Collection client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_SysAdmin;

public class _CollectionStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _CollectionStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public com.syrerio.framework.TMF_SysAdmin.CollectionPackage.data_t get_data() { throw unserved(); }
    public void update_classoid(com.syrerio.framework.SysAdmin.CollectionMember a0, com.syrerio.framework.SysAdmin.InstanceManager a1) { throw unserved(); }
    public void update_label(com.syrerio.framework.SysAdmin.CollectionMember a0, String a1) { throw unserved(); }
    public void update_pres_object(com.syrerio.framework.SysAdmin.CollectionMember a0, org.omg.CORBA.Object a1) { throw unserved(); }
    public void update_sort_name(com.syrerio.framework.SysAdmin.CollectionMember a0, String a1) { throw unserved(); }
    public void update_state(com.syrerio.framework.SysAdmin.CollectionMember a0, String a1) { throw unserved(); }
}
