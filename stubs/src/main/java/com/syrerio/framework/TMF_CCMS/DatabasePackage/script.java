// Stand-in for the management server's TMF_CCMS::Database::script type (a name only; compile-only).
package com.syrerio.framework.TMF_CCMS.DatabasePackage;

public final class script {
}
