/*
 * Base English bundle for the Domino server health monitor: six keys, each paired with display
 * text, serving as parent for the localized health bundles.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Domino Server Health" },
			{ "AvailabilityIndex", "Availability Index" },
			{ "ClusterAvailabilityIndex", "Cluster Availability Index" },
			{ "ServerHealth_Tivoli_Addin_Availability",
					"TivoliAddinAvailability" },
			{ "Domino_Task", "Domino Task" },
			{ "DroppedSession", "Dropped Session" } };
}
