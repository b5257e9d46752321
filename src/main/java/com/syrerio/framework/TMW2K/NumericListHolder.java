/*
 * Holder for a NumericList double array passed by reference; _read replaces value with a fresh
 * array from NumericListHelper.read, while _write needs value non-null because the helper reads
 * its length.
 */
package com.syrerio.framework.TMW2K;

public final class NumericListHolder implements org.omg.CORBA.portable.Streamable
{
  public double[] value;

  public NumericListHolder()
  {
  } // ctor

  public NumericListHolder(double[] initial)
  {
    value = initial;
  } // ctor

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = com.syrerio.framework.TMW2K.NumericListHelper.read(i);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.syrerio.framework.TMW2K.NumericListHelper.write(o, value);
  } // _write

  public org.omg.CORBA.TypeCode _type()
  {
    return com.syrerio.framework.TMW2K.NumericListHelper.type();
  } // _type

} // class NumericListHolder
