// Stand-in for the management server's TMF_CCMS::ProfileAEF::action_when type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS.ProfileAEFPackage;

public final class action_when {
}
