// Stand-in for the installer builder's property editor of locale strings such as "zh_TW".
package com.installshield.beans.editors;

import java.awt.Component;
import java.beans.PropertyEditorSupport;
import java.util.Locale;

public class LocaleEditor extends PropertyEditorSupport {

    /** The locale written as "language[_country[_variant]]", or null for null. */
    public static Locale createLocale(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split("_", 3);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
    }

    public boolean supportsCustomEditor() {
        return true;
    }

    public Component getCustomEditor() {
        LocaleEditorUI ui = new LocaleEditorUI();
        ui.readFromEditor(this);
        return ui;
    }
}
