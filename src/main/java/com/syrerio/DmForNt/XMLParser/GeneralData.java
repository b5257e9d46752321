/*
 * Holds a profile name, an RM name and an array of Resource entries.
 */
package com.syrerio.DmForNt.XMLParser;

public class GeneralData
{
    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private String	ivProfile;
    private String	ivRM;
    private Resource[]	ivResource;

    public	GeneralData(){}

    /**
     * Replaces the array with len empty slots; for len 3 getResource returns three nulls until
     * they are filled through the returned array or setResources.
     */
    public	void	setLen(int len)
    {
	ivResource = new Resource[len];
    }

    public	String	getProfile()
    {
	return	ivProfile;
    }

    public	void	setProfile(String profile)
    {
	ivProfile = profile;
    }

    public String	getRM()
    {
	return	ivRM;
    }

    public	void	setRM(String rm)
    {
	ivRM = rm;
    }

    public	Resource[]	getResource()
    {
	return	ivResource;
    }

    public	void	setResources(Resource[] res)
    {
	ivResource = res;
    }
}
