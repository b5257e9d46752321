/*
 * Supplies Brazilian Portuguese strings for the Domino SMTP mail statistics monitor, chosen by
 * getBundle for locale pt_BR ahead of any plain pt bundle.
 */
package com.syrerio.DmForNt.resources;

public class DominoSMTPMailStatisticsMonitor_pt_BR extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name",
					"Monitor de Estatísticas de Correio do Domino SMTP" },
			{ "DominoSMTPMTADead", "SMTPMTA Perdido" },
			{ "DominoSMTPMTAWaiting", "SMTPMTA Em Espera" },
			{ "SMTPMTA_TivoliAddin_Availability", "TivoliAddinAvailability" } };
}
