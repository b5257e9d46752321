// Stand-in for the management server's SysAdminException::ExFileWDenied (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExFileWDenied extends ExException {
}
