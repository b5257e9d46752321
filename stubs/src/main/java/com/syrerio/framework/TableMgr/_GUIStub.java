// Stand-in for the management server's TableMgr::GUI client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TableMgr;

public class _GUIStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _GUIStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void one_way_launch(String[] a0, String[] a1) { throw unserved(); }
    public boolean permission() { throw unserved(); }
}
