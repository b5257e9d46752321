// Stand-in for the maker's UI framework (com.syrerio.uif), written over Swing from what the console's callers need.
package com.syrerio.uif.core;

/** Base of components that are loaded as plug-ins by class name. */
public class UFPlugInComponent {

    public UFPlugInComponent() {
    }
}
