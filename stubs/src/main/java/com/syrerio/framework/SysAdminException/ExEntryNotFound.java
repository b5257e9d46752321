// Stand-in for the management server's SysAdminException::ExEntryNotFound (named in throws clauses only).
package com.syrerio.framework.SysAdminException;

public class ExEntryNotFound extends ExException {
}
