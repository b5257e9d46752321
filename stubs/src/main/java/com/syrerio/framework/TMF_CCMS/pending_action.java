// Stand-in for the management server's TMF_CCMS::pending_action type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS;

public final class pending_action {
}
