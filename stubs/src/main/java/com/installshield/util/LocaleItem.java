// Stand-in for the installer builder's list item showing a locale.
package com.installshield.util;

import java.util.Locale;

public class LocaleItem {
    private final Locale locale;

    public LocaleItem(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public boolean equals(Object o) {
        return o instanceof LocaleItem && ((LocaleItem) o).locale.equals(locale);
    }

    public int hashCode() {
        return locale.hashCode();
    }

    public String toString() {
        return locale.toString().length() == 0 ? "(none)" : locale.getDisplayName() + " [" + locale + "]";
    }
}
