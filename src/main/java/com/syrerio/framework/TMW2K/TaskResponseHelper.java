/*
 * Converts a TaskResponse, whose only field is task_list, to and from CORBA streams and Any
 * values. read and write mirror each other: a struct frame wraps a sequence frame, and each
 * element goes through TaskHelper, so changing one means changing the other. insert and extract go
 * through write and read, and type supplies the struct TypeCode that insert sets on the Any.
 */
package com.syrerio.framework.TMW2K;

/**
 * Marshals the TaskResponse struct to and from Any values and streams.
 */
public final class TaskResponseHelper {
  //////////////////////////////////////////////////////////////////////
  // Insert and extract

  public static void
  insert(org.omg.CORBA.Any a, TaskResponse s) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, s);
  }

  public static TaskResponse
  extract(org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode
  type() {
    // Each call builds a new TypeCodeImpl that carries only the scoped name and the struct kind.
    return new
      com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::TaskResponse",
                            org.omg.CORBA.TCKind._tk_struct);
  }

  //////////////////////////////////////////////////////////////////////
  // ID method

  public static String
  id() {
    return "TMW2K::TaskResponse";
  }

  //////////////////////////////////////////////////////////////////////
  // Read and write methods
  
  public static TaskResponse
  read(org.omg.CORBA.portable.InputStream input) {
    // The casts below require input to be a runtime InputStreamImpl; any other stream class throws
    // ClassCastException.
    TaskResponse result = new TaskResponse();
    ((com.syrerio.framework.runtime.InputStreamImpl)input).begin_struct();
    {
      {
        // begin_sequence returns the element count, which sizes the array; a count of 0 gives an
        // empty array and the loop is skipped.
        int dim0 = ((com.syrerio.framework.runtime.InputStreamImpl)input).begin_sequence();
        result.task_list = 
          new
          com.syrerio.framework.TMF_Task.Task[dim0];
        for (int i0 = 0; i0 < result.task_list.length; i0++) {
          result.task_list[i0] = com.syrerio.framework.TMF_Task.TaskHelper.read(input);
        }
        ((com.syrerio.framework.runtime.InputStreamImpl)input).end_sequence();
      }
    }
    ((com.syrerio.framework.runtime.InputStreamImpl)input).end_struct();
    return result;
  }

  /**
   * For a task_list of 3 this emits begin_struct, begin_sequence(3), three TaskHelper.write calls,
   * end_sequence(3) and end_struct. A null value or null task_list throws NullPointerException
   * after begin_struct has already been issued.
   */
  public static void
  write(org.omg.CORBA.portable.OutputStream output, TaskResponse value) {
    ((com.syrerio.framework.runtime.OutputStreamImpl)output).begin_struct();
    {
      ((com.syrerio.framework.runtime.OutputStreamImpl)output).begin_sequence(value.task_list.length);
      for (int i0 = 0; i0 < value.task_list.length; i0++) {
        com.syrerio.framework.TMF_Task.TaskHelper.write(output, value.task_list[i0]);
      }
      ((com.syrerio.framework.runtime.OutputStreamImpl)output).end_sequence(value.task_list.length);
    }
    ((com.syrerio.framework.runtime.OutputStreamImpl)output).end_struct();
  }
}
