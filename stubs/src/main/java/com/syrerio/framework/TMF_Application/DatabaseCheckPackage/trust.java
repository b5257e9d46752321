// Stand-in for the management server's TMF_Application::DatabaseCheck::trust type (a name only; compile-only).
package com.syrerio.framework.TMF_Application.DatabaseCheckPackage;

public final class trust {
}
