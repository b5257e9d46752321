/*
 * Static helpers with no shared mutable state. They load images from a fixed bitmap folder through
 * UFImageLoader and wrap scaled copies in plain, UF or toggle buttons. They build paths under the
 * user's home directory, and shift a rectangle so it stays on screen. They also walk parent chains
 * to find an enclosing Frame or Window, search a container tree for a component of a given class,
 * and print debug output to standard out.
 */
package com.syrerio.dm.util.editors;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;

/**
*
* Shared image, button, layout and debug helpers.
*
*/
public class DMUtil
{
	
	private static final String COPYRIGHT = CpR.getCpR();
	
	/**
	* Tivoli Management Environment(TME) TivoliConsole class name.
	*/
	public static final String TME_CONSOLE_CLASS_NAME="com.syrerio.uif.Console.TivoliConsole";
	/**
	* TME Console Manager Bean name.
	*/
	public static final String TME_MANAGER_BEAN_NAME="com.syrerio.uif.Console.TivoliConsole";
	/**
	*a boolean property indicates okay to use gui to connect to TME
	*/
	public static final String OKGUI_PROPERTY_NAME="OkToUseGui";
    
	
     
    /**
	*  get some shared images.
	*/
	public static Image getImage(String name) {
            return UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/" + name);
	}
	
	public static Image getImage(String name, int x, int y) {
            // x and y are the target width and height in pixels; SCALE_SMOOTH favours image
            // quality over scaling speed.
            return UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/" + name).getScaledInstance(x,y,Image.SCALE_SMOOTH);
	}
	
	public static JButton makeIconButton(String aImage,int x,int y,String aToolTipText) {
        Image image =  UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/" + aImage).getScaledInstance(x,y,Image.SCALE_SMOOTH);
        JButton jb = new JButton( new ImageIcon( image ) );
        jb.setToolTipText( aToolTipText );
        // The zero margin makes the button hug its icon. The toggle button below keeps its default
        // margin.
        jb.setMargin(new Insets(0,0,0,0) );
        return jb;
    }
	public static UFButton makeUFButton(String aImage,int x,int y,String aToolTipText) {
        Image image =  UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/" + aImage).getScaledInstance(x,y,Image.SCALE_SMOOTH);
        UFButton jb = new UFButton( new ImageIcon( image ) );
        jb.setToolTipText( aToolTipText );
        jb.setMargin(new Insets(0,0,0,0) );
        return jb;
    }
    public static JToggleButton makeIconToggleButton(String aImage,int x,int y,String aToolTipText) {
        Image image =  UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/" + aImage).getScaledInstance(x,y,Image.SCALE_SMOOTH);
        JToggleButton jb = new JToggleButton( new ImageIcon( image ) );
        jb.setToolTipText( aToolTipText );
        return jb;
    }

   

	
	/**
	* make a path for file
	*/
	public static String makePathFor(String aFileName){
		// Joins the home directory, the platform separator and the name; on a system using "/",
		// "a.txt" becomes <home>/a.txt.
		String fileSeparator = System.getProperty("file.separator");
		String home=System.getProperty("user.home");
		return home + fileSeparator + aFileName;
	}
	
	/**
	 * The result is the same for every argument: the home directory, the separator and
	 * ".tmeconsole". Both the separator and the resulting path are printed to standard out.
	 */
	public static String getRelativePathFor(String aFileName){
		String relPath;
		String fileSeparator = System.getProperty("file.separator");
		System.out.println("file separator :" + fileSeparator);
		relPath=System.getProperty("user.home")
													+ fileSeparator + ".tmeconsole";
		System.out.println("relpath :" + relPath);
		return relPath;
	}
	
    /**
    * Given a nominal location and size for a rectangle,
    * adjust the location to ensure that the rectangle
    * will be fully visible when displayed on the screen.
    */
    public static Rectangle fitScreenSize( Point location, Rectangle bounds ) {
        // Moves the rectangle only left or up, never right or down. Take a screen 1024 wide: x=900
        // with width 200 gives 1100 >= 1024, and 900-200=700 >= 0, so x becomes 700. Take a screen
        // 400 wide: x=150 with width 300 gives 450 >= 400, but 150-300 < 0, so x drops by half the
        // width to 0.
        Rectangle result = new Rectangle( location.x,
                                          location.y,
                                          bounds.width,
                                          bounds.height );
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        if ( result.x + result.width >= screenSize.width ) {
            if (result.x - result.width >= 0) {
                result.x -= result.width;
            } else {
                result.x -= result.width / 2;
            }    
        }    
        if ( result.y + result.height >= screenSize.height ) {
            if (result.y - result.height >= 0) {
                result.y -= result.height;
            } else {
                result.y -= result.height / 2;
            }    
        }
        return result;
    }

    /**
    * Given a component, find the Frame (if any) that contains that component.
    */
    public static Frame getContainingFrame( Component component ) {
        // The component must be non-null, since getParent is called on it. A Frame passed in is
        // returned as is; otherwise the parent chain is walked until a Frame or the top is
        // reached.
        Component currentComponent = component;
        if ( currentComponent instanceof Frame )
            return (Frame)currentComponent;

        while ( true ) {
            currentComponent = currentComponent.getParent();
            if ( currentComponent == null )
                return null;
            else if ( currentComponent instanceof Frame )
                return (Frame)currentComponent;
        }

    }

    /**
    * Given a component, find the Window (if any) that contains that component.
    */
    public static Window getContainingWindow( Component component ) {
        // Frame and Dialog are both Windows, so this stops at the nearest enclosing dialog as well
        // as at a frame.
        Component currentComponent = component;
        if ( currentComponent instanceof Window )
            return (Window)currentComponent;

        while ( true ) {
            currentComponent = currentComponent.getParent();
            if ( currentComponent == null )
                return null;
            else if ( currentComponent instanceof Window )
                return (Window)currentComponent;
        }

    }

   

    
    /**
     * Because this is true, both debug methods always print.
     */
    private static final boolean DEBUG=true;
    public static final Font BigFont=new Font("Arial",Font.PLAIN,24);
    public static final int BigFontSize=40;
    
    public static void debug(String aClassName,String aMsg){
        if(DEBUG){
            // A null message prints as nothing after the class name.
            System.out.println(aClassName + " " + (aMsg!=null?aMsg:""));
        }
    }
    
    public static void debug(String aMessage,Exception t){
        if(DEBUG){
            // The message is printed even when it is null. The stack trace, which goes to standard
            // error, is printed only when t is non-null.
            System.out.println(aMessage);
            if(t!=null)
                t.printStackTrace();
        }
    }

    /**
     * find a component of specific class in a container
     *
     * @param aParentContainer
     * @param aChildComponentClass
     * @return Component
     */
    public static Component
        findComponentOfClass(Container aParentContainer,Class
        aChildComponentClass)
    {
        // The search checks every direct child before descending, then searches each child
        // container depth-first in order, so a match among the direct children wins over any
        // deeper one. The parent itself is never tested, and the method returns null when nothing
        // matches.
        int totalComps=aParentContainer.getComponentCount();

        for(int i=0;i<totalComps;i++){
            if(aChildComponentClass.isInstance(aParentContainer.getComponent(i)))
                return aParentContainer.getComponent(i);
        }

        for(int i=0;i<totalComps;i++){
            Component child=aParentContainer.getComponent(i);
            if(aParentContainer.getComponent(i) instanceof Container){
                Component comp=findComponentOfClass((Container)aParentContainer.getComponent(i),aChildComponentClass);
                if(comp!=null)
                    return comp;
            }
        }
        return null;
    }

}
