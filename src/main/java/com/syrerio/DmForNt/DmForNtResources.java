/*
 * Supplies the English strings for the console as a ListResourceBundle: each row pairs a lookup
 * key with its display text, and the base class reads the table through getContents. Keys ending
 * in .memo hold single letters that menu code turns into mnemonics, and the .panel.title keys
 * title the add and remove endpoint dialogs. Lookups use the exact, case-sensitive key, so asking
 * getString for a key not listed here throws MissingResourceException.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

import java.util.ListResourceBundle;

/**
 * A bundle class without a locale suffix is the fallback for its base name; a locale-specific
 * variant would be a class with a suffix such as _fr that holds the same keys.
 */
public class DmForNtResources extends ListResourceBundle  {
  
    private static final String COPYRIGHT = CpR.getCpR();
  
    /**
     * Returns the static table itself, not a copy; ListResourceBundle builds its lookup map from
     * it on first use, so later changes to the array would not reach lookups already loaded.
     */
    public Object[][] getContents() {
        return contents;
    }
  
    /**
     * Row order has no effect on lookup, and each key appears once here, since a repeated key
     * would leave only one of its values visible. Entries containing {0} and {1} are MessageFormat
     * patterns that the caller fills, e.g. addEpError.notConnetcted with ep1 and host1 gives "The
     * Endpoint ep1 is not connected to host1." Keys such as sytemPanelTitle and the two
     * notConnetcted entries must be looked up with exactly this spelling. Every .memo value is
     * read with charAt(0), so each must stay non-empty; menu.view, the menu.file entries and
     * messages.confirmquitRTGui are among the keys the real-time window requests.
     */
    private static final Object[][] contents = {
                {"trouble","Indications"},
                {"insertEpToAdd","Type the name of the Endpoint to be added."},
                {"insertEpToRemove","Type the name of the Endpoint to be removed."},
                {"selectEpToRemove","Select the Endpoint to be removed."},
                {"ep.popup.remove","Remove"},
                {"menu.stopall","Stop all Resource Models"}, 
                {"modelmissedpreq","Missed Prereq"},
                {"pie","Pie"},
                {"selectASystem", "Select an Endpoint "},
                {"table", "Table"},
                {"status","Status"},
                {"status.ready", "Ready"},
                {"Legend","Legend"},
                {"menu.StopColl","Stop All Resource Models of the Same Profile"},
                {"menu.StartColl","Start All Resource Models of the Same Profile"},
                {"menu.startRM","Start Resource Model"},
                {"menu.getHistoricalData","Get Historical Data..."},
                {"main_console.title","Tivoli Distributed Monitoring for Windows 3.7 - Health Console"},
                {"status.busy","Busy"},
                {"hostNotReachable","The connection to the host cannot be established."},
                {"error.indresponse","Unable to retrieve Indications"},
                {"status.busygettingresmodels","Getting Resource Models"},
                {"messages.noIndications","There are no Indications"},
                {"error.file","Unable to open file"},
                {"key","Instance"},  
                {"value","Value"},
                {"health","Health"},
                {"worst_health","Worst Health"},
                {"modelstopped","Stopped"}, 
                {"menu.edit","Edit"},
                {"modelnotcompiled","Not compiled"},   
                {"sytemPanelTitle", "Endpoints"},    
                {"modelerror","Error"},
                {"status.deleting","Removing Resource Models..."},
                {"collection","Profile"},
                {"selectAResModel","Select a Resource Model"},
                
                {"menu.view","View"},
                {"menu.view.memo", "V"}, 
                {"menu.view.vRefresh", "Refresh"}, 
                {"menu.view.vRefresh.memo", "R"}, 
                {"menu.help", "Help"},  
                {"menu.help.memo","H"},  
                {"menu.help.topics", "Help Topics..."}, 
                {"menu.help.topics.memo", "H"},
                {"menu.help.about", "About DMW Health Console..."}, 
                {"menu.help.about.memo", "A"}, 
                {"menu.file", "File"},
                {"menu.file.memo", "F"},
                {"menu.file.exit","Close"},
                {"menu.file.exit.memo","C"},
                {"menu.file.fImport","Import Endpoint from File..."},
                {"menu.file.fImport.memo","I"},
                {"menu.file.fAdd","Add Endpoint..."},
                {"fAdd.panel.title","Add Endpoint"},
                {"menu.file.fAdd.memo","A"},
                {"menu.file.fRemove","Remove Endpoint..."},
                {"fRemove.panel.title","Remove Endpoint"},
                {"menu.file.fRemove.memo","R"},
                {"menu.file.fSave","Save List of Endpoints to File..."},
                {"menu.file.fSave.memo","S"},

                {"menu.stopRM","Stop Resource Model"},

                {"messages.confirmquitRTGui","Are you sure you want to exit? "},
                {"menu.index","Index"},
                {"modelrunning","Running"},
                {"modelscheduled","Scheduled"},
                {"modeldisabled","Disabled"},
                {"modelunknown","Unknown"},
                {"modelfailed","Failed"},
                {"modelfailing","Failing"},
                {"modelretrying","Retrying"},
                {"modelUnableToStart","Unable to start"},
                {"status.pending","Pending"},
                {"resmodel","Resource Model"},                  
                {"InformationArea","Description"},             
                {"menu.RemoveColl","Remove the Profile"},
                {"extension.vendor","Tivoli Systems"},
                {"messages.errResModels","Unable to get Resource Models."},
                {"bar","Bar"},
                {"importEp.alreadyPresent","The Endpoint is already present."}, 
                {"deleteEp.isNotPresent","The Endpoint is not present."},
                {"addEpError.notConnetcted","The Endpoint {0} is not connected to {1}."},
                {"importEpError.notConnetcted","Some Endpoints are not connected to {0}."},
                {"messages.importEP","Endpoint Import Error"},
                {"messages.deleteEP","Endpoint Delete Error"},
                {"menu.startall", "Start all Resource Models"}, 
                {"status.adding", "Adding Resource Models..."},  
                {"messages.noResModels","There are no Resource Models running"},
                {"status.load_resourcemodels","Loading Resource Models..."},
                {"messages.verifyonclose","Verify on Close"},
                {"messages.confirmquit","Do you want to save changes before exiting?"},
                {"messages.cancel","Cancel"},
                {"historicalDataFilter.title","Select Time Interval"},        
                {"historicalDataFilter.item1","Last Hour"},
                {"historicalDataFilter.item2","Last 6 Hours"},                
                {"historicalDataFilter.item3","Last 12 Hours"},               
                {"historicalDataFilter.item4","Global"},
                {"historicalDataFilter.item5","Last 24 Hours"}
            };

}
