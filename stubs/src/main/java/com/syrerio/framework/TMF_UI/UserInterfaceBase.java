// Stand-in for the management server's TMF_UI::UserInterfaceBase interface (a name only; compile-only).
package com.syrerio.framework.TMF_UI;

public interface UserInterfaceBase extends org.omg.CORBA.Object {
}
