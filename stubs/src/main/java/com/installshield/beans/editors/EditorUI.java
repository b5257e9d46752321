// Stand-in for the installer builder's interface of custom property editor panels.
package com.installshield.beans.editors;

import java.awt.Component;
import java.beans.PropertyEditor;

import javax.swing.event.ChangeListener;

/**
 * A panel editing one property: the builder reads the editor's value into it, shows it, and
 * writes the value back when the user confirms.
 */
public interface EditorUI {
    Component getComponent();

    String getTitle();

    void readFromEditor(PropertyEditor editor);

    void writeToEditor(PropertyEditor editor);

    boolean supportsCancel();

    void addChangeListener(ChangeListener listener);

    void removeChangeListener(ChangeListener listener);
}
