// Stand-in for the management server's SysAdmin::CollectionMemberListHolder type (a name only; compile-only).
package com.syrerio.framework.SysAdmin;

public final class CollectionMemberListHolder {
}
