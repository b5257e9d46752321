/*
 * Serializes TaskResponse as a struct holding a single sequence of Task values on the framework
 * runtime streams, with each task going through TaskHelper. The struct markers wrap the sequence
 * markers, and read closes them in reverse order of opening, matching write.
 */
package com.syrerio.framework;

import com.syrerio.framework.TMF_Task.Task;
import com.syrerio.framework.TMF_Task.TaskHelper;

public final class TaskResponseHelper {

  public static void insert(org.omg.CORBA.Any a, TaskResponse that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
  }
  

  public static TaskResponse extract(org.omg.CORBA.Any part)
  {
    org.omg.CORBA.portable.InputStream in = part.create_input_stream();
    return(read(in));
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Each call builds a new TypeCodeImpl of struct kind whose name matches id().
    return new com.syrerio.framework.runtime.TypeCodeImpl("TaskResponse",org.omg.CORBA.TCKind._tk_struct);
  }

  public static String id()
  {
       return "TaskResponse";
  }

  public static TaskResponse read(org.omg.CORBA.portable.InputStream in)
  {
    TaskResponse value = new TaskResponse();
    ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_struct();
    // The count read here sizes task_list; for example, 3 gives three TaskHelper reads.
    int _len0 = ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_sequence();
    value.task_list = new Task[_len0];
    for(int i = 0; i < value.task_list.length; i++)
    {
      value.task_list[i] = TaskHelper.read(in);
    }
    ((com.syrerio.framework.runtime.InputStreamImpl)in).end_sequence();
    ((com.syrerio.framework.runtime.InputStreamImpl)in).end_struct();
    return value;
  }
  
  /**
   * value and its task_list must be non-null, because the list length is read before any task is
   * written.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, TaskResponse value)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_struct();
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_sequence(value.task_list.length);
    for(int i = 0; i < value.task_list.length; i++)
    {
      TaskHelper.write(out,value.task_list[i]);
    }
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_sequence(value.task_list.length);
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_struct();
  }
}
