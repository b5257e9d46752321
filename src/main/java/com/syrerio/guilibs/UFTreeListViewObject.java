/*
 * A Swing tree node that carries a caption with its locale collation key, up to four icons,
 * optional caption colours and font, drag source and target flags, and a child-count caption.
 * setCaption keeps the label and its key in step so that compareCaption can order nodes by the
 * default locale's collation rules. Setting an expanded icon switches useExpandImage on for good.
 * The fields declared here are transient, so default Java serialization skips them and restores
 * them as null, false or zero. The extra fields hold display state for a renderer; the tree
 * structure itself comes from DefaultMutableTreeNode.
 */
package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;

import java.awt.Color;
import java.awt.Font;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node holding a caption, its collation key, icons and display
 * properties for a tree list view.
 */
public class UFTreeListViewObject extends DefaultMutableTreeNode
{
   private static final String COPYRIGHT = CpR.getCpR();

  /**
   * One collator for the default locale at class load, shared by every node so that their keys
   * compare consistently.
   */
  private static Collator collator = Collator.getInstance( Locale.getDefault() );

	/**
	 * Leaves the caption and its key unset, so compareCaption on such a node reports an error
	 * until setCaption is called.
	 */
	protected UFTreeListViewObject()
	{
		pInit();
	}

	/**
	 * Constructs the object
	 */
	public UFTreeListViewObject( String theLabel, ImageIcon theIconImage )
	{
		this( theLabel, theIconImage, (ImageIcon)null );
	}

	public UFTreeListViewObject( String theLabel, ImageIcon theIconImage, ImageIcon imageIcon )
	{
		pInit();
		setCaption( theLabel );
		setImage( theIconImage );
		setLargeImage( imageIcon );
	}
	
	/**
	 * Passing expanded icons this way turns on useExpandImage even when they are null; the
	 * three-argument form leaves it off.
	 */
	public UFTreeListViewObject( String theLabel, ImageIcon theIconImage, ImageIcon imageIcon, 
												ImageIcon theEIconImage, ImageIcon eIconImage )
	{
		this( theLabel, theIconImage, imageIcon);
		setExpandedImage( theEIconImage );
		setLargeExpandedImage( eIconImage );
	}

	public void setCaption( String theLabel )
	{
		ivLabel = theLabel;
   // The key is rebuilt with every label change; compareCaption relies on it and never looks at
   // the label itself.
   ivLabelKey = collator.getCollationKey( theLabel );
	}

	public String getCaption()
	{
		return ivLabel;
	}

	/**
	 * Stores the total and builds the caption shown beside it: total 5 with showCount true gives "
	 * ( 5 ) ", while showCount false gives an empty caption but still stores 5.
	 */
	public void setRecursiveChildCount( boolean showCount, int total )
	{
		ivChildCount = total;
		if( showCount )
		{
			Integer i = new Integer( ivChildCount );
			ivChildCountCaption = new StringBuffer(" ( ").append( i.toString() ).append( " ) ").toString();
		}
		else
			ivChildCountCaption = "";
	}

	public int getRecursiveChildCount()
	{
		return ivChildCount;
	}

	public String getChildCountCaption()
	{
		return ivChildCountCaption;
	}

	public void setImage( ImageIcon theIconImage )
	{
		ivIconImage = theIconImage;
	}

	public ImageIcon getImage()
	{
		return ivIconImage;
	}

	public void setLargeImage( ImageIcon largeImage )
	{
		ivIconImage2 = largeImage;
	}

	public ImageIcon getLargeImage()
	{
		return ivIconImage2;
	}
	
	public void setExpandedImage( ImageIcon eIconImage )
	{
		ivIconImage3 = eIconImage;
		// Any call sets this flag, including one with a null icon, and no method clears it.
		ivShowExpand = true;
	}
	
	public ImageIcon getExpandedImage()
	{
		return ivIconImage3;
	}
	
	public void setLargeExpandedImage( ImageIcon eLargeImage )
	{
		ivIconImage4 = eLargeImage;
	}
	
	public ImageIcon getLargeExpandedImage()
	{
		return ivIconImage4;
	}

	public Color getCaptionForegroundColor() { return ivFgndColor; }

	public void setCaptionForegroundColor( Color newColor )
	{
		ivFgndColor = newColor;
	}

	public Color getCaptionBackgroundColor() { return ivBgndColor; }

	public void setCaptionBackgroundColor( Color newColor )
	{
		ivBgndColor = newColor;
	}

	/**
	 * Clears only colours and font; icons, flags and counts are kept.
	 */
	public void resetViewProperties()
	{
		ivBgndColor = ivFgndColor = null;
		ivFont = null;
	}

	public Font getCaptionFont() { return ivFont; }

	public void setCaptionFont( Font newFont )
	{
		ivFont = newFont;
	}

	public void setAsTarget( boolean status )
	{
		ivTarget = status;
	}

	public boolean isATarget()
	{
		return ivTarget;
	}

	public boolean useExpandImage()
	{
		return ivShowExpand;
	}

	public void setAsSource( boolean status )
	{
		ivSource = status;
	}

	public boolean isASource()
	{
		return ivSource;
	}

   private void pInit()
    {
    }

   /**
    * Returns the sign of CollationKey.compareTo: negative, zero or positive. If either node lacks
    * a key, it prints a stack trace and returns -1.
    */
   public int compareCaption( UFTreeListViewObject tvo )
   {
      if( ivLabelKey == null )
      {
         ( new Throwable( "compare Caption found a null label" ) ).printStackTrace();
         return -1;  // this won't put object any where, but it might let a user know it didn't work
      }
      else if( tvo.ivLabelKey == null )
      {
         ( new Throwable( "compare Caption found a null label" ) ).printStackTrace();
         return -1;  // this won't put object any where, but it might let a user know it didn't work
      }
      else
         return ivLabelKey.compareTo( tvo.ivLabelKey );
   }

	//----------------------------------------------------------------------------
	// Member Variables
	//----------------------------------------------------------------------------
	private transient String ivLabel ;
	/**
	 * Collation key for ivLabel, set only through setCaption.
	 */
	private transient CollationKey ivLabelKey;
	private transient ImageIcon ivIconImage;
	private transient ImageIcon ivIconImage2;
	/**
	 * Icon for the expanded state; ivIconImage4 is its large form.
	 */
	private transient ImageIcon ivIconImage3;
	private transient ImageIcon ivIconImage4;
	private transient Color ivFgndColor;
	private transient Color ivBgndColor;
	private transient Font ivFont;
	/**
	 * New nodes start as drag sources but not drop targets.
	 */
	private transient boolean ivTarget = false; // property of a caption
	private transient boolean ivSource = true; // property of a caption
	private transient boolean ivShowExpand = false;
	private transient int ivChildCount;
	/**
	 * Empty until setRecursiveChildCount is called with showCount true.
	 */
	private transient String ivChildCountCaption = "";
}
