// Stand-in for the installer builder's alias repository: named folders that paths can be
// written relative to as "$A(name)/...".
package com.installshield.util;

import com.installshield.wizard.service.WizardServices;

import java.util.Enumeration;
import java.util.Hashtable;

public class AliasRepository {
    /** The name the repository is registered under in its services. */
    public static final String SERVICE_NAME = "aliasRepository";

    private final WizardServices services;
    private final Hashtable aliases = new Hashtable();

    /** Registers the repository with the services, which then resolve its aliases. */
    public AliasRepository(WizardServices services) {
        this.services = services;
        services.putService(SERVICE_NAME, this);
    }

    public WizardServices getServices() {
        return services;
    }

    public Enumeration getAliasNames() {
        return aliases.keys();
    }

    public String getAlias(String name) {
        return (String) aliases.get(name);
    }

    public boolean aliasExists(String name) {
        return aliases.containsKey(name);
    }

    public void setAlias(String name, String path) {
        aliases.put(name, path);
    }

    public void removeAlias(String name) {
        aliases.remove(name);
    }
}
