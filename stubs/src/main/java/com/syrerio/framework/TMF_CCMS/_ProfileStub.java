// Stand-in for the management server's TMF_CCMS::Profile client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_CCMS;

/**
 * Every operation throws the exception unserved() gives, including attribute accessors such as
 * comment() and validation_enabled(), so no holder argument is ever filled; an IDL-generated
 * client stub would instead marshal a request and invoke it through its delegate.
 */
public class _ProfileStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _ProfileStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public String comment() { throw unserved(); }
    public void comment(String a0) { throw unserved(); }
    public void copy_records(String[] a0, com.syrerio.framework.TMF_CCMS.Profile a1) { throw unserved(); }
    public void default_pull(com.syrerio.framework.TMF_CCMS.push_resultHolder a0) { throw unserved(); }
    public void default_push(org.omg.CORBA.Object[] a0, com.syrerio.framework.TMF_CCMS.push_result_listHolder a1) { throw unserved(); }
    public com.syrerio.framework.TMF_CCMS.ProfilePackage.push_params default_push_params() { throw unserved(); }
    public void default_push_params(com.syrerio.framework.TMF_CCMS.ProfilePackage.push_params a0) { throw unserved(); }
    public void disable_validation() { throw unserved(); }
    public void enable_validation() { throw unserved(); }
    public void get_default_policies(com.syrerio.framework.TMF_CCMS.DatabasePackage.nmval_listHolder a0) { throw unserved(); }
    public void get_validation_policies(com.syrerio.framework.TMF_CCMS.DatabasePackage.nmval_listHolder a0) { throw unserved(); }
    public void initializ(String a0, com.syrerio.framework.TMF_CCMS.ProfileBasePackage.context_type a1, com.syrerio.framework.TMF_CCMS.ProfileOrganizer a2, com.syrerio.framework.TMF_CCMS.Profile a3) { throw unserved(); }
    public com.syrerio.framework.TMF_CCMS.PropagationPackage.push_dependency[] local_push_order_dependencies() { throw unserved(); }
    public void local_push_order_dependencies(com.syrerio.framework.TMF_CCMS.PropagationPackage.push_dependency[] a0) { throw unserved(); }
    public void move_records(String[] a0, com.syrerio.framework.TMF_CCMS.Profile a1) { throw unserved(); }
    public void populate(com.syrerio.framework.TMF_CCMS.ProfileEndpoint a0, com.syrerio.framework.TMF_CCMS.ProfilePackage.populate_flag a1, String[] a2, com.syrerio.framework.TMF_CCMS.DatabasePackage.add_result_listHolder a3) { throw unserved(); }
    public void pull(com.syrerio.framework.TMF_CCMS.PropagationPackage.force_flags a0, boolean a1, com.syrerio.framework.TMF_CCMS.push_resultHolder a2) { throw unserved(); }
    public void push(org.omg.CORBA.Object[] a0, com.syrerio.framework.TMF_CCMS.PropagationPackage.force_flags a1, boolean a2, com.syrerio.framework.TMF_CCMS.push_result_listHolder a3) { throw unserved(); }
    public com.syrerio.framework.TMF_CCMS.PropagationPackage.push_dependency[] push_order_dependencies() { throw unserved(); }
    public void set_default_policies(com.syrerio.framework.TMF_CCMS.DatabasePackage.nmval[] a0) { throw unserved(); }
    public void set_validation_policies(com.syrerio.framework.TMF_CCMS.DatabasePackage.nmval[] a0) { throw unserved(); }
    public void validate(String[] a0, com.syrerio.framework.TMF_CCMS.DatabasePackage.record_listHolder a1) { throw unserved(); }
    public boolean validation_enabled() { throw unserved(); }
}
