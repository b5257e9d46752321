// Stand-in for the management server's SysAdminException::ExNotFound (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExNotFound extends ExException {
}
