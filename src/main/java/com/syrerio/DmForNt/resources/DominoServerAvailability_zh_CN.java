/*
 * Simplified Chinese strings for Domino server availability, using the same three keys as the base
 * bundle.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerAvailability_zh_CN extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino 服务器可用性" },
			{ "Domino_Server_Panic", "Domino 服务器处于 PANIC 方式。" },
			{ "Domino_ServerAvailability", "Domino 服务器可用性" } };
}
