/*
 * Brazilian Portuguese strings for Domino server health; two rows share a source line, but each
 * inner array is still a separate key and value pair.
 */
package com.syrerio.DmForNt.resources;

public class DominoServerHealth_pt_BR extends java.util.ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {
			{ "Model.Name", "Condição do Servidor Domino" },
			{ "AvailabilityIndex", "Índice de Disponibilidade" },
			{ "ClusterAvailabilityIndex", "Índice de Disponibilidade do Cluster" },
			{ "ServerHealth_Tivoli_Addin_Availability",
					"TivoliAddinAvailability" }, { "Domino_Task", "Tarefa do Domino" },
			{ "DroppedSession", "Sessão Interrompida" } };
}
