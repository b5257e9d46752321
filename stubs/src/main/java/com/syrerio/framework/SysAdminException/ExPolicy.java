// Stand-in for the management server's SysAdminException::ExPolicy (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExPolicy extends ExException {
}
