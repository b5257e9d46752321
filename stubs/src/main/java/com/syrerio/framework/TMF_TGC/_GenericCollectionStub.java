// Stand-in for the management server's TMF_TGC::GenericCollection client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_TGC;

public class _GenericCollectionStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _GenericCollectionStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public com.syrerio.framework.TMF_TGC.CollectionGUI create_nested_collection(com.syrerio.framework.TMF_SysAdmin.Collection a0, String a1) { throw unserved(); }
    public void refresh_collection() { throw unserved(); }
    public void refresh_label(com.syrerio.framework.TMF_SysAdmin.CollectionMember a0, String a1) { throw unserved(); }
    public void refresh_member(com.syrerio.framework.TMF_SysAdmin.CollectionMember a0, String a1) { throw unserved(); }
}
