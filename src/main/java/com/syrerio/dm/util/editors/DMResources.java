/*
 * Supplies the default English strings for the editor dialogs: button labels, window titles,
 * number-entry error messages, property-update failure messages and a few value captions. Callers
 * fetch the bundle by base name through ResourceBundle.getBundle and look entries up with
 * getString. The empty key appears several times, and each of those entries maps to the empty
 * string, so a lookup of "" yields "" whichever entry wins.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the editor package, loaded by base name
 * "com.syrerio.dm.util.editors.DMResources"; locale-specific subclasses override these keys.
 */
public class DMResources extends ListResourceBundle {
    private static final String COPYRIGHT = CpR.getCpR();
            
    /**
     * ListResourceBundle calls this when it first loads the keys, and it hands back the shared
     * static array itself. Keys must be non-null Strings; a key missing from this table makes
     * getString throw MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is {key, text}. "MaxNumValid" ends with a space so a caller can append the number
     * directly, giving "The MAX value is 100" for 100.
     */
    static final Object[][] contents = {
            
            {"edit", "Edit..."},
            {"ok", "OK"},
            {"save", "Save"},
            {"saveAs", "Save As..."},
            {"cancel", "Cancel"},
            {"doneButton", "Done"},
            {"closeButton", "Close"},
            {"find", "Find..."},
            {"", ""},
            
            {"Title", "Customizer"},
            {"edit_title", "Edit"},
            {"customize_font", "Customize Font"},
            {"customize_color", "Customize Color"},
            {"NumFormatInvalid", "The number format is not correct."},
            {"MaxNumValid", "The MAX value is "},
            {"ValueUnchanged", "The value remains unchanged." },
            {"NumFormatInvalid2", "The number format is not correct. The value remains unchanged."},
            {"ValueMustBePositive", "The number specified must be positive. The value remains unchanged."},
            {"NumFormatGenericTitle", "Setting Value"},
            {"NumFormatInvalidTitle", "Number Format"},
            {"IntrospectionException",
            "A severe error occurred while updating properties."},
            {"InvocationTargetException",
             "A severe error occurred on the target while updating properties."},
            {"UnexpectedException",
             "An unexpected error occurred while updating"},
            {"PropertyVetoException",
             "Updating the properties was not successful."},
            {"", ""},
            
            {"", ""},
            {"", ""},
            {"true", "True"},
            {"false", "False"},
            {"text", "Text"},
            {"change", "Change..."},
            {"", ""},
            {"name", "Name"},
            {"", ""},
 
            
    };
              
}
