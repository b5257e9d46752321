/*
 * Japanese strings for Domino server health, picked by ResourceBundle.getBundle for a Japanese
 * locale; each row maps one key to its text.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_ja extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino Server ヘルス" },
			{ "AvailabilityIndex", "可用性指標" },
			{ "ClusterAvailabilityIndex", "クラスター可用性指標" },
			{ "ServerHealth_Tivoli_Addin_Availability", "Tivoli アドインの可用性" },
			{ "Domino_Task", "Domino タスク" },
			{ "DroppedSession", "ドロップ済みセッション" } };
}
