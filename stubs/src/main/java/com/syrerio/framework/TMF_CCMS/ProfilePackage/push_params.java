// Stand-in for the management server's TMF_CCMS::Profile::push_params type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS.ProfilePackage;

public final class push_params {
}
