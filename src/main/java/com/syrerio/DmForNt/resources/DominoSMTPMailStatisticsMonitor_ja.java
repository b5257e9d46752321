/*
 * Supplies Japanese display strings for the Domino SMTP mail statistics monitor, which
 * ResourceBundle.getBundle finds when the requested locale is Japanese.
 */
package com.syrerio.DmForNt.resources;

public class DominoSMTPMailStatisticsMonitor_ja extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino SMTP メール統計モニター" },
			{ "DominoSMTPMTADead", "SMTPMTA 非活動" },
			{ "DominoSMTPMTAWaiting", "SMTPMTA 待機中" },
			{ "SMTPMTA_TivoliAddin_Availability", "Tivoli アドインの可用性" } };
}
