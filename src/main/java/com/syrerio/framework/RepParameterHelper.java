/*
 * Serializes RepParameter as a struct on the framework runtime streams, writing the name, type,
 * two ids and default value in that order and reading them back in the same order. The type goes
 * through ParameterTypeHelper and the default through the stream's own Any encoding.
 */
package com.syrerio.framework;

public final class RepParameterHelper
{
  public static void insert(org.omg.CORBA.Any a, RepParameter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
  }

  public static RepParameter extract(org.omg.CORBA.Any part)
  {
    org.omg.CORBA.portable.InputStream in = part.create_input_stream();
    return(read(in));
  }

  public static org.omg.CORBA.TypeCode type()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl("RepParameter",org.omg.CORBA.TCKind._tk_struct);
  }

  public static String id()
  {
       return "RepParameter";
  }

  public static RepParameter read(org.omg.CORBA.portable.InputStream in)
  {
    // Only an InputStreamImpl can be passed, because of the cast on the next line.
    RepParameter value = new RepParameter();
    ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_struct();
    value.name = in.read_string();
    value.type = ParameterTypeHelper.read(in);
    value.nameID = in.read_long();
    value.nameDescID = in.read_long();
    value.defValue = in.read_any();
    ((com.syrerio.framework.runtime.InputStreamImpl)in).end_struct();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RepParameter value)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_struct();
    out.write_string(value.name);
    ParameterTypeHelper.write(out,value.type);
    out.write_long(value.nameID);    
    out.write_long(value.nameDescID);
    // defValue goes through the stream's write_any, paired with read_any in read.
    out.write_any(value.defValue);
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_struct();
  }
}
