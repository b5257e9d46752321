// Stand-in for the management server's TMF_CCMS::Profile::populate_flag type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS.ProfilePackage;

public final class populate_flag {
}
