/*
 * Korean strings for Domino server health; a key requested but absent from this table and its
 * parents makes getString throw MissingResourceException.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_ko extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino 서버 성능 상태" },
			{ "AvailabilityIndex", "가용성 색인" },
			{ "ClusterAvailabilityIndex", "클러스터 가용성 색인" },
			{ "ServerHealth_Tivoli_Addin_Availability", "Tivoli 추가 기능 가용성" },
			{ "Domino_Task", "Domino 태스크" },
			{ "DroppedSession", "제거된 세션" } };
}
