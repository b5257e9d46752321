/*
 * Simplified Chinese strings for Domino server health; rows are key then value, and two of them
 * share one source line without changing lookup.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_zh_CN extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino 服务器性能状况" },
			{ "AvailabilityIndex", "可用性索引" },
			{ "ClusterAvailabilityIndex", "群集可用性索引" },
			{ "ServerHealth_Tivoli_Addin_Availability",
					"TivoliAddinAvailability" }, { "Domino_Task", "Domino 任务" },
			{ "DroppedSession", "断开会话" } };
}
