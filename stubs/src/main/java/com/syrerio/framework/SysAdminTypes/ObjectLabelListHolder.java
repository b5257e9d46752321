// Stand-in for the management server's SysAdminTypes::ObjectLabelListHolder type (a name only; compile-only).
package com.syrerio.framework.SysAdminTypes;

public final class ObjectLabelListHolder {
}
