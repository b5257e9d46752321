// Stand-in for the management server's SysAdminException::ExExists (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExExists extends ExException {
}
