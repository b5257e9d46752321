// Stand-in for the management server's TMF_Task::Task type (a name only; compile-only).
package com.syrerio.framework.TMF_Task;

public final class Task {
}
