/*
 * Supplies the English texts of the data view. ListResourceBundle calls getContents and builds its
 * lookup from the key/value rows. getString then returns labels, menu texts, dialog titles, status
 * messages and icon paths by key. Callers load this bundle by class name and need not touch the
 * array themselves.
 */
package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 *
 * The language bundle supplied by the data view java plug in.
 * 
 */


public class Resources extends ListResourceBundle
{
    private static final String COPYRIGHT=CpR.getCpR();

  /**
   * Each row must hold exactly a key and a value, both non-null, or the bundle lookup fails. A key
   * ending in Memo holds one letter taken from the text of the key with the same stem, for example
   * PrintMemo gives P for Print.... When a key occurs twice, as general and DataViewFrameTitle do,
   * the bundle keeps the later row. Here both rows carry the same text, so the result is the same
   * either way. Code in the package can also read this array directly.
   */
  static final Object[][] contents = 
  {
	     
	    {"find", "Find..."},
	    {"displayContent", "Display Content"},
	    {"Export","Export"},
	    {"ExportMemo","E"},

	    	/// MSG /////	    
	    {"IntrospectionExceptionMessage", "A severe error occurred" },
	    {"IntrospectionExceptionTitle" , "Error" },			
	    {"",""},
	    {"",""},

	    
	    	/// TITLE ///	    
	    {"DataViewFrameTitle", "DataView" },
	    {"CustomizerTitle" , " : Properties" },
		{"SaveAsSettingsTitle", "Save Preferences As" },
	    {"SettingsTitle", "Preferences" },
	    {"SettingsTitleNls", ": Preferences" },
	    {"LoadSettingsTitle", "Load Preferences" },
	    {"RemoveSettingsTitle", "Remove Preferences" },
	    {"",""},
	   
	   		/// TAB/CATEGORY ///
	    {"general", "General" },
	    {"dimension","Dimension"},
	    {"options","Options"},
		
		{"",""},
		{"",""},
	    

	     
	    	/// MENU ///	   
		{"FileMenu","File"},
		{"FileMenuMemo","F"},
		{"PrintTitle","Print"},
		{"SaveAsGifTitle", "Save As Gif" },
		{"SaveAsGifTitleMemo","S"},

		{"ExportAsCSVTitle","Export As CSV"},
			
		{"Print","Print..."},
		{"PrintMemo","P"},
		{"SaveAsGif","Save As Gif..."},
		{"SaveAsGifMemo","G"},
		{"ChangeVisiblePointsNumber", "Modify Number of Visible Points"},
		{"ChangeVisiblePointsNumberMemo", "M"},
		{"ExportAsCSV","Export As CSV..."},
		{"ExportAsCSVMemo","E"},
		
		
		{"Close","Close"},
		{"CloseMemo","C"},
				
		{"SaveSettings","Save Preferences"},
		{"SaveSettingsMemo","S"},
		{"SaveAsSettings","Save Preferences As..."},
		{"SaveAsSettingsMemo","A"},
		{"LoadSettings","Load Preferences..."},
		{"LoadSettingsMemo","L"},
		{"RemoveSettings","Remove Preferences..."},
		{"RemoveSettingsMemo","R"},
		{"Settings","Preferences..."},
		{"SettingsMemo","P"},
				
		{"ViewMenu","View"},
		{"ViewMenuMemo","V"},
		{"Bar","Bar"},
		{"Line","Line"},
		{"Pie","Pie"},
		{"Table","Table"},
				
		
	    {"SettingsMenu","Settings"},
	    {"SettingsMenuMemo","S"},
	    {"GeneralMenu","General..."},
	    {"GeneralMenuMemo","G"},
	    {"GraphicalMenu","Graphical..."},
	    {"GraphicalMenuMemo","r"},
	    {"OptionsMenu","Options"},
	    {"OptionsMenuMemo","O"},

	    {"Toolbar","Tool Bar Area"},
	    {"ToolbarMemo","T"},
	    {"PrefArea","Preferences Area"},
	    {"PrefAreaMemo","A"},
	    {"StatusArea","Status Area"},
	    {"StatusAreaMemo","S"},
	    {"Filter","Filter Area"},
	    {"FilterMemo","F"},
		    

	    {"HelpMenu","Help"},
	    {"HelpMenuMemo","H"},
	    {"HelpButton","Help"},
	    {"HelpMenuItem", "Help"},
		


    /// LABEL ////
	 	    {"name","Name"},
	 	    {"icon","Icon"},
	 	    {"settingsFile","Graphical Setting"},
	 	    {"framewidth","Width"},
	 	    {"frameheight","Height"},
	 	    {"toolbarvisible","Tool Bar Visible"},
	 	    
	  	    {"PrefAreaVisible","Preferences Area Visible"}, 
	  	    {"StatusAreaVisible","Status Area Visible"},  
	  	    
	 	    {"title","Title"},
	 	    
	      	{"frame","Frame"},
	 	    
       /// Status Bar info 
	    
	    {"Ready", "Ready"},
	    
	    {"Waiting", "Waiting..."},
	    {"UpdatingData", "Updating data..."},	    
	    {"SavingAsGif", "Saving as GIF..."},
	    {"ExportingAsCSV", "Exporting as CSV..."},
	    {"Printing", "Printing..."},
	    
       /// IMAGES ///
	    

	    {"DataViewSettingsIcon","/com/syrerio/DmForNt/images/dataview/settings_m.gif"},
	    {"DataViewFrameIcon","/com/syrerio/DmForNt/images/dataview/prefdialog_m.gif"},
	    {"EditDialogIcon","/com/syrerio/DmForNt/images/dataview/prefdialog_m.gif"},
	    
	    {"FrameSettingsIcon","/com/syrerio/DmForNt/images/dataview/dataviewsettings_m.gif"},		
	    {"DefaultSettings","Default Settings"},
		{"ShowPreview","Show Settings Preview"},
	    
	    {"DataViewFrameTitle","DataView"},
	    {"TestSettingsFrameTitle","Test Settings"},
	    
	    {"FrameSettings","Frame Settings"},
	    {"GeneralSettings","General Settings"},
	    {"ControllerSettings","Controller Settings"},
	    
	    
		{"settings","Settings"},
	    {"tim","time"},
	    {"resourc","resource"},
	    {"series1","series 1"},	    
	    {"series2","series 2"},
	    {"series3","series 3"},
	    {"simpledataview","Simple DataView"},
	    {"myresource","My Resource"},
	    {"viewtype","View Type"},
	    {"buffersize","Buffer Size"},
	    {"general", "General"},
	    {"companyName","Company Name"},
	    
	    {"visible","Visible"},
	    {"font","Font"},
	    {"foregroundColor","Foreground Color"},
	    {"text", "Text"}
	     
	    
  };
  
   /**
    * Returns the shared static array itself, so every caller sees the same rows. Keys are
    * case-sensitive, so Settings gives Preferences... while settings gives Settings, and Print and
    * PrintTitle are also separate entries.
    */
   public Object[][] getContents ()
   {
    return contents;
   }
}
