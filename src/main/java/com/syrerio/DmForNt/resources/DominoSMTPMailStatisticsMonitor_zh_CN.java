/*
 * Supplies Simplified Chinese strings for locale zh_CN; keys must match the other monitor bundles
 * exactly, since lookup is by exact string key.
 */
package com.syrerio.DmForNt.resources;

public class DominoSMTPMailStatisticsMonitor_zh_CN extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino SMTP 邮件统计信息监视器" },
			{ "DominoSMTPMTADead", "SMTPMTA 已死" },
			{ "DominoSMTPMTAWaiting", "SMTPMTA 正在等待" },
			{ "SMTPMTA_TivoliAddin_Availability", "TivoliAddinAvailability" } };

}
