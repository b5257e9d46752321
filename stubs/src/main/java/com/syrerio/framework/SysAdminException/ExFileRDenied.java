// Stand-in for the management server's SysAdminException::ExFileRDenied (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExFileRDenied extends ExException {
}
