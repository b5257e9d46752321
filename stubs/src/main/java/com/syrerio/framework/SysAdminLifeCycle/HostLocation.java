// Stand-in for the management server's SysAdminLifeCycle::HostLocation type (a name only; compile-only).
package com.syrerio.framework.SysAdminLifeCycle;

public final class HostLocation {
}
