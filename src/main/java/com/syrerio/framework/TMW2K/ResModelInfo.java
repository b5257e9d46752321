/*
 * Carries one record made of flags, an enabled switch, four strings, three more integers, a
 * schedule, logging settings and three arrays. ResModelInfoHelper encodes the fields in the order
 * they are declared.
 */
package com.syrerio.framework.TMW2K;

public final class ResModelInfo
{
    /**
     * Sets the numeric and boolean fields explicitly; strings, nested structs and arrays stay
     * null.
     */
    public ResModelInfo()
    {
        flags = (int)0;
        enabled = false;
        minorVersion = (int)0;
        majorVersion = (int)0;
        cycleTime = (int)0;
    }

    public ResModelInfo(int flags, boolean enabled, String resModelName, String schedulingInfo, String zipfile, String platform, int minorVersion, int majorVersion, int cycleTime, com.syrerio.framework.TMW2K.InfoForSchedule schedule, com.syrerio.framework.TMW2K.LoggingInfo loggingSettings, com.syrerio.framework.TMW2K.Property[] properties, com.syrerio.framework.TMW2K.Parameter[] parameters, com.syrerio.framework.TMW2K.EventAggregInfo[] eventsAggreg)
    {
        this.flags = flags;
        this.enabled = enabled;
        this.resModelName = resModelName;
        this.schedulingInfo = schedulingInfo;
        this.zipfile = zipfile;
        this.platform = platform;
        this.minorVersion = minorVersion;
        this.majorVersion = majorVersion;
        this.cycleTime = cycleTime;
        this.schedule = schedule;
        this.loggingSettings = loggingSettings;
        this.properties = properties;
        this.parameters = parameters;
        this.eventsAggreg = eventsAggreg;
    }

    /**
     * Sent as an unsigned 32-bit value held in a Java int, so wire values above 2147483647 read
     * back as negative numbers.
     */
    public int flags;
    public boolean enabled;
    public String resModelName;
    public String schedulingInfo;
    public String zipfile;
    public String platform;
    public int minorVersion;
    public int majorVersion;
    public int cycleTime;
    public com.syrerio.framework.TMW2K.InfoForSchedule schedule;
    public com.syrerio.framework.TMW2K.LoggingInfo loggingSettings;
    /**
     * Each array becomes its own counted sequence, and ResModelInfoHelper.write reads its length,
     * so none of the three may be null when writing. An empty array is fine.
     */
    public com.syrerio.framework.TMW2K.Property[] properties;
    public com.syrerio.framework.TMW2K.Parameter[] parameters;
    public com.syrerio.framework.TMW2K.EventAggregInfo[] eventsAggreg;
}
