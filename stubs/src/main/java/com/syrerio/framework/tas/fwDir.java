// Stand-in for the management server's tas::fwDir: the logged-in administrator and principal.
// The principal is TMEUser@TMEHost from the properties given to Orb.init (the login.ser that
// DmForNtMain reads), defaulting to the local user name and "localhost".
package com.syrerio.framework.tas;

import com.syrerio.framework.SysAdmin.PolicyDrivenBase;
import com.syrerio.framework.SysAdminException.ExException;
import com.syrerio.framework.runtime.Orb;

public class fwDir {
    private static final fwDir FWDIR = new fwDir();

    protected fwDir() {
    }

    public static fwDir getfwDir() {
        return FWDIR;
    }

    public org.omg.CORBA.Object getAdministrator() throws ExException {
        return new Administrator(getPrincipal());
    }

    public String getPrincipal() throws ExException {
        Orb orb = Orb.current();
        String user = orb == null ? null : orb.getProperty("TMEUser");
        String host = orb == null ? null : orb.getProperty("TMEHost");
        if (user == null || user.isEmpty())
            user = System.getProperty("user.name", "user");
        if (host == null || host.isEmpty())
            host = "localhost";
        return user + "@" + host;
    }

    private static final class Administrator extends org.omg.CORBA.LocalObject implements PolicyDrivenBase {
        private final String label;

        Administrator(String label) {
            this.label = label;
        }

        public String label() {
            return label;
        }
    }
}
