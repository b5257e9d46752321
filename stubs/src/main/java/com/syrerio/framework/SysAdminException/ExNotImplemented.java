// Stand-in for the management server's SysAdminException::ExNotImplemented (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExNotImplemented extends ExException {
}
