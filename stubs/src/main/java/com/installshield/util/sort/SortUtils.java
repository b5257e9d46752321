// Stand-in for the installer builder's sorting helper.
package com.installshield.util.sort;

import java.util.Arrays;
import java.util.Comparator;

public class SortUtils {

    /** Sorts the array in place. */
    public static void qsort(Object[] items, Comparator order) {
        Arrays.sort(items, order);
    }
}
