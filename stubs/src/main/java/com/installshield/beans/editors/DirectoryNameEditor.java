// Stand-in for the installer builder's property editor of directory names.
package com.installshield.beans.editors;

import java.beans.PropertyEditorSupport;

/**
 * Edits a directory path as text.
 */
public class DirectoryNameEditor extends PropertyEditorSupport {
}
