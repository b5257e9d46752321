// Stand-in for the management server's SysAdmin::CollectionMember interface (a name only; compile-only).
package com.syrerio.framework.SysAdmin;

public interface CollectionMember extends org.omg.CORBA.Object {
}
