package com.syrerio.libs;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.guilibs.ImageLabel;
import com.syrerio.guilibs.UFTreeListView;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.Color;
import java.awt.Image;
import java.awt.SystemColor;
import java.io.Serializable;
import java.io.UTFDataFormatException;

import javax.swing.JComponent;

/**
 *  Encapsulates window related settings: the border and
 *  background images, as well as the appearance colors.
 *  This class provides get and set methods for:
 *  * border show/hide
 *  * border image
 *  * background show/hide
 *  * background image
 *  * colors for various components
 *  This class also provides the functionality for storing these settings
 *  as a byte array, using the flatten()/unflatten() methods.  A WindowAttributes
 *  has methods for applying its colors to components. 
 *  
 */
public class WindowAttributes implements Serializable, Cloneable
{
/**
 * The Configurator's copyright notice.
 */
private static final String COPYRIGHT = CpR.getCpR(); 

private DmForNtTrace trace= DmForNtTrace.getTraceInstance();

public static final int CONSOLE_BACKGND = 0;
public static final int CONSOLE_TEXT    = 1;
public static final int PANEL_BACKGND   = 2;
public static final int PANEL_TEXT      = 3;
public static final int ORPHAN_TEXT     = 4;
public static final int STATUS_BACKGND  = 5;
public static final int STATUS_TEXT     = 6;
public static final int MARQUEE_BACKGND = 7;
public static final int MARQUEE_TEXT    = 8;   // non-alert (ok) color
public static final int MARQ_THRESH_TEXT= 9;   // threshold color
public static final int MARQ_ALERT_TEXT = 10;   // alert color
public static final int APP_COLOR_COUNT = 11; 


private  boolean fShowBorder;
private  boolean fShowBackgroundImage;
private  Image   fBorderImage; 
private  String  strBackgroundImage;
private  Image   fBackgroundImage;
private  Color[] fAppearanceColor;


/**
 * Get a new WindowAttributes instance with default values.
 */

public WindowAttributes(){
   setDefaults();		
}


/**
 *  Set the defaults for this object.  Default values are:
 *  showBorder           = false
 *  showBackgroundImage  = false
 *  borderImage          = null
 *  backgroundImage      = guilibs/images/sand.gif
 *  color[0|5]           = system window color
 *  color[1]             = system window text color
 *  color[2]             = white
 *  color[3|6]           = system control text color
 *  color[4]             = blue
 *  color[7]             = system menu color
 *  color[8|9|10]        = dark blue, dark green, dark red
 */
public void setDefaults(){
   fShowBorder = false;
   fShowBackgroundImage = false;	 
   fBorderImage = null;
   strBackgroundImage = "/com/syrerio/twg/guilibs/images/sand.gif"; 
   // The image is loaded when the defaults are set, so the default path must be a resource
   // reachable by UFImageLoader.
   fBackgroundImage = UFImageLoader.getImage(strBackgroundImage);
   // A new array is made here, so any earlier clone that shared the old array no longer shares it.
   fAppearanceColor = new Color[APP_COLOR_COUNT];
   fAppearanceColor[CONSOLE_BACKGND]= SystemColor.window;
   fAppearanceColor[CONSOLE_TEXT]   = SystemColor.windowText;
   fAppearanceColor[PANEL_BACKGND]  = Color.white;
   fAppearanceColor[PANEL_TEXT]     = SystemColor.controlText;
   fAppearanceColor[ORPHAN_TEXT]    = Color.blue;
   fAppearanceColor[STATUS_BACKGND] = SystemColor.window;
   fAppearanceColor[STATUS_TEXT]    = SystemColor.controlText;
   fAppearanceColor[MARQUEE_BACKGND]= SystemColor.menu;
   fAppearanceColor[MARQUEE_TEXT]   = Color.blue.darker().darker();
   fAppearanceColor[MARQ_THRESH_TEXT] = Color.green.darker();
   fAppearanceColor[MARQ_ALERT_TEXT]  = Color.red.darker();
}

/**
 * Set the display option for the window border image.
 * @param bool    If true the border image is displayed.
 */
public void setShowBorder(boolean bool){
   fShowBorder = bool;
}

/**
 * Booleon indicates whether the border image is displayed
 */
public boolean isBorderShowing(){
   return fShowBorder;
}

/**
 * Replaces the border image with a custom image.
 * @param image   The new border image.
 */
public void setBorderImage(Image image){
   fBorderImage = image;
}

/**
 * Returns a reference to the border image
 */
public Image getBorderImage(){  
   return fBorderImage;
}

/**
 * Set the display option for the background image.
 * @param bool  If true the background image is displayed.
 */
public void setShowBackgroundImage(boolean bool){
   fShowBackgroundImage = bool;
}

/**
 * Booleon indicates whether the background image is displayed
 */
public boolean isBackgroundImageShowing(){
   return fShowBackgroundImage;
}

/**
 * Replaces the background image with the image at the given path.
 * @param string   The resource path of the new background image.
 */
public void setBackgroundImage(String string){
   strBackgroundImage = string;
   // The image is loaded at once, so the path and the image stay in step; flatten stores only the
   // path.
   fBackgroundImage = UFImageLoader.getImage(strBackgroundImage);
}

/**
 * Returns a reference to the background image
 */
public Image getBackgroundImage(){
   return fBackgroundImage;
}   

/**
 * Sets the color of a component.
 *   This method will only work if the index is less than 11.
 * @param index  The color index.
 * @param color  The new color.
 */
public void setAppearanceColor(int index, Color color){
   // The bound is checked against 11, the value of APP_COLOR_COUNT. Larger indexes are ignored,
   // but a negative index still throws.
   if (index < 11) fAppearanceColor[index] = color;
}   


/**
 * Retrieves the color of a component.
 *   This method will only work if the index is less than 11.
 * @param index  The color index.
 * @returns  A reference to the requested color.
 *           If the index is 11 or greater, Color.white is returned.
 */
public Color getAppearanceColor(int index){
   Color c = Color.white;
   // Indexes of 11 or more give white, while a negative index throws.
   if (index < 11) c = fAppearanceColor[index];
   return(c);
}   


/**
 * Creates a clone of this WindowAttributes object.
 */
public Object clone(){
   WindowAttributes wa = null;
   try {
      // Shallow copy: the color array and the image references are shared with the original.
      // Returns null if cloning fails.
      wa = (WindowAttributes) super.clone();
   }
   catch (CloneNotSupportedException e) {
      trace.save(this.getClass().getName(), e);
   }
   return(wa);
}
   
/**
 * Flattens this object into a byte stream.
 * @returns  A byte array representing this object.
 */
public byte[] flatten(){

      //
      //  save values in a byte array
      //
   
      TWGByteArrayOutputStream szClient = new TWGByteArrayOutputStream();

      //
      //   The flattened information is a byte array that contains
      //   * flag to control border image
      //   * flag to control background image
      //   * background image path
      //   * color settings for Appearance
   
      szClient.writeBoolean(fShowBorder);
      szClient.writeBoolean(fShowBackgroundImage);
   
      szClient.writeUTF(strBackgroundImage);
      
      // The count is written so that unflatten knows how many three-byte color entries follow.
      szClient.writeInt(APP_COLOR_COUNT);
      for (int i=0; i<APP_COLOR_COUNT; i++) {
         // Only the low three bytes of the RGB value are written, blue first, then green, then
         // red; alpha is dropped. For example, 0xFF102030 is written as 0x30, 0x20, 0x10.
         int clr = fAppearanceColor[i].getRGB();
         szClient.write(clr & 0xFF);
         szClient.write((clr >>> 8) & 0xFF);
         szClient.write((clr >>> 16) & 0xFF);
      }
      
      return szClient.toByteArray();   
}

/**
 * Extracts the flattened byte stream into object field elements.
 * @param szInput  The byte stream of this object.
 */
public void unflatten(byte[] szInput){

      //
      //  read values from a byte array
      //
   
      TWGByteArrayInputStream szClient = new TWGByteArrayInputStream(szInput);

      //
      //  rebuild the fields from the persisted information
      //
      //   The persisted information is a byte array that contains
      //   * flag to control border image
      //   * flag to control background image
      //   * background image path
      //   * color settings for Appearance
   
      fShowBorder = szClient.readBoolean();   
      // The two flags must be read in the same order that flatten writes them.
      fShowBackgroundImage = szClient.readBoolean(); 

      try {
         // If the path cannot be decoded it is left null, and the previously loaded background
         // image is kept.
         strBackgroundImage = szClient.readUTF();
      }
      catch (UTFDataFormatException utf) {
         strBackgroundImage = null;
         trace.save(this.getClass().getName(), utf);
      }
      
      // The stored count is trusted as is; a count above the length of the color array makes the
      // loop index past its end.
      int iColorCount = szClient.readInt();
      for (int i=0; i<iColorCount; i++) {
         // Bytes are read in the order flatten wrote them: blue, green, red. The rebuilt colors
         // are always fully opaque.
         int iBLue  = szClient.read();
         int iGreen = szClient.read();
         int iRed   = szClient.read();
         // Replaces entries in the existing array, so a clone made earlier, which shares this
         // array, sees the new colors as well.
         fAppearanceColor[i] = new Color(iRed, iGreen, iBLue);
      }
      // The image is only reloaded when a path was read, so a failed path does not clear the
      // current image.
      if(strBackgroundImage != null){
         fBackgroundImage = UFImageLoader.getImage(strBackgroundImage);
      }
}

/**
 * Sets the colors of the given components.
 * @param  base        An array of components whose color 
 *                     is be changed.
 * @param  lblArray    An array of ImageLabel objects to change.
 */
public void applyColors(JComponent base[], ImageLabel lblArray[]){
   applyColors(base, lblArray, null);
}

/**
 * Sets the colors of the given components.
 * @param  base    An array of components whose color 
 *                 is be changed.
 * @param  lblArray    An array of ImageLabel objects to change.
 * @param  panel       An array of dependent panel objects whose 
 *                     color is also set.
 */
public void applyColors(JComponent base[], 
                        ImageLabel lblArray[], 
                        JComponent panel[]){
                        
   Color bg  = getAppearanceColor(CONSOLE_BACKGND);
   Color txt = getAppearanceColor(CONSOLE_TEXT);
   Color pbg = getAppearanceColor(PANEL_BACKGND);
   Color ptxt = getAppearanceColor(PANEL_TEXT);

   if(base != null){
      for(int i=0; i<base.length; i++){
         // Each base component gets the console background; tree list views also take the panel
         // colors for their inner panel.
         base[i].setBackground(bg);
         if((base[i] instanceof UFTreeListView) ){
           ((UFTreeListView) base[i]).setPanelBackground(pbg);
           ((UFTreeListView) base[i]).setPanelForeground(ptxt);
         }
      }
   }
   if(panel != null){
      for(int i=0; i<panel.length; i++){
         panel[i].setBackground(pbg);
         panel[i].setForeground(ptxt);
      }
   }
   if(lblArray != null){
      for(int i=0; i<lblArray.length; i++){
         lblArray[i].setBackground(bg);
         lblArray[i].setForeground(txt);
         // When the background image is off, the image on each label is cleared rather than left
         // as it was.
         if(isBackgroundImageShowing()){
            lblArray[i].setImage(getBackgroundImage());
         }
         else{
            lblArray[i].setImage(null);
         }
      }
   }
}

/**
 * Sets the status colors of the given components.
 * @param  base    An array of components whose color 
 *                 is be changed.
 */
public void applyStatusColors(JComponent base[]){

   Color bg  = getAppearanceColor(STATUS_BACKGND);
   Color txt = getAppearanceColor(STATUS_TEXT);

   if(base != null){
      for(int i=0; i<base.length; i++){
         // Status components get the status colors only; the console and panel colors are not
         // applied here.
         base[i].setBackground(bg);
         base[i].setForeground(txt);
      }
   }
}



}
