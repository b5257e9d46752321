package com.syrerio.DmForNt.resources;

/**
 * Traditional Chinese bundle; Model.Name and the add-in entry stay English, while the two status
 * labels are escaped Unicode.
 */
public class DominoSMTPMailStatisticsMonitor_zh_TW extends
		java.util.ListResourceBundle {
	/**
	 * This method is used by Java to retrieve the contents of this ResourceBundle.
	 * 
	 * @return the key/value pairs of this resource
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The actual contents of the resource
	 * 
	 */
	private static final Object[][] contents = {
			{ "Model.Name", "Domino SMTP Mail Statistics Monitor" },
			{ "DominoSMTPMTADead", "\u7121\u6548\u7684 SMTPMTA" },
			{ "DominoSMTPMTAWaiting", "\u7b49\u5f85\u4e2d\u7684 SMTPMTA" },
			{ "SMTPMTA_TivoliAddin_Availability", "TivoliAddinAvailability" },

	};
}
