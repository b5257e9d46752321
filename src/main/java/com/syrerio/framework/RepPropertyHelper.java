/*
 * Serializes RepProperty as a struct on the framework runtime streams: the name string, then
 * nameID, nameDescID and defValue as 32-bit longs. read and write list the fields in the same
 * order, and insert and extract route an Any through them.
 */
package com.syrerio.framework;

public final class RepPropertyHelper
{
  public static void insert(org.omg.CORBA.Any a, RepProperty that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
  }

  public static RepProperty extract(org.omg.CORBA.Any part)
  {
    org.omg.CORBA.portable.InputStream in = part.create_input_stream();
    return(read(in));
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Each call builds a new TypeCodeImpl of struct kind whose name matches id().
    return new com.syrerio.framework.runtime.TypeCodeImpl("RepProperty",org.omg.CORBA.TCKind._tk_struct);
  }

  public static String id()
  {
       return "RepProperty";
  }

  public static RepProperty read(org.omg.CORBA.portable.InputStream in)
  {
    RepProperty value = new RepProperty();
    ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_struct();
    value.name = in.read_string();
    value.nameID = in.read_long();
    value.nameDescID = in.read_long();
    value.defValue = in.read_long();
    ((com.syrerio.framework.runtime.InputStreamImpl)in).end_struct();
    return value;
  }

  /**
   * value must be non-null. Its fields are written between begin_struct and end_struct in the
   * order read expects.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, RepProperty value)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_struct();
    out.write_string(value.name);
    out.write_long(value.nameID);    
    out.write_long(value.nameDescID);
    out.write_long(value.defValue);
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_struct();
  }
}
