/*
 * Holds one category as a pair of name and value strings; Context prefixes the name with an
 * instance key and builds timestamp entries with this class.
 */
package com.syrerio.DmForNt.XMLParser;

// CategoryName and categoryvalue are strings
public class Category
{
    private final static String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();

    private String	ivCategoryName;
    private String	ivCategoryValue;

    /**
     * Leaves both fields null until the setters run.
     */
    public	Category() {}

    public	Category(String categoryName, String categoryValue)
    {
	ivCategoryName = categoryName;
	ivCategoryValue = categoryValue;
    }

    public	String	getCategoryName()
    {
	return	ivCategoryName;
    }

    public void	setCategoryName(String catName)
    {
	ivCategoryName = catName;
    }

    public	String	getCategoryValue()
    {
	return	ivCategoryValue;
    }

    public	void	setCategoryValue(String catValue)
    {
	ivCategoryValue = catValue;
    }
}
