package com.syrerio.framework.TMW2K;

//
//   This struct shall contain the General Information (Data Collection Defaults)
//   on Data Collection and Data Log Collection. 
//
//   This struct contains the three aggregation functions.
//
public final class DataLoggingInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public DataLoggingInfo value = null;

  public DataLoggingInfoHolder ()
  {
  }

  public DataLoggingInfoHolder (DataLoggingInfo initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a freshly built struct read from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DataLoggingInfoHelper.read (i);
  }

  /**
   * A null value fails inside the helper when its fields are accessed.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DataLoggingInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DataLoggingInfoHelper.type ();
  }

}
