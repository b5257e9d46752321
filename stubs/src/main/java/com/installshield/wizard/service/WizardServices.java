// Stand-in for the installer host's run-time services: named services, the archive index and
// string resolution.
package com.installshield.wizard.service;

import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.util.AliasRepository;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

public class WizardServices {
    private final ArchiveIndexAccessor index;
    private final Hashtable services = new Hashtable();

    /** @param index the installer archive's index */
    public WizardServices(ArchiveIndexAccessor index) {
        this.index = index;
    }

    /** Host wiring: registers a service under a name. */
    public void putService(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) throws ServiceException {
        Object service = services.get(name);
        if (service == null) {
            throw new ServiceException(ServiceException.SERVICE_NOT_FOUND, "No service " + name);
        }
        return service;
    }

    public ArchiveIndexAccessor getArchiveIndexAccessor() throws IOException, ServiceException {
        return index;
    }

    /** URL of the content stored for index entry i. */
    public URL getIndexedResource(int i) throws ServiceException {
        try {
            return index.getEntry(i).file.toURI().toURL();
        } catch (MalformedURLException e) {
            throw new ServiceException(0, e.getMessage());
        }
    }

    /**
     * Replaces every "$A(name)" with the path of that alias in the registered alias repository;
     * text without aliases is returned unchanged.
     */
    public String resolveString(String text) {
        StringBuffer out = new StringBuffer();
        int from = 0;
        int at;
        while ((at = text.indexOf("$A(", from)) >= 0) {
            int end = text.indexOf(')', at);
            if (end < 0) {
                break;
            }
            AliasRepository aliases = (AliasRepository) services.get(AliasRepository.SERVICE_NAME);
            String name = text.substring(at + 3, end);
            out.append(text.substring(from, at));
            out.append(aliases != null && aliases.aliasExists(name)
                    ? aliases.getAlias(name) : text.substring(at, end + 1));
            from = end + 1;
        }
        return out.append(text.substring(from)).toString();
    }
}
