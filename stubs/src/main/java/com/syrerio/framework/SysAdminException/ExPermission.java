// Stand-in for the management server's SysAdminException::ExPermission (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExPermission extends ExException {
}
