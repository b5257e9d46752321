/*
 * Streamable holder for one TaskResponse whose _read, _write and _type calls delegate to
 * TaskResponseHelper; _read replaces value with a newly read response.
 */
package com.syrerio.framework;

public final class TaskResponseHolder implements org.omg.CORBA.portable.Streamable
{
  public TaskResponse value;
  
  public TaskResponseHolder() {}
  public TaskResponseHolder(TaskResponse initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = TaskResponseHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    TaskResponseHelper.write(out,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return TaskResponseHelper.type();
  }
}
