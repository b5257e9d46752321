/*
 * Supplies the English titles, messages and descriptions that the data view classes look up by key
 * when they report errors or ask for confirmation.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Message resource bundle for the data view classes.
 *
 */

public class DataViewMsgResources extends ListResourceBundle
{
//----------------------------------------------------------------
// COPYRIGHT
//----------------------------------------------------------------

private static final String COPYRIGHT = CpR.getCpR();

/**
 * Returns the shared static table, not a copy. Each row is a two-element key/value pair.
 */
public Object[][] getContents(){
    return contents;

    }

    /**
     * This table is package-visible, so other classes in the package can read it directly. Most
     * "…Title" keys pair with a "…Message" key of the same prefix, and RemoveSettingTitle is the
     * only one without such a pair.
     */
    static final Object[][] contents = {

        { "RemoveSettingTitle", "Remove Setting" },
        { "ControllerFactoryListExceptionTitle", "Controller Factory List" },
        { "SavingCSVExceptionTitle", "Saving as CSV" },
        { "SavingGIFExceptionTitle", "Saving as GIF" },
        { "CustomizerExceptionTitle", "Customizer "},
        { "LoadingSettingsTitle",  "Loading Settings... " },
        { "SavingSettingsTitle",  "Saving Settings... "},
        { "ProcessingDataTitle", "Processing Data"},


        { "replace_it" ,  "The graphical setting you specified already exists. Do you want to overwrite it?" },
        { "delete_it" , "Are you sure you want to delete it?" },
        { "warning" ,"Warning" },
        { "settings_name" ,  "Specify the name of a graphical setting." },
        { "valid_name" ,  "Specify a valid name." },
        { "invalid_name" ,  "Invalid name" },
        { "settings_replace?" , "The graphical setting you specified already exists. Do you want to overwrite it?" },

        { "cannot_be_rem_because_of_lock", "cannot be removed because it is in use." },

        { "ControllerFactoryListExceptionMessage", "Exception loading beans." },
        { "SavingCSVExceptionMessage", "The data could not be exported as a CSV file."},
        { "SavingGIFExceptionMessage", "The data could not be saved as a GIF file." },
        { "CustomizerExceptionMessage", "The object could not be customized." },
        { "LoadingSettingsMessage", "Error loading settings... " },
        { "SavingSettingsMessage", "Out of memory."},
        { "ProcessingDataMessage", "Error in processing data." },

        {"ReadingSerFileDescription", "The DVSettingList.ser file could not be read." },
        {"SavingSerFileDescription", "The DVSettingList.ser file could not be saved."},
        };
    }
