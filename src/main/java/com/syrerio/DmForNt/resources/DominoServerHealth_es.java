/*
 * Spanish strings for Domino server health. Values are plain Strings, so callers can read them
 * with getString, which would throw ClassCastException on a non-String value.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_es extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Estado del servidor Domino" },
			{ "AvailabilityIndex", "Índice de disponibilidad" },
			{ "ClusterAvailabilityIndex",
					"Índice de disponibilidad del clúster" },
			{ "ServerHealth_Tivoli_Addin_Availability",
					"Índice de disponibilidad del módulo complementario" },
			{ "Domino_Task", "Tarea Domino" },
			{ "DroppedSession", "Sesión eliminada" } };
}
