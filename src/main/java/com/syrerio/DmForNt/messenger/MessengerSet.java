package com.syrerio.DmForNt.messenger;

import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.ImageLoader;

import java.awt.Image;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 *
 * This class embodies the set of all "persistent" resources used by the <b>MessageViewer</b>
 * throughout the life of the applet/plugin.  This class is designed loosely after the Singleton Pattern.
 * For example, we want there to be only a single set of images loaded in any context.  The 
 * creator/client need not bother about this because they simply say:
 * <blockquote><pre>
 *   MessengerSet.sharedInstance();
 * </pre></blockquote>
 * each time they need access to the set of common images to create their GUI.
 * 
 * A note about the sharedInstance is that it is only intended to be accessed from the initialization 
 * method of a bean or the initialization method of a menu action.  The principle here is that images
 * and the like are loaded up but don't necessarily need to be touched until user action occurs.
 * 
 */
public class MessengerSet
{
    /**
     * Held as a static constant so the string from CpR is part of the class; nothing else in the
     * class reads it.
     */
    private static final String COPYRIGHT = CpR.getCpR();
    
	/**
	 * Set by the constructor, so every call to the public constructor replaces the shared instance
	 * and loads all images again.
	 */
	private static MessengerSet theMessengerSet ;
    /**
     * Base name used by every class in this package that loads the message viewer bundle.
     */
    public static final String RESOURCE_PATH = "com.syrerio.DmForNt.messenger.MessageViewerResources";
    // load shared resource bundle
	public static ListResourceBundle res = (ListResourceBundle) ResourceBundle.getBundle
	        (RESOURCE_PATH, Locale.getDefault());
	
	/**
	 * After loadImageIcons runs, each icon field holds either its own image or, when ImageLoader
	 * returns null for it, the missing image.
	 */
	public ImageIcon missing_image; 
    public ImageIcon error_s;
    public ImageIcon error_t;
    public ImageIcon warning_s;
    public ImageIcon warning_t;
    public ImageIcon info_s;
    public ImageIcon info_t;
    public ImageIcon help_s;
    public ImageIcon help_t;
    public ImageIcon msgplain_t;
    public ImageIcon messagev_t;
    public ImageIcon properties_s;
    public ImageIcon properties_t;
    public ImageIcon delete_s;
    public ImageIcon selectAll_s;
    public ImageIcon deselectAll_s;
    public ImageIcon mdiagError_m;
    public ImageIcon mdiagInfo_m;
    public ImageIcon mdiagWarn_m;
    public ImageIcon mdiagPlain_m;
    public ImageIcon mdiagQues_m;
    
    
    /**
	 * Public constructor of the MessengerSet will construct all
	 * ImageIcons based on resources named in the properties file.
	 */
	public MessengerSet()
	{
		// Registered as the shared instance before the images load, so sharedInstance returns this
		// object from then on.
		theMessengerSet = this;
	        
		// load the image icons
		loadImageIcons();		
	}
	
	/**
	 * Public method that allows access to the singleton instance of MessengerSet. Once this instance
	 * is created vs. simply calling the constructor for MessengerSet, only a single set of the encapsulated
	 * resources will exist through out the JVM.
	 *
	 * @return The singleton object.
	 */
	public static MessengerSet sharedInstance()
	{
		//----------------------------------------------------------
		// If the object has not been constructed yet then let's
		// create one.
		//----------------------------------------------------------
		if( theMessengerSet == null )
		{
			// Created lazily with no locking; callers running at the same time could each build a
			// set.
			theMessengerSet = new MessengerSet();
		}

		return theMessengerSet;
	}
	   
	/**
	 * Returns the image at resPath, or the missing image scaled to 16x16 when ImageLoader returns
	 * null for that path.
	 */
	public Image loadImage( String resPath )
	{
		// fallback image used when the resource path cannot be loaded
	    Image missingImg = ImageLoader.getImage(res.getString("missing_Image"));
        // The scaled copy is made on every call, even when the requested image loads.
        missingImg = missingImg.getScaledInstance(16, 16, Image.SCALE_SMOOTH);

	    Image tmpImg = ImageLoader.getImage( resPath );

	    if ( tmpImg == null )
	        tmpImg = missingImg; 
	    
        return tmpImg;
	}


	/**
	 * Method which is invoked upon construction of the MessengerSet. This method loads
	 * up all of the persistent images.
	 */
	void loadImageIcons()
	{
		// One fallback image is shared by every icon whose own image fails to load.
		Image defaultImg;
		Image tempImage0;
		
        defaultImg = ImageLoader.getImage(res.getString("missing_Image"));
		missing_image = new ImageIcon (defaultImg);
              
        // properties_s image
        tempImage0 = ImageLoader.getImage(res.getString("properties_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        properties_s = new ImageIcon( tempImage0 );
         
        // delete_s image
        tempImage0 = ImageLoader.getImage(res.getString("delete_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        delete_s = new ImageIcon( tempImage0 );
                
        // select_s image
        tempImage0 = ImageLoader.getImage(res.getString("select_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        selectAll_s = new ImageIcon( tempImage0 );
        
        // deselect_s image
        tempImage0 = ImageLoader.getImage(res.getString("deselect_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        deselectAll_s = new ImageIcon( tempImage0 );
        
        // error_t image
        tempImage0 = ImageLoader.getImage(res.getString("error_t_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        error_t = new ImageIcon( tempImage0 );
        
        // error_s image
        tempImage0 = ImageLoader.getImage(res.getString("error_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        error_s = new ImageIcon( tempImage0 );
        
        // warning_t image
        tempImage0 = ImageLoader.getImage(res.getString("warning_t_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        warning_t = new ImageIcon( tempImage0 );
        
        // warning_s image
        tempImage0 = ImageLoader.getImage(res.getString("warning_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        warning_s = new ImageIcon( tempImage0 );
        
        // info_t image
        tempImage0 = ImageLoader.getImage(res.getString("info_t_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        info_t = new ImageIcon( tempImage0 );
        
        // info_s image
        tempImage0 = ImageLoader.getImage(res.getString("info_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        info_s = new ImageIcon( tempImage0 );
        
        // help_t image
        tempImage0 = ImageLoader.getImage(res.getString("help_t_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        help_t = new ImageIcon( tempImage0 );
        
        // help_s image
        tempImage0 = ImageLoader.getImage(res.getString("help_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        help_s = new ImageIcon( tempImage0 );
        
        // messagev_t image
        tempImage0 = ImageLoader.getImage(res.getString("messagev_t_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        messagev_t = new ImageIcon( tempImage0 );
        
        // msgplain_t image
        tempImage0 = ImageLoader.getImage(res.getString("message_t_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        msgplain_t = new ImageIcon( tempImage0 );
        
        // mdiagError_m image
        tempImage0 = ImageLoader.getImage(res.getString("mdiagError_m_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        mdiagError_m = new ImageIcon( tempImage0 );
            
        // mdiagInfo_m image
        tempImage0 = ImageLoader.getImage(res.getString("mdiagInfo_m_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        mdiagInfo_m = new ImageIcon( tempImage0 );
            
        // mdiagWarn_m image
        tempImage0 = ImageLoader.getImage(res.getString("mdiagWarn_m_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        mdiagWarn_m = new ImageIcon( tempImage0 );    

        // mdiagPlain_m image
        tempImage0 = ImageLoader.getImage(res.getString("mdiagPlain_s_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        mdiagPlain_m = new ImageIcon( tempImage0 );  
        
        // mdiagQues_m image
        tempImage0 = ImageLoader.getImage(res.getString("mdiagQues_m_Image"));
        if(tempImage0 == null)
            tempImage0 = defaultImg;
        mdiagQues_m = new ImageIcon( tempImage0 );   
	}
	

}
