/*
 * Korean strings for Domino server availability; each inner array is one key followed by its
 * value.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_ko extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino 서버 가용성" },
			{ "Domino_Server_Panic", "Domino 서버가 PANIC 모드임" },
			{ "Domino_ServerAvailability", "Domino 서버 가용성" } };
}
