// Stand-in for the management server's runtime operation signature: the operation name, one
// code per parameter (0x40000000 in, 0x80000000 out, low 16 bits the TCKind), the ids of the
// exceptions it raises (or null) and a flag the project always passes as false.
package com.syrerio.framework.runtime;

public class opSignature {
    static final int OUT = 0x80000000;

    public final String name;
    public final int[] sig;
    public final String[] raises;
    public final boolean flag;

    public opSignature(String name, int[] sig, String[] raises, boolean flag) {
        this.name = name;
        this.sig = sig;
        this.raises = raises;
        this.flag = flag;
    }
}
