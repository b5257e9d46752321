// Stand-in for the management server's TMF_UI::UserInterfaceBase client stub.
// Compile-only: the project's stubs forward inherited operations here; no profile object is served.
package com.syrerio.framework.TMF_UI;

public class _UserInterfaceBaseStub extends com.syrerio.framework.runtime.ForwarderStub {
    public _UserInterfaceBaseStub(org.omg.CORBA.portable.Delegate d) { super(d); }
    public void display_help(String[] a0, String[] a1, com.syrerio.framework.TMF_Types.OctetListHolder a2) { throw unserved(); }
    public void launch(String[] a0, String[] a1, com.syrerio.framework.TMF_Types.OctetListHolder a2) { throw unserved(); }
}
