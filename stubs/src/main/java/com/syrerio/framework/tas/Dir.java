// Stand-in for the management server's tas::Dir, its directory of instances. lookupInstance
// serves only "Endpoint": the reference carries the in-process servant of that label
// (EndpointServant keeps one per label for the whole run); an unknown type or label raises
// ExException.
package com.syrerio.framework.tas;

import com.syrerio.framework.SysAdminException.ExException;
import com.syrerio.framework.endpoint.EndpointServant;
import com.syrerio.framework.runtime.ObjectRef;

public class Dir {
    private static final Dir DIR = new Dir();

    protected Dir() {
    }

    public static Dir getDir() {
        return DIR;
    }

    public org.omg.CORBA.Object lookupInstance(String type, String label) throws ExException {
        EndpointServant servant = "Endpoint".equals(type) ? EndpointServant.forLabel(label) : null;
        if (servant == null)
            throw new ExException("Endpoint".equals(type) ? "endpoint not defined: " + label : "no instance type " + type);
        return new ObjectRef("TMW2K::Endpoint", servant);
    }
}
