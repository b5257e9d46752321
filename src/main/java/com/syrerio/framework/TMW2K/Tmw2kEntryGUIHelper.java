/*
 * Moves Tmw2kEntryGUI object references in and out of streams and Any values; read always passes
 * what read_Object returns through narrow, which turns a generic reference into a typed one.
 */
package com.syrerio.framework.TMW2K;

public final class Tmw2kEntryGUIHelper {
    public static Tmw2kEntryGUI extract(org.omg.CORBA.Any a) {
        return(read(a.create_input_stream()));
    } // extract

    public static void insert(org.omg.CORBA.Any a,Tmw2kEntryGUI t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,t);
    } // insert

    public static org.omg.CORBA.TypeCode type() {
        return(new 
            com.syrerio.framework.runtime.TypeCodeImpl(
                "TMW2K::Tmw2kEntryGUI",org.omg.CORBA.TCKind._tk_objref));
    } // type

    public static String id() {
        return("TMW2K::Tmw2kEntryGUI");
    } // id

    public static Tmw2kEntryGUI read(org.omg.CORBA.portable.InputStream in) {
        return(narrow(in.read_Object()));
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream out,
        Tmw2kEntryGUI t ) {
        out.write_Object(t);
    } // write

    /**
     * A null reference stays null, and a local implementation is returned as it is. Anything else
     * must be an ObjectImpl: its delegate is shared by a new _Tmw2kEntryGUIStub, and an object of
     * another class throws ClassCastException.
     */
    public static Tmw2kEntryGUI narrow(org.omg.CORBA.Object o) {
        if (o == null) return(null);
        if (Tmw2kEntryGUI.class.isInstance(o))
          return(Tmw2kEntryGUI)o;
        org.omg.CORBA.portable.Delegate del =
          ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate();
        return new _Tmw2kEntryGUIStub(del);
    } // narrow
} // class Tmw2kEntryGUIHelper
