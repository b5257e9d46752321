// Stand-in for the management server's TMF_Task::Task helper.
// Compile-only: tasks are never marshalled on the in-process path.
package com.syrerio.framework.TMF_Task;

public final class TaskHelper {
    public static Task read(org.omg.CORBA.portable.InputStream in) {
        throw new org.omg.CORBA.NO_IMPLEMENT("Task is not marshalled by the stand-in");
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Task value) {
        throw new org.omg.CORBA.NO_IMPLEMENT("Task is not marshalled by the stand-in");
    }
}
