/*
 * Supplies Korean display strings for the Domino SMTP mail statistics monitor; each row pairs a
 * lookup key with its localized text.
 */
package com.syrerio.DmForNt.resources;

public class DominoSMTPMailStatisticsMonitor_ko extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino SMTP 메일 통계 모니터" },
			{ "DominoSMTPMTADead", "SMTPMTA 전송 불가능" },
			{ "DominoSMTPMTAWaiting", "SMTPMTA 대기 중" },
			{ "SMTPMTA_TivoliAddin_Availability", "Tivoli 추가 기능 가용성" } };
}
