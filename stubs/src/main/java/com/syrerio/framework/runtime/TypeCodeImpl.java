// Stand-in for the management server's runtime TypeCode, built by the project's helpers as
// (repository id, TCKind value). Compile-only: only kind and id answer.
package com.syrerio.framework.runtime;

import org.omg.CORBA.Any;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public class TypeCodeImpl extends TypeCode {
    private final String id;
    private final int kind;

    public TypeCodeImpl(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    public TCKind kind() { return TCKind.from_int(kind); }
    public String id() { return id; }
    /**
     * Unlike CORBA's equal, which also compares names and members, equal here checks only kind and
     * id.
     */
    public boolean equal(TypeCode tc) { return equivalent(tc); }
    public boolean equivalent(TypeCode tc) {
        try {
            return tc != null && tc.kind().value() == kind && id.equals(tc.id());
        } catch (org.omg.CORBA.TypeCodePackage.BadKind e) {
            return false;
        }
    }
    public TypeCode get_compact_typecode() { return this; }
    public String name() { throw no(); }
    public int member_count() { throw no(); }
    public String member_name(int i) { throw no(); }
    public TypeCode member_type(int i) { throw no(); }
    public Any member_label(int i) { throw no(); }
    public TypeCode discriminator_type() { throw no(); }
    public int default_index() { throw no(); }
    public int length() { throw no(); }
    public TypeCode content_type() { throw no(); }
    public short fixed_digits() { throw no(); }
    public short fixed_scale() { throw no(); }
    public short member_visibility(int i) { throw no(); }
    public short type_modifier() { throw no(); }
    public TypeCode concrete_base_type() { throw no(); }

    private static NO_IMPLEMENT no() {
        return new NO_IMPLEMENT("type code details are not kept by the stand-in");
    }
}
