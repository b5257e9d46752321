package com.syrerio.guilibs;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.util.Locale;

import javax.swing.JLabel;

/**
 * A JLabel which can draw an image.  The image is tiled over
 * the label.  It is important to note that this class may
 * have poor performance.  This is due to the fact that we must
 * use MediaTracker to ensure that the image is loaded before
 * painting.  Therefore, it is suggested to use this class when
 * the number of images to display is small.
 *
 */
public class ImageLabel extends JLabel
{
        private static final String COPYRIGHT = CpR.getCpR();

   private DmForNtTrace  trace = DmForNtTrace.getTraceInstance();

   /**
    * The image we want to display
    */
   protected Image ivImage;

   /**
    * Create a new ImageLabel with no image and an empty string.
    *
    */
   public ImageLabel()
   {
      // An empty string rather than null keeps getText non-null from the start.
      this("", null);
   }

   /**
    * Create a new ImageLabel with a given image and an empty string.
    *
    * @param i The image to draw
    */
   public ImageLabel(Image i)
   {
      this("", i);
   }

   /**
    * Create a new ImageLabel with the provided string and
    * no image.
    *
    * @param s The string to draw
    */
   public ImageLabel(String s)
   {
      this(s, null);
   }

   /**
    * Creates a new ImageLabel with the provided text and
    * image.
    *
    * @param s The text to draw
    * @param i The image to draw
    */
   public ImageLabel(String s, Image i)
   {
      // The image is loaded fully before it is stored, so paint never sees a partly loaded image
      // from this path.
      super(s);

      if (i != null)
      {
         // This blocks the calling thread until MediaTracker finishes, which makes the constructor
         // slow for large images.
         imageLoadWait(i);
         ivImage = i;
      }

     // Get the locale so we can adjust for some non-English locales
     Locale loc = Locale.getDefault();

     // check for the language as we need to give more vertical pixels
     // for Japanese, Korean and Chinese
     String theLanguage = loc.getLanguage();
     // Only the default locale at construction time counts. Changing the locale later does not
     // change bumpSize.
     if (theLanguage.equals("ja") || theLanguage.equals("ko") ||
         theLanguage.equals("zh"))
     {
        bumpSize = true;
     }
   }

   /**
    * Sets the current image.
    *
    * @param i The new image
    */
   public void setImage(Image i)
   {
      // Passing null clears the image without waiting, and the label turns opaque again.
      if (i != null)
      {
         imageLoadWait(i);
      }
      
      ivImage = i;
   }

   /**
    * Returns the current image.
    *
    * @return The current image
    */
   public Image getImage()
   {
      return ivImage;
   }

   /**
    * Returns the preferred size.   For Japanese, Korean and Chinese, the height
    * is padded to help handle additional space given to these non-Latin
    * character-sets.
    */
   public Dimension getPreferredSize()
   {
      Dimension theSize = new Dimension(super.getPreferredSize());
      // For example, a preferred height of 20 becomes 24 under a ja, ko or zh locale.
      if (bumpSize)
        theSize.height += 4;

      return theSize;
   }

   /**
    * Paint the image and call super.paint.  The super call is last
    * so that the string is drawn over the image
    *
    * @param g The graphics context
    */
   public synchronized void paint(Graphics g)
   {
      if (ivImage != null)
      {
         Insets padding = this.getInsets();

         int ivHeight = ivImage.getHeight(this);
         int ivWidth = ivImage.getWidth(this);
         Dimension size = this.getSize();
         // an image without a known size cannot be tiled
         if (ivWidth > 0 && ivHeight > 0)
         {
            // Tiling starts at the top-left inset and runs to the full component size, including
            // the right and bottom insets. The last tile in each direction may be clipped.
            for (int i = padding.left; i <= size.width; i += ivWidth)
            {
               for (int j = padding.top; j <= size.height; j += ivHeight)
               {
                  g.drawImage(ivImage, i, j, this);
               }
            }
         }
      }
      super.paint(g);
   }

   /**
    * If any image is displayed the component is not opaque.
    */
   public boolean isOpaque()
   {
     // Opaque only while there is no image, so the area under the tiles shows through.
     boolean retVal = true;
     if (ivImage == null)
       retVal = true;
     else
       retVal = false;

     return retVal;
   }

   /**
    * Set variable to increase the label height.
    */
   private boolean bumpSize = false;

   /**
    * Wait for the image to get loaded before we show it.
    * 
    * @param image The image to wait for.
    */
   private void imageLoadWait(Image image)
   {
      MediaTracker tracker= new MediaTracker(this);

      tracker.addImage(image, 0);

      try
      {
         // If interrupted, the wait ends and the image is stored and used anyway, possibly before
         // it has loaded.
         tracker.waitForAll();
      }
      catch (InterruptedException e)
      {
         trace.save(this.getClass().getName(), e);
      }
   }
}
