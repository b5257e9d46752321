package com.syrerio.dm.util.editors;

/**
 * Marker interface for simple custom editors.
 */
public interface DMSimpleCustomEditor {
}
