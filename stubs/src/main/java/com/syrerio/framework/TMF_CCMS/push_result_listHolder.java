// Stand-in for the management server's TMF_CCMS::push_result_listHolder type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS;

public final class push_result_listHolder {
}
