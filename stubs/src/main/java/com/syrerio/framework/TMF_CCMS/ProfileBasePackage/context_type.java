// Stand-in for the management server's TMF_CCMS::ProfileBase::context_type type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS.ProfileBasePackage;

public final class context_type {
}
