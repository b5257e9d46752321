// Stand-in for the management server's TMF_CCMS::push_resultHolder type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS;

public final class push_resultHolder {
}
