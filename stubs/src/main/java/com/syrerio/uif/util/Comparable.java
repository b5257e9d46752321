// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.util;

/** Objects that can be placed in sorted order: negative, zero or positive as in java.lang. */
public interface Comparable {
    int compareTo(Comparable other);
}
