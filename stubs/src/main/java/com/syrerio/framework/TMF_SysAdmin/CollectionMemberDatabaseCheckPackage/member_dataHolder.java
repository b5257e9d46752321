// Stand-in for the management server's TMF_SysAdmin::CollectionMemberDatabaseCheck::member_dataHolder type (a name only; compile-only).
package com.syrerio.framework.TMF_SysAdmin.CollectionMemberDatabaseCheckPackage;

public final class member_dataHolder {
}
