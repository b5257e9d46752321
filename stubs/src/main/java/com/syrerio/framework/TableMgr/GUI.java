// Stand-in for the management server's TableMgr::GUI interface (a name only; compile-only).
package com.syrerio.framework.TableMgr;

public interface GUI extends org.omg.CORBA.Object {
}
