// Stand-in for the management server's TMF_CCMS::Database::nmval_listHolder type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS.DatabasePackage;

public final class nmval_listHolder {
}
