package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Default English strings for the message viewer, looked up by key through res.getString in the
 * dialogs.
 */
public class MessageViewerResources extends ListResourceBundle 
{
	private final static String COPYRIGHT = CpR.getCpR();



	/**
	 * Keys here must match those passed to getString; noneFilterLabel, filter_title, filtertypes,
	 * showdetails_title, msgID, msgType and msgDescription are read by the dialogs in this
	 * package.
	 */
	static final Object[][] contents = {
	{"filtertypes", 				 	"Show Messages of Type"},

	{"detailedDescription",			"Detailed Description"},

	{"okButton",					"OK"},
	{"yesLabel",					"Yes"},
	{"okButtonMemo",				"O"},

	{"cancelButton",				"Cancel"},
	{"noLabel",						"No"},
	{"cancelButtonMemo",			"C"},

	{"closeButton",					"Close"},
	{"doneButton",					"Done"},
	{"doneButtonMemo",				"D"},

	{"MoreInfoButton",	   			"More Info"},

	{"",""},																	// Unused; added for aesthetics

	{"msgviewer_title", 			 	"Message View"},						// Additional
	{"singledeleteConfirm_title", 	 	"Confirm Message Deletion"},			// detailized
	{"multipledeleteConfirm_title", 	"Confirm Multiple Message Deletion"},	// confirmation
	{"savemsgConfirm_title",		 	"Confirm Message Save"},				// titles

	{"showdetails_title", 	"Show Details"},
	{"filter_title", 	 	"Filter Options"},			
	{"saveAs_title", 	 	"Save As"},
	{"saveFailed", 	 	"The messages could not be saved in the selected file."},

	{"NumFormatInvalid", 	"The number format is not correct."},
	{"ValueUnchanged", 		"The value remains unchanged."},
	{"NumFormatInvalidTitle","Number Format"},
	
	{"deleteQuestion", 		"Are you sure you want to delete"},
	{"saveQuestion", 		"Do you want to save"},
	{"aboutExitQuestion", 	"You are about to exit the application."},
	
	{"singleMessage",		"message?"},
	{"multiMessages", 		"messages?"},
	{"selectedMessages", 	"selected messages?"},
	{"allselectedMessages", "all selected messages"},
	{"allMessages", 		"all messages"}, 

	{"",""},																	// Unused; added for aesthetics
	{"",""},																	// Unused; added for aesthetics

	{"msgType",						"Type"},											// Additional
	{"msgID",						"Message ID"},					 					// ID for the message
	{"msgDate",						"Date"}, 	 										// date
	{"msgDescription",				"Description"},				 						// message description
	{"msgText",						"Message Text"},				 					// text
	{"fileCmd", 					"File"},										    // File Menu entries
	{"fileMemo", 					"F"},

	{"saveCmd", 					"Save"},				
	{"saveMemo", 					"S"},		  			
	{"save_asCmd", 					"Save As..."},										
	{"save_asMemo", 				"A"},							
	{"closeCmd", 					"Close"},        
	{"closeMemo", 					"C"},

	{"editCmd", 					"Edit"},										    // Edit Menu entries
	{"editMemo", 					"E"},

	{"clearselCmd", 				"Clear Selection"},																								   
	{"clearselMemo", 				"C"},      
	{"deleteCmd",                   "Delete"},               
	{"deleteMemo",                  "D"},                     
	{"select_allCmd",               "Select All"},      
	{"select_allMemo",              "l"},    

	{"viewCmd", 					"View"},										    // View Menu entries
	{"viewMemo", 					"V"},

	{"showdetailsCmd", 				"Show Details"},
	{"showdetailsMemo", 			"h"},													// Sort Sub-Menu entries
	{"sortCmd", 					"Sort"},				
	{"sortMemo", 					"S"},		  			
	{"sort_bynameCmd", 					"by Message ID"},									
	{"sort_bynameMemo", 				"M"},									
	{"sort_bytypeCmd", 					"by Type"},				
	{"sort_bytypeMemo", 				"T"},				  
	{"sort_bydateCmd", 					"by Date"},					
	{"sort_bydateMemo", 				"D"},	  
	{"filterCmd", 	 				"Filter Options..."},
	{"filterMemo", 	 				"O"},
	{"helpCmd", 					"Help"},					  	// Help Menu entries
	{"helpMemo", 					"H"},							

	{"showLabel",					"Show"},							// Various Labels
	{"noneFilterLabel",					"< all >"},
	{"errorLabel", 					"Error"},
	{"warningLabel",				"Warning"},
	{"infoLabel", 					"Information"},
	{"helpLabel",					"Help"},
	{"hideLabel",					"Hide"},
	{"plainLabel",					"Plain"},
	{"more_messagesLabel",			"Messages"},
		
	{"warning_m_Image",		"/com/syrerio/DmForNt/images/messenger/warning_m.gif"},			// Image for warning message
	{"warning_s_Image",		"/com/syrerio/DmForNt/images/messenger/warning_s.gif"},			// Small image for warning message
	{"warning_t_Image",		"/com/syrerio/DmForNt/images/messenger/warning_t.gif"},			// Tiny image for warning message

	{"info_m_Image",	   	"/com/syrerio/DmForNt/images/messenger/info_m.gif"},		  	// Image for Information message
	{"info_s_Image",	   	"/com/syrerio/DmForNt/images/messenger/info_s.gif"},		  	// Small image for Information message
	{"info_t_Image",	   	"/com/syrerio/DmForNt/images/messenger/info_t.gif"},		  	// Tiny image for Information message

	{"error_m_Image",	   	"/com/syrerio/DmForNt/images/messenger/error_m.gif"},			// Image for Error message
	{"error_s_Image",	   	"/com/syrerio/DmForNt/images/messenger/error_s.gif"},			// Small image for error messsage
	{"error_t_Image",	   	"/com/syrerio/DmForNt/images/messenger/error_t.gif"},			// Tiny image for error message

	{"help_m_Image",	   	"/com/syrerio/DmForNt/images/messenger/help_m.gif"},			// Image for Help message
	{"help_s_Image",	   	"/com/syrerio/DmForNt/images/messenger/help_s.gif"},			// Small image for Help message
	{"help_t_Image",	   	"/com/syrerio/DmForNt/images/messenger/help_t.gif"},			// Tiny image for Help message 

	{"warning_s_Image",		"/com/syrerio/DmForNt/images/messenger/warning_s.gif"},				// Subsystem warning message icon
	{"warning_t_Image",		"/com/syrerio/DmForNt/images/messenger/warning_t.gif"},				// Tiny Subsystem warning message icon

	{"missing_Image",		"/com/syrerio/DmForNt/images/messenger/help_t.gif"},								// Missing images

	{"messagev_s_Image",			"/com/syrerio/DmForNt/images/messenger/messagev_s.gif"},			// Message View small icon
	{"messagev_t_Image",			"/com/syrerio/DmForNt/images/messenger/messagev_t.gif"},			// Tiny Message View small icon

	{"properties_s_Image",			"/com/syrerio/DmForNt/images/messenger/properties_s.gif"},		// Properties small icon
	{"properties_t_Image",			"/com/syrerio/DmForNt/images/messenger/properties_t.gif"},		// Tiny Properties small icon

	{"delete_s_Image",	    		"/com/syrerio/DmForNt/images/messenger/delete2_s.gif"},			// Delete Icon
	{"delete_t_Image",	    		"/com/syrerio/DmForNt/images/messenger/delete2_t.gif"},			// Tiny Delete Icon

	{"select_s_Image",	    		"/com/syrerio/DmForNt/images/messenger/select_s.gif"},			// Select Icon
	{"select_t_Image",	    		"/com/syrerio/DmForNt/images/messenger/select_t.gif"},			// Tiny Select Icon

	{"deselect_s_Image",	    	"/com/syrerio/DmForNt/images/messenger/deselect_s.gif"},		// Deselect Icon
	{"deselect_t_Image",	    	"/com/syrerio/DmForNt/images/messenger/deselect_t.gif"},		// Tiny Deselect Icon



	{"message_t_Image",			"/com/syrerio/DmForNt/images/messenger/message_t.gif"},				// Tiny Message small icon

	{"mdiagPlain_s_Image",			"/com/syrerio/DmForNt/images/messenger/message_s.gif"},			// Message - subsystem message icon
	{"mdiagPlain_t_Image",			"/com/syrerio/DmForNt/images/messenger/message_t.gif"},			// Tiny Message Dialog Box small icon

	{"mdiagError_m_Image",	    	"/com/syrerio/DmForNt/images/messenger/mdiagerror_m.gif"},		// Message Dialog medium icons
	{"mdiagWarn_m_Image",	    	"/com/syrerio/DmForNt/images/messenger/mdiagwarn_m.gif"},
	{"mdiagInfo_m_Image",	    	"/com/syrerio/DmForNt/images/messenger/mdiaginfo_m.gif"},
	{"mdiagQues_m_Image", 	   	 	"/com/syrerio/DmForNt/images/messenger/confirm_m.gif"},

	{"","" }
	};    

	/**
	* Get the Object array - see Java docs
	*/
	public Object[][] getContents() {
	// The same static array is returned on every call.
	return contents;
	}	
}
