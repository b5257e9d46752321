/*
 * Serializes RepModelInfo37 as a struct on the framework runtime streams. It writes thirteen
 * scalar fields in a fixed order, then the properties, parameters and events arrays as three
 * sequences whose elements go through their own helpers. read and write must list the fields in
 * the same order, because the stream carries no field names; insert and extract route an Any
 * through these same two methods.
 */
package com.syrerio.framework;

public final class RepModelInfo37Helper {
  
	public static void insert(org.omg.CORBA.Any a, RepModelInfo37 that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		// The Any's type code is set from type() before the struct is written into the stream
		// taken from it.
		a.type(type());
		write(out,that);
	}

  public static RepModelInfo37 extract(org.omg.CORBA.Any part)
  {
    org.omg.CORBA.portable.InputStream in = part.create_input_stream();
    return(read(in));
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Each call builds a new TypeCodeImpl of struct kind, named by the same string that id()
    // returns.
    return new com.syrerio.framework.runtime.TypeCodeImpl("RepModelInfo37",org.omg.CORBA.TCKind._tk_struct);
  }

  public static String id()
  {
       return "RepModelInfo37";
  }

  public static RepModelInfo37 read(org.omg.CORBA.portable.InputStream in)
  {
    // The record starts from the no-argument constructor, and every field is then overwritten from
    // the stream.
    RepModelInfo37 value = new RepModelInfo37();
    ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_struct();
    value.name = in.read_string();
    value.msgfile = in.read_string();
    value.lcf_bundle = in.read_string();
    value.category = in.read_string();
    // read_long yields a Java int, matching the int fields, since a CORBA long is 32 bits.
    value.categoryID = in.read_long();
    value.majorVersion = in.read_long();
    value.minorVersion = in.read_long();
    value.platform = in.read_string();
    value.product_id = in.read_string();
    value.nameID = in.read_long();
    value.nameDescID = in.read_long();
    value.cycleTime = in.read_long();
    value.canLogData = in.read_boolean();
    // Each sequence count sizes its array before its elements are read; for example, a count of 2
    // yields two RepPropertyHelper reads. end_sequence closes each group before the next one
    // begins.
    int _len0 = ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_sequence();
    value.properties = new RepProperty[_len0];
    for(int i = 0; i < value.properties.length; i++)
    {
      value.properties[i] = RepPropertyHelper.read(in);
    }
    ((com.syrerio.framework.runtime.InputStreamImpl)in).end_sequence();
    int _len1 = ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_sequence();
    value.parameters = new RepParameter[_len1];
    for(int j = 0; j < value.parameters.length; j++)
    {
      value.parameters[j] = RepParameterHelper.read(in);
    }
    ((com.syrerio.framework.runtime.InputStreamImpl)in).end_sequence();
    int _len2 = ((com.syrerio.framework.runtime.InputStreamImpl)in).begin_sequence();
    value.events = new RepEvent[_len2];
    for(int k = 0; k < value.events.length; k++)
    {
      value.events[k] = RepEventHelper.read(in);
    }
    ((com.syrerio.framework.runtime.InputStreamImpl)in).end_sequence();
    ((com.syrerio.framework.runtime.InputStreamImpl)in).end_struct();
    return value;
  }

  /**
   * value and its three arrays must be non-null, because their lengths are read. An empty array
   * still writes its begin and end markers.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, RepModelInfo37 value)
  {
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_struct();
    out.write_string(value.name);
    out.write_string(value.msgfile);
    out.write_string(value.lcf_bundle);
    out.write_string(value.category);
    out.write_long(value.categoryID);
    out.write_long(value.majorVersion);
    out.write_long(value.minorVersion);
    out.write_string(value.platform);
    out.write_string(value.product_id);
    out.write_long(value.nameID);
    out.write_long(value.nameDescID);
    out.write_long(value.cycleTime);
    // The boolean sits between the scalar fields and the sequences; moving it here or in read
    // alone would shift every later field.
    out.write_boolean(value.canLogData);
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_sequence(value.properties.length);
    for(int i = 0; i < value.properties.length; i++)
    {
      RepPropertyHelper.write(out,value.properties[i]);
    }
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_sequence(value.properties.length);
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_sequence(value.parameters.length);
    for(int j = 0; j < value.parameters.length; j++)
    {
      RepParameterHelper.write(out,value.parameters[j]);
    }
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_sequence(value.parameters.length);
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).begin_sequence(value.events.length);
    for(int k = 0; k < value.events.length; k++)
    {
      RepEventHelper.write(out,value.events[k]);
    }
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_sequence(value.events.length);
    ((com.syrerio.framework.runtime.OutputStreamImpl)out).end_struct();
  }
}
