// Stand-in for the management server's TMF_CCMS::ProfileOrganizer interface (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS;

public interface ProfileOrganizer extends org.omg.CORBA.Object {
}
