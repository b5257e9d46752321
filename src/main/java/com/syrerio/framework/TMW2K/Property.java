/*
 * Pairs a name with an Any value; the no-argument constructor leaves both null.
 */
package com.syrerio.framework.TMW2K;

public final class Property
{
    public Property()
    {
    }

    public Property(String name, org.omg.CORBA.Any value)
    {
        this.name = name;
        this.value = value;
    }

    public String name;
    public org.omg.CORBA.Any value;
}
