// Stand-in for the management server's TMF_CCMS::ProfileAEF client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_CCMS;

/**
 * Every operation throws the exception unserved() gives, so holder arguments such as scriptHolder
 * stay untouched; an IDL-generated client stub would instead marshal the call and invoke it
 * through its delegate.
 */
public class _ProfileAEFStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _ProfileAEFStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void add_action(String a0, com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_tag a1, com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_when a2, com.syrerio.framework.TMF_CCMS.DatabasePackage.script a3) { throw unserved(); }
    public void add_attribute(String a0, org.omg.CORBA.Any a1) { throw unserved(); }
    public void change_attribute(String a0, com.syrerio.framework.TMF_CCMS.aef_attribute_change_request a1) { throw unserved(); }
    public void copy_all_actions(org.omg.CORBA.Object a0) { throw unserved(); }
    public void get_action(String a0, com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_tag a1, com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_when a2, com.syrerio.framework.TMF_CCMS.DatabasePackage.scriptHolder a3) { throw unserved(); }
    public void get_actions_record(com.syrerio.framework.TMF_CCMS.DatabasePackage.nmval_listHolder a0) { throw unserved(); }
    public void list_actions(com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_tag a0, com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_when a1, com.syrerio.framework.TMF_Types.StringListHolder a2) { throw unserved(); }
    public com.syrerio.framework.TMF_CCMS.pending_action[] pending_actions() { throw unserved(); }
    public void pending_actions(com.syrerio.framework.TMF_CCMS.pending_action[] a0) { throw unserved(); }
    public void remove_action(String a0, com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_tag a1, com.syrerio.framework.TMF_CCMS.ProfileAEFPackage.action_when a2) { throw unserved(); }
    public void remove_attribute(String a0) { throw unserved(); }
    public void remove_pending_actions() { throw unserved(); }
}
