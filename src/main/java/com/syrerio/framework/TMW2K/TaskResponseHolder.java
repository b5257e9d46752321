/*
 * Boxes a TaskResponse so it can be an out or inout argument, and leaves marshalling and the
 * TypeCode to TaskResponseHelper; value stays null until it is set or filled by _read.
 */
package com.syrerio.framework.TMW2K;

public final class TaskResponseHolder 
    implements org.omg.CORBA.portable.Streamable {
  public  TaskResponse value;

  public TaskResponseHolder() {}

  public TaskResponseHolder(TaskResponse value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = TaskResponseHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    TaskResponseHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return TaskResponseHelper.type();
  }
}
