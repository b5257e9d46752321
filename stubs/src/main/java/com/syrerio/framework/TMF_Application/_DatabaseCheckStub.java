// Stand-in for the management server's TMF_Application::DatabaseCheck client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_Application;

public class _DatabaseCheckStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _DatabaseCheckStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void check_db(boolean a0, com.syrerio.framework.TMF_Application.DatabaseCheckPackage.trust a1, boolean a2, com.syrerio.framework.TMF_Application.ExceptListHolder a3) { throw unserved(); }
    public void fix_db(com.syrerio.framework.TMF_Application.DatabaseCheckPackage.trust a0, boolean a1, com.syrerio.framework.TMF_Application.Except[] a2, com.syrerio.framework.TMF_Application.Except[] a3) { throw unserved(); }
}
