// Stand-in for the management server's TMF_CCMS::ProfileEndpoint interface (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS;

public interface ProfileEndpoint extends org.omg.CORBA.Object {
}
