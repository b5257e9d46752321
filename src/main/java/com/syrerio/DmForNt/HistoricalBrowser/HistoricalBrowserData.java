/*
 * Describes one browser item by name, image, numeric id and a type code. The id and type are fixed
 * by the constructor, while the name and image can be replaced later.
 */
package com.syrerio.DmForNt.HistoricalBrowser;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Image;

public class HistoricalBrowserData
{
    private static final String COPYRIGHT= CpR.getCpR();

    /**
     * Type codes run from 0 to 4 and come back from getType; the constructor does not check the
     * range.
     */
    public final static int RESOURCEMODEL   = 0;
    public final static int RESOURCE        = 1;
    public final static int CONTEXT         = 2;
    public final static int INSTANCE        = 3;
    public final static int METRIC	    = 4;

    private int type;
    private long id;
    private String ivName;
    private Image ivImage;

    public HistoricalBrowserData(String name, int type, long id, Image image)
    {
	this.type = type;
	this.id = id;

	setName(name);
        setImage(image);
    }

    public long getId()
    {
	return id;
    }

    public Image getImage()
    {
      return ivImage;
    }
    
    public void setImage(Image image) 
    {
	this.ivImage = image;
    }

    public String getName()
    {
	return ivName;
    }

    public void setName(String name)
    {
	this.ivName=name;
    }
    
  
  public int getType()
  {
    return(this.type);
  }
}
