package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JColorChooser;
import javax.swing.border.EtchedBorder;

//***************************************************************************
//  DMPropertyForegroundColorEditor.java
//
//  The class is responsible for managing the color setting settings for
//  foreground colors of button labels.
//
//***************************************************************************
public class DMPropertyForegroundColorEditor extends DMPropertyEditor
    implements ActionListener {

    private static final String COPYRIGHT = CpR.getCpR();

    private UFButton button;

    public String getJavaInitializationString() {
        //For a Color property, we return the initialization string as a
        //quoted String
        return "\"" + getValue() + "\"";
    }

    public void actionPerformed(ActionEvent evt) {
        String command = evt.getActionCommand();

        //get a resource bundle to display locale-based text
        ListResourceBundle resources =
            (ListResourceBundle) ResourceBundle.getBundle(
                "com.syrerio.dm.util.editors.DMResources",
                Locale.getDefault());

        if (command.equals("changeColor")) {
            Color color =
                JColorChooser.showDialog(
                    button,
                    resources.getString("customize_color"),
                    button.getBackground());

            if (color != null) {
                button.setForeground(color);
                // Repaints at once so the new foreground shows before the next normal paint.
                button.paint(button.getGraphics());
                // Set the value of this editor.  Call super to
                // prevent endless loops.
                super.setValue(color);
            }
        }
    }

    public Component getCustomEditor() {
        // Lazy initialization for the button handling the custom editor
        if (button == null) {
            ResourceBundle resources =
                ResourceBundle.getBundle(
                    "com.syrerio.dm.util.editors.DMResources",
                    Locale.getDefault());
            button = new UFButton(resources.getString("text"));
            button.setFont(new Font("SansSerif", Font.BOLD, 18));
            button.setPreferredSize(new Dimension(60, 35));
            button.setActionCommand("changeColor");
            button.setBorder(new EtchedBorder());
            button.addActionListener(this);
            //initialize the value by grabbing the current value
            if (getValue() != null) {
                button.setForeground((Color) getValue());
            }
        }
        return button;
    }

    public boolean supportsCustomEditor() {
        return true;
    }

    public void setValue(Object value) {
        super.setValue(value);
        // Set the new value in the current button
        if (button != null) {
            // The value must be a Color; any other type throws ClassCastException once the button
            // exists.
            button.setForeground((Color) value);
        }
    }

}
