/*
 * Traditional Chinese strings for Domino server availability, chosen by getBundle for locale zh_TW
 * rather than zh_CN.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_zh_TW extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino 伺服器可用性" },
			{ "Domino_Server_Panic", "Domino 伺服器處於 PANIC 模式。" },
			{ "Domino_ServerAvailability", "Domino 伺服器可用性" } };
}
