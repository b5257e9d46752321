// Stand-in for the installer builder's interface of custom property editor panels.
package com.installshield.beans.editors;

import java.beans.PropertyEditor;

/**
 * A panel editing one property: the builder reads the editor's value into it, shows it, and
 * writes the value back when the user confirms.
 */
public interface EditorUI {
    void readFromEditor(PropertyEditor editor);

    void writeToEditor(PropertyEditor editor);
}
