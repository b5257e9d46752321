/*
 * Pairs a GeneralData record, to which the profile and RM accessors delegate, with its own array
 * of Resource entries.
 */
package com.syrerio.DmForNt.XMLParser;

public class HistoricalData 
{
    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private GeneralData	ivGeneralData;
    private Resource[]	ivResources;

    // constructor
    public HistoricalData(){}

    /**
     * Allocates resCnt null slots.
     */
    public HistoricalData(int resCnt)
    {
        ivResources = new Resource[resCnt];
    }

    public	String	getProfile()
    {
        return	ivGeneralData.getProfile();
    }

    /**
     * Needs ivGeneralData already set through setGeneralData or setRM, which is the only accessor
     * that creates it.
     */
    public	void	setProfile(String profile)
    {
        ivGeneralData.setProfile(profile);
    }

    public	String	getRM()
    {
        return	ivGeneralData.getRM();
    }

    public	void	setRM(String rm)
    {
        // Created lazily on first use, so setRM may be called before setGeneralData; a later
        // setGeneralData replaces it.
        if (ivGeneralData == null)
            ivGeneralData = new GeneralData();
        ivGeneralData.setRM(rm);
    }

    public	GeneralData	getGeneralData()
    {
        return	ivGeneralData;
    }

    public	void	setGeneralData(GeneralData gd)
    {
        ivGeneralData = gd;
    }

    public	Resource[]	getResources()
    {
        return	ivResources;
    }

    public	void	setResources(Resource[] res)
    {
        ivResources = res;
    }
}
