// Stand-in for the management server's TMF_CCMS::ProfileBase client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_CCMS;

/**
 * Each operation throws unserved()'s exception, unlike a generated stub, which marshals the call
 * and invokes it through the delegate.
 */
public class _ProfileBaseStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _ProfileBaseStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void change_key(String a0, String a1) { throw unserved(); }
    public void clean_up_deletions(String[] a0, boolean a1, boolean a2) { throw unserved(); }
    public String db_name() { throw unserved(); }
    public void init_attrs(com.syrerio.framework.TMF_CCMS.ProfileOrganizer a0, String a1, String a2, String a3, com.syrerio.framework.TMF_CCMS.ProfileBasePackage.context_type a4) { throw unserved(); }
    public void new_label_pushed(String a0) { throw unserved(); }
    public String old_key() { throw unserved(); }
    public String partition() { throw unserved(); }
    public com.syrerio.framework.TMF_CCMS.ProfileOrganizer profile_organizer() { throw unserved(); }
    public String record_key() { throw unserved(); }
    public void remove_pushed_object() { throw unserved(); }
    public com.syrerio.framework.TMF_CCMS.ProfileBasePackage.context_type the_context() { throw unserved(); }
}
