package com.syrerio.dm.util.editors;

/**
 * <p> The class DMCustomizerLayoutInfo is a utility class. Used to reduce embedded code
 * necessary to layout UI components in customizers.
 * </p>
 */
public class DMCustomizerLayoutInfo {

    private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    public String name;
    public int prop_x;
    public int prop_y;
    public int label_x;
    public int label_y;
    public String group_name;

    /**
     * Used to reduce embedded code necessary to layout UI components in customizers
     * @param nm the name of the customizer.
     * @param lx the label x parameter.
     * @param ly the label y parameter.
     * @param px the property field component x parameter.
     * @param py the property field component y parameter.
     * @param grp_name the group name.
     */
    DMCustomizerLayoutInfo(String nm, int lx, int ly, int px, int py, String grp_name) {
    	// Stored as given with no range checks. name is the key DMCustomizerLayoutManager files
    	// the entry under. Note the argument order is label x, y, then property x, y.
    	name = nm;
    	prop_x = px;
    	prop_y = py;
    	label_x = lx;
    	label_y = ly;
	group_name = grp_name;
    }
 }
