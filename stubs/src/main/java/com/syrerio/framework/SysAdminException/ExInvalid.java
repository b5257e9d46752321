// Stand-in for the management server's SysAdminException::ExInvalid (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExInvalid extends ExException {
}
