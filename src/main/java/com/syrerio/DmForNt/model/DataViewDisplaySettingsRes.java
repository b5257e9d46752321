/*
 * Supplies English display text for the data view through the standard ListResourceBundle lookup.
 * The text covers menu labels and their one-letter mnemonics, progress and failure messages,
 * time-range labels, image resource paths, and message codes with their explanations. Lookups are
 * layered by key convention rather than by code: a key ending in _Code yields a code string, and
 * that code is itself a key whose value is the explanation text. For example,
 * getString("addEpFailed_Code2") returns "AMW0302E", and getString("AMW0302E") returns the text
 * saying endpoint %1 is already defined.
 */
package com.syrerio.DmForNt.model;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * Every key and every value in the table is a String, so callers can read entries with getString.
 * Since this class extends ListResourceBundle, a key absent from the table makes getString throw
 * MissingResourceException, unless a parent bundle supplies it. Several explanation texts hold %1
 * and %2 markers, which this bundle returns unchanged, so any substitution has to happen in the
 * caller. The time-range entries use the hour count as the key, so "6" maps to "Past 6 hours" and
 * "24" maps to "Past 24 hours". Explanation texts use "\n" to split the Explanation and User
 * Response parts onto separate lines.
 */
public class DataViewDisplaySettingsRes extends ListResourceBundle
{
/**
 * Computed once, from CpR.getCpR(), when the class is initialized; it is not part of the lookup
 * table, so no key returns it.
 */
private final static String COPYRIGHT = CpR.getCpR();

//////////////////////////////////////////////////////////////////////////////
	public Object[][] getContents() {
		// ListResourceBundle calls this on the first lookup and builds its key-to-value map from
		// the pairs, so the table is read once and later lookups go through that map. The static
		// array itself is returned rather than a copy. Each inner array must stay two elements
		// long, with the key first and the value second, for the bundle to pair them correctly.
		// Menu mnemonic entries such as "WindowsMenuMemo" hold a single letter that matches the
		// start of their menu label.
		return contents;
	}
	
	//////////////////////////////////////////////////////////////////////////////
	static final Object[][] contents = {
		{"", ""},
		{"WindowsMenu","Windows"},
		{"WindowsMenuMemo","W"},
		{"HelpMenu","Help"},
		{"HelpMenuMemo","H"},
		{"ContextMenuItem","Show HistoryView of"},
		{"InstanceMenuItem","Show HistoryView of"},
		{"MetricMenuItem","Show HistoryView of"},
		{"1","Past hour"},
		{"6","Past 6 hours"},
		{"12","Past 12 hours"},
		{"24","Past 24 hours"},
		{"",""},
		{"",""},
		{"during"," during "},
		{"searchingObject","Searching for the object in the HistoryView."},
		{"creatingObject","Creating the new object."},
		{"problemWithDB","Retrieving data error"},
		{"retrievingDataFailed","Retrieving data from the database failed."},
		{"retrievingDataFailed_Code","AMW0306E"},
		{"AMW0306E","Explanation: An error occurred retrieving data from the database.\nUser Response: See the DMW endpoint log file for more info"},
		{":",": "},
		{"-", " - "},
		{"running", "Processing..."},
		{"noDataAvailable", "No current data. Still processing."},
		{"connectionLost", "Connection to endpoint lost"},
		{"noData", "No current data."},
		{"retrievingData", "Retrieving data on instance."},
		{"txtExt", "txt"},
		{"txtExt.desc", "ASCII Files"},
		{"stoppingRm", "Stopping resource model."},
		{"startingRm", "Starting resource model."},
		{"stoppingAllRm", "Stopping all resource models."},
		{"startingAllRm", "Starting all resource models."},
		{"removingProfile", "Removing profile."},
		{"gettingRm", "Getting resource models."},
		{"gettingInd", "Getting indications."},
		{"gettingInst", "Getting instances."},
		{"importFromConfigurationFile", "Importing endpoint from configuration file."},
		{"importFromFile", "Importing endpoint from file."},
		{"saveConfiguration", "Saving list of endpoints to file."},
		{"addEp", "Adding endpoint."},
		{"removeEp", "Removing endpoint."},
		{"parsingXML", "Error while parsing XML file."},
		{"retrievingDataFailed","Unable to retrieve data due to lost connection to endpoint."},
		{"stoppingRmFailed","Stopping resource model was not successful."},
		{"startingRmFailed","Starting resource model was not successful."},
		{"stoppingAllRmFailed","Stopping all resource models was not successful."},
		{"startingAllRmFailed","Starting all resource models was not successful."},
		{"removingProfileFailed","Removing profile was not successful."},
		{"GettingDataFailed","Unable to retrieve data."},
		{"addEpFromStartUpFailed","One or more endpoints could not be imported from the configuration file."},
		{"importFromFileFailed1","The endpoint could not be imported from file."},
		{"importFromFileFailed2","Importing one or more endpoints from file was not successful."},
		{"saveConfigurationFailed","The list of endpoints could not be saved."},
		{"addEpFailed","The endpoint could not be added."},
		{"removeEpFailed","The endpoint could not be removed."},
		{"tooMuchData","Too much data to display."},
		{"noPropertiesToDisplay","Only the time of the indication will be displayed in the DataView."},
		{"",""},
		//Endpoint error handling
		{"retrievingDataFailed_Code","AMW0307E"},
		{"addEpFromStartUpFailed_Code","AMW0305E"},
		{"importFromFileFailed_Code1","AMW0300I"},
		{"importFromFileFailed_Code2","AMW0304E"},
		{"saveConfigurationFailed_Code","AMW0300I"},
		{"addEpFailed_Code1","AMW0301E"},
		{"addEpFailed_Code2","AMW0302E"},
		{"removeEpFailed_Code","AMW0303E"},
		{"getRmFailed_Code1","AMW0046E"},
		{"getRmFailed_Code2","AMW0047I"},
		{"getRmFailed_Code3","AMW0048E"},
		{"getRmFailed_Code4","AMW0050E"},
		{"getRmFailed_Code5","AMW0051E"},
		{"getIndFailed_Code1","AMW0046E"},
		{"getIndFailed_Code2","AMW0047I"},
		{"getIndFailed_Code3","AMW0048E"},
		{"getIndFailed_Code4","AMW0050E"},
		{"getIndFailed_Code5","AMW0051E"},
		{"getInstFailed_Code1","AMW0046E"},
		{"getInstFailed_Code2","AMW0047I"},
		{"getInstFailed_Code3","AMW0048E"},
		{"getInstFailed_Code4","AMW0050E"},
		{"getInstFailed_Code5","AMW0051E"},
		{"stopRmFailed_Code1","AMW0046E"},
		{"stopRmFailed_Code2","AMW0047I"},
		{"stopRmFailed_Code3","AMW0048E"},
		{"stopRmFailed_Code4","AMW0050E"},
		{"stopRmFailed_Code5","AMW0051E"},
		{"startRmFailed_Code1","AMW0046E"},
		{"startRmFailed_Code2","AMW0047I"},
		{"startRmFailed_Code3","AMW0048E"},
		{"startRmFailed_Code4","AMW0050E"},
		{"startRmFailed_Code5","AMW0051E"},
		{"startAllRmFailed_Code1","AMW0046E"},
		{"startAllRmFailed_Code2","AMW0047I"},
		{"startAllRmFailed_Code3","AMW0048E"},
		{"startAllRmFailed_Code4","AMW0050E"},
		{"startAllRmFailed_Code5","AMW0051E"},
		{"stopAllRmFailed_Code1","AMW0046E"},
		{"stopAllRmFailed_Code2","AMW0047I"},
		{"stopAllRmFailed_Code3","AMW0048E"},
		{"stopAllRmFailed_Code4","AMW0050E"},
		{"stopAllRmFailed_Code5","AMW0051E"},
		{"removeProfileFailed_Code1","AMW0046E"},
		{"removeProfileFailed_Code2","AMW0047I"},
		{"removeProfileFailed_Code3","AMW0048E"},
		{"removeProfileFailed_Code4","AMW0050E"},
		{"removeProfileFailed_Code5","AMW0051E"}, 
		{"errorWhileParsingXML_Code","AMW0200E"}, 
		{"noDataAvailableInfo_Code","AMW0201I"}, 
		{"tooMuchDataToDisplayWarning_Code", "AMW0205W"},
		{"noPropertiesToDisplay_Code", "AMW0206I"},
		
		
		//Property Sheet Viewer
		{"NodeNotFound","The object was not found in the HistoryView."},
		{"NodeNotAdded","The object was not added to the application structure."},
		
		//Messages
		{"AMW0046E", "Explanation: Unable to execute the operation. An error occurred."+"\n"},
		{"AMW0047I", "Explanation: The resource model was already in that status."+"\n"},
		{"AMW0048E", "Explanation: The resource model has not been pushed."+"\n"},
		{"AMW0050E", "Explanation: The profile has not been pushed."+"\n"},
		{"AMW0051E", "Explanation: The engine is not running or is unreachable."+"\n"},
		{"AMW0200E", "Explanation: The XML file could not be parsed correctly."+"\n"},
		{"AMW0201I", "Explanation: There is no current data for the selected instance."+"\n"},
		{"AMW0205W","Explanation: The DataView will not be displayed. There are either too many instances and metrics, or too many metrics to provide meaningful information."+"\n"},
		{"AMW0206I","Explanation: No properties have been defined for this indication in the Resource Model. "+"\n"},
		{"AMW0300I","Explanation: No file was specified."+"\n"
		+ "User Response: Specify a file name and repeat the save operation."},
		{"AMW0301E", "Explanation: The endpoint %1 is not defined as an endpoint to %2 ."+"\n"
		+ "User Response: Ensure that the endpoint is defined."},
		{"AMW0302E", "Explanation: The endpoint %1 is already defined."+"\n"},
		{"AMW0303E", "Explanation: The endpoint %1 is not defined to the Health Console."+"\n"},
		{"AMW0304E", "Explanation: One or more endpoints have not been imported because they are not defined to %1."+"\n"
		+ "User Response: Ensure that all the endpoints are defined."},
		{"AMW0350E", "Explanation: The object was not found in the HistoryView. "+"\n" + "User action: Stop the View."},
		{"AMW0351E", "Explanation: The application ran out of memory. "+"\n" + "User action: You need more memory to run the application. Try closing other applications currently in use."},
		{"AMW0305E", "Explanation: One or more endpoints have not been imported from" +
				" the configuration file because they are not defined to %1."+"\n"
				+ "User Response: Ensure that all the endpoints are defined."},
		{"AMW0307E", "Explanation: The endpoint is no longer defined to the server, or is not running."+"\n"
				+ "User Response: Ensure that the endpoint is defined and running."},
		
		{"",""},
		{"",""},
		
		{"timeStamp","Time"},
		{"by", " by "},
		{"ready","Ready"},
		
		//Images
		{"rootImagePath","/com/syrerio/DmForNt/images/dataroot_s.gif"},
		{"resource_model","/com/syrerio/DmForNt/images/resource_model_s.gif"},
		{"resource","/com/syrerio/DmForNt/images/resource_s.gif"},
		{"context","/com/syrerio/DmForNt/images/context_s.gif"},
		{"instance","/com/syrerio/DmForNt/images/instance_s.gif"},
		{"metric","/com/syrerio/DmForNt/images/logged_metric_s.gif"},
		{"helpThinImagePath","/com/syrerio/DmForNt/images/help_t.gif"},
		{"",""}
	};	 
}
