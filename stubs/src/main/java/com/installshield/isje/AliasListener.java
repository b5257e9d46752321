// Stand-in for the installer builder's listener of alias changes.
package com.installshield.isje;

public interface AliasListener {
    void aliasAdded(String aliasName);

    void aliasDeleted(String aliasName);

    void aliasPathChanged(String aliasName);
}
