// Stand-in for the management server's TMF_Application::ExceptListHolder type (a name only; compile-only).
package com.syrerio.framework.TMF_Application;

public final class ExceptListHolder {
}
