// Stand-in for the management server's TMF_SysAdmin::CollectionMember interface (a name only; compile-only).
package com.syrerio.framework.TMF_SysAdmin;

public interface CollectionMember extends org.omg.CORBA.Object {
}
