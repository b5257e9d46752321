/*
 * Traditional Chinese locale bundle for Domino server health; getBundle picks it for zh_TW, and
 * its six keys match the base bundle, so none of them falls back.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_zh_TW extends
		java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino Server Health" },
			{ "AvailabilityIndex", "Availability Index" },
			{ "ClusterAvailabilityIndex", "Cluster Availability Index" },
			{ "ServerHealth_Tivoli_Addin_Availability",
					"TivoliAddinAvailability" }, { "Domino_Task", "Domino Task" },
			{ "DroppedSession", "Dropped Session" } };
}
