// Stand-in for the management server's TMF_CCMS::Profile interface (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS;

public interface Profile extends org.omg.CORBA.Object {
}
