// Stand-in for the installer builder's locale ordering.
package com.installshield.util.sort;

import java.util.Comparator;
import java.util.Locale;

/** Orders locales by their display name. */
public class LocaleCompare implements Comparator {
    public int compare(Object a, Object b) {
        return ((Locale) a).getDisplayName().compareTo(((Locale) b).getDisplayName());
    }
}
