// Stand-in for the management server's SysAdmin::FilteredCollection client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.SysAdmin;

/**
 * Each operation here throws what unserved() returns and sends nothing through the delegate,
 * whereas an IDL-generated client stub passes the request through the ORB to the remote object and
 * returns its reply.
 */
public class _FilteredCollectionStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _FilteredCollectionStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void action(com.syrerio.framework.SysAdmin.CollectionMember[] a0, com.syrerio.framework.TMF_CORBA.InterfaceDef[] a1, com.syrerio.framework.TMF_CORBA.OperationDef a2, org.omg.CORBA.Any[] a3) { throw unserved(); }
    public com.syrerio.framework.SysAdmin.CollectionMember[] filter(com.syrerio.framework.SysAdmin.CollectionMember[] a0, boolean a1, com.syrerio.framework.TMF_CORBA.InterfaceDef[] a2, String a3, com.syrerio.framework.SysAdmin.FilteredCollectionPackage.FilterOps a4, com.syrerio.framework.TMF_CORBA.OperationDef a5, org.omg.CORBA.Any[] a6) { throw unserved(); }
    public void find_members(com.syrerio.framework.TMF_CORBA.InterfaceDef[] a0, String a1, int a2, com.syrerio.framework.SysAdminTypes.ObjectLabelListHolder a3, com.syrerio.framework.SysAdmin.MemberLabelIteratorHolder a4) { throw unserved(); }
    public com.syrerio.framework.SysAdminTypes.ObjectLabel[] lookup_labels(com.syrerio.framework.SysAdmin.CollectionMember[] a0) { throw unserved(); }
    public com.syrerio.framework.SysAdmin.CollectionMember lookup_object(String a0, com.syrerio.framework.TMF_CORBA.InterfaceDef[] a1) { throw unserved(); }
}
