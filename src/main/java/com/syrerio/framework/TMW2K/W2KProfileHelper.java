/*
 * Uses the same marshalling pattern for W2KProfile references: insert and extract go through write
 * and read, and read narrows the reference it gets from read_Object.
 */
package com.syrerio.framework.TMW2K;

public final class W2KProfileHelper {
    public static W2KProfile extract(org.omg.CORBA.Any a) {
        return(read(a.create_input_stream()));
    } // extract

    public static void insert(org.omg.CORBA.Any a,W2KProfile t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
    } // insert

    /**
     * Each call builds a new objref TypeCode named by the same scoped name that id returns.
     */
    public static org.omg.CORBA.TypeCode type() {
        return(new 
            com.syrerio.framework.runtime.TypeCodeImpl(
                "TMW2K::W2KProfile",org.omg.CORBA.TCKind._tk_objref));
    } // type

    public static String id() {
        return("TMW2K::W2KProfile");
    } // id

    public static W2KProfile read(org.omg.CORBA.portable.InputStream in) {
        return(narrow(in.read_Object()));
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream out,
        W2KProfile t ) {
        out.write_Object(t);
    } // write

    /**
     * Returns null for null, the object itself if it already implements W2KProfile, and otherwise
     * a _W2KProfileStub sharing the ObjectImpl's delegate; an argument that is not an ObjectImpl
     * throws ClassCastException.
     */
    public static W2KProfile narrow(org.omg.CORBA.Object o) {
        if (o == null) return(null);
        if (W2KProfile.class.isInstance(o))
          return(W2KProfile)o;
        org.omg.CORBA.portable.Delegate del =
          ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate();
        return new _W2KProfileStub(del);
    } // narrow
} // class W2KProfileHelper
