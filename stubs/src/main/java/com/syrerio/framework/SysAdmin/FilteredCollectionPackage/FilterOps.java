// Stand-in for the management server's SysAdmin::FilteredCollection::FilterOps type (a name only; compile-only).
package com.syrerio.framework.SysAdmin.FilteredCollectionPackage;

public final class FilterOps {
}
