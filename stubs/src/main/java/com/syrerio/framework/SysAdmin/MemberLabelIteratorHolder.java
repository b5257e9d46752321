// Stand-in for the management server's SysAdmin::MemberLabelIteratorHolder type (a name only; compile-only).
package com.syrerio.framework.SysAdmin;

public final class MemberLabelIteratorHolder {
}
