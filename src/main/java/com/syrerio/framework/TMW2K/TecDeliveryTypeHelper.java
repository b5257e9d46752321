/*
 * Marshals TecDeliveryType as a plain CORBA long holding its int code, and wraps it in Any values
 * tagged with an enum TypeCode.
 */
package com.syrerio.framework.TMW2K;

public final class TecDeliveryTypeHelper {
  //////////////////////////////////////////////////////////////////////
  // Insert and extract

  public static void
  insert(org.omg.CORBA.Any a, TecDeliveryType s) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, s);
  }

  public static TecDeliveryType
  extract(org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode
  type() {
    return new
      com.syrerio.framework.runtime.TypeCodeImpl("TMW2K::TecDeliveryType",
                            org.omg.CORBA.TCKind._tk_enum);
  }

  //////////////////////////////////////////////////////////////////////
  // ID method

  public static String
  id() {
    return "TMW2K::TecDeliveryType";
  }

  //////////////////////////////////////////////////////////////////////
  // Read and write methods
  
  public static TecDeliveryType
  read(org.omg.CORBA.portable.InputStream input) {
    // Decoding goes through from_int, so a received code outside 0 to 2 surfaces as BAD_PARAM; a
    // read of 1 yields the Unsecure singleton.
    return TecDeliveryType.from_int(input.read_long());
  }

  public static void
  write(org.omg.CORBA.portable.OutputStream output, TecDeliveryType value) {
    // A null value throws NullPointerException here, before anything is written.
    output.write_long(value.value());
  }
}
