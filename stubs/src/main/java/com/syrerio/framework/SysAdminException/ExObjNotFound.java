// Stand-in for the management server's SysAdminException::ExObjNotFound (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExObjNotFound extends ExException {
}
