/*
 * Supplies the English display strings for the GUI library as a ListResourceBundle. ResourceBundle
 * lookups read getContents and index its pairs, where the first element of each row is the key
 * that calling code asks for and the second is the shown text.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

public class TWGGUILibsResources extends ListResourceBundle
{
      
        private static final String COPYRIGHT = CpR.getCpR();

   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Keys are matched exactly and are case-sensitive, so renaming a key here breaks every lookup
    * of the old name. Row order has no effect. A null key or value makes the bundle throw
    * NullPointerException when its lookup table is built.
    */
   private static final Object[][] contents =
      {
        {"ascendingSort", "Ascending"},
        {"EasterEggDialogTitle", "Tivoli IT Director Wrecking Crew"},
        {"QueryFileSystem", "Querying File System..."},
        {"FileSave", "File Save" },
        {"dialogTxtNumberLessZero", "The number entered cannot be less than zero." },
        {"Destination", "Destination:" },
        {"CancelButton", "Cancel" },
        {"Ready", "Ready" },
        {"sort", "Sort" },
        {"DriveNotAvailable", "The selected drive is not in use." },
        {"FileNotFound", "File Not Found." },
        {"showColumn", "Show Column" },
        {"dialogTxtNumberTooLarge","The number entered is too large." },
        {"CannotWrite", "Cannot open file for writing." },
        {"Server", "Server" },
        {"TLVNoMatchFound", "No match found." },
        {"Source", "Source:" },
        {"u001a", "" },
        {"FileTypes", "List Files of Type" },
        {"Local", "Local" },
        {"Directories", "Directories:" },
        {"descendingSort", "Descending" },
        {"dialogTitle", "Input Invalid" },
        {"RemoveButton", "Remove" },
        {"FileDialogOpen", "Open" },
        {"OKButton", "OK" },
        {"dialogTxtNumberInvalid", "The number entered is invalid." },
        {"hideColumn", "Hide Column" },
        {"Drives", "Drives:" },
        {"FileOverwriteWarning", "\"The file already exists. Do you want to overwrite it?\"" },
        {"Error", "Error" },
        {"HelpButton", "Help" },
        {"AddButton", "Add" },
        {"FileName", "File Name" },
        {"FileOpen", "File Open" }
      };
}
