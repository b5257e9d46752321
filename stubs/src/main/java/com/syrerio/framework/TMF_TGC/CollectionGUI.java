// Stand-in for the management server's TMF_TGC::CollectionGUI interface (a name only; compile-only).
package com.syrerio.framework.TMF_TGC;

public interface CollectionGUI extends org.omg.CORBA.Object {
}
