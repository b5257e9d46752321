/*
 * Encodes DataLoggingInfo as a struct of seven fields, booleans and longs, in their declared
 * order, and decodes it into a new instance; insert and extract go through the same write and
 * read.
 */
package com.syrerio.framework.TMW2K;

//
//   This struct shall contain the General Information (Data Collection Defaults)
//   on Data Collection and Data Log Collection. 
//
//   This struct contains the three aggregation functions.
//
public final class DataLoggingInfoHelper
{

  public static void insert (org.omg.CORBA.Any a, DataLoggingInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
  }

  public static DataLoggingInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return new com.syrerio.framework.runtime.TypeCodeImpl ("TMW2K::DataLoggingInfo", 15);
  }

  public static String id ()
  {
    return "TMW2K::DataLoggingInfo";
  }

  public static DataLoggingInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Every field is overwritten below, so the defaults from the no-argument constructor never
    // survive a read.
    DataLoggingInfo value = new DataLoggingInfo ();

    // begin struct
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).begin_struct (); 
    // The order here, enableLogging, loggingPeriod, aggregateData, aggregationPeriod, then
    // wantMin, wantMax and wantAvg, must match write exactly; swapping two reads of different
    // kinds would shift every later field.
    value.enableLogging = istream.read_boolean ();
    value.loggingPeriod = istream.read_long ();
    value.aggregateData = istream.read_boolean ();
    value.aggregationPeriod = istream.read_long ();
    value.wantMin = istream.read_boolean ();
    value.wantMax = istream.read_boolean ();
    value.wantAvg = istream.read_boolean ();
    //end struct
    ((com.syrerio.framework.runtime.InputStreamImpl)istream).end_struct (); 

    return value;

  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DataLoggingInfo value)
  {
    // begin struct
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).begin_struct (); 
    // Periods are written even when the flag that governs them is false, so a reader always sees
    // all seven fields.
    ostream.write_boolean (value.enableLogging);
    ostream.write_long (value.loggingPeriod);
    ostream.write_boolean (value.aggregateData);
    ostream.write_long (value.aggregationPeriod);
    ostream.write_boolean (value.wantMin);
    ostream.write_boolean (value.wantMax);
    ostream.write_boolean (value.wantAvg);
    //end struct  
    ((com.syrerio.framework.runtime.OutputStreamImpl)ostream).end_struct (); 
  }

}
