// Stand-in for the management server's TMF_SysAdmin::Collection::data_t type (a name only; compile-only).
package com.syrerio.framework.TMF_SysAdmin.CollectionPackage;

public final class data_t {
}
