package com.syrerio.DmForNt;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Color;
import java.util.Vector;

/**
 * A single labelled and colored data value.
 */
public class DmForNtDataElem
{
	private final static String COPYRIGHT = CpR.getCpR();

	protected double data;
	protected String label;
	protected Color color;

	/**
	 * Shared palette of 33 default colors used by constructors that are not given a color.
	 */
	static public Vector graphColors = new Vector(33);
	/**
	 * seed is never changed in these classes, so as shown every default element gets the first
	 * palette color; the modulo keeps any seed value inside the 33 entries, with seed 34 picking
	 * entry 1.
	 */
	protected static int seed = 0;

	static
	{
		graphColors.addElement(new Color(255, 128, 128)); //ltred
		graphColors.addElement(new Color(255, 255, 128)); //ltyellow
		graphColors.addElement(new Color(248, 174, 22)); //orange
		graphColors.addElement(new Color(128, 255, 128)); //ltgreen
		graphColors.addElement(new Color(128, 255, 255)); //ltblue
		graphColors.addElement(new Color(193, 66, 75)); //dkred
		graphColors.addElement(new Color(0, 128, 255)); //dkblue
		graphColors.addElement(new Color(255, 200, 228)); //pink
		graphColors.addElement(new Color(171, 105, 216)); //purple
		graphColors.addElement(new Color(234, 231, 159)); //tan
		// Entries without a note are further distinct colors added to fill the palette.
		graphColors.addElement(new Color(251, 201, 106));
		graphColors.addElement(new Color(234, 234, 0)); //dkyellow
		graphColors.addElement(new Color(33, 133, 131)); //blugreen
		graphColors.addElement(new Color(128, 0, 128)); //dkpurple
		graphColors.addElement(new Color(184, 3, 252));
		graphColors.addElement(new Color(109, 147, 108));
		graphColors.addElement(new Color(6, 200, 249));
		graphColors.addElement(new Color(254, 122, 227));
		graphColors.addElement(new Color(69, 180, 200));
		graphColors.addElement(new Color(214, 216, 120));
		graphColors.addElement(new Color(135, 158, 165));
		graphColors.addElement(new Color(177, 228, 204));
		graphColors.addElement(new Color(209, 202, 197));
		graphColors.addElement(new Color(55, 157, 57));
		graphColors.addElement(new Color(70, 47, 166));
		graphColors.addElement(new Color(197, 188, 33));
		graphColors.addElement(new Color(44, 29, 103));
		graphColors.addElement(new Color(35, 100, 100));
		graphColors.addElement(new Color(104, 90, 43));
		graphColors.addElement(new Color(117, 146, 1));
		graphColors.addElement(new Color(134, 104, 34));
		graphColors.addElement(new Color(201, 183, 129));
		graphColors.addElement(new Color(159, 167, 120));
	}

public DmForNtDataElem()
{
	super();
	setData(0);
	setLabel("");
	// The color is chosen by index at construction time; later changes to seed do not recolor
	// elements that already exist.
	setColor((Color) graphColors.elementAt(seed % graphColors.size()));
}
public DmForNtDataElem(double d)
{
	super();
	setData(d);
	setLabel("");
	setColor((Color) graphColors.elementAt(seed % graphColors.size()));
}
public DmForNtDataElem(double d, String string)
{
	super();
	setData(d);
	setLabel(string);
	setColor((Color) graphColors.elementAt(seed % graphColors.size()));
}
public DmForNtDataElem(double d, String string, Color color)
{
	super();
	setData(d);
	setLabel(string);
	// This constructor skips the palette, so a null color is stored as given.
	setColor(color);
}

/**
 * Set the amount of data this element holds.
 * @param d
 */
public void setData(double d)
{
	// Any double is accepted, including negatives and NaN.
	data=d;
}
/**
 * @return the amount of data this element holds
 */
public double getData()
{
	return data;
}
/**
 * Set the label for this data element.
 * @param string
 */
public void setLabel(String string)
{
	label = string;
}
/**
 * Get the label for this data element.
 */
public String getLabel()
{
	return label;
}
/**
 *  Set the color for this data element.
 *  @param color
 *  */
public void setColor(Color color)
{
	this.color = color;
}
/** Get the color for this data element. */
public Color getColor()
{
	return color;
}
}
