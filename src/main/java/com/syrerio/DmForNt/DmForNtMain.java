/*
 * Starts the application: it connects to the framework's ORB, reads the logged-in user and server,
 * stores them for the next start, and opens the main window. Login properties are read from and
 * written back to login.ser in the working directory; a missing or unreadable file only means
 * empty properties. The directory, user and server are kept in static fields for other classes,
 * such as the endpoint lookup in DmForNtIpcSN.
 */
package com.syrerio.DmForNt;

import com.syrerio.DmForNt.model.DmDataViewModel;
import com.syrerio.DmForNt.util.CpR;
import com.syrerio.DmForNt.util.DmForNtTrace;
import com.syrerio.framework.SysAdmin.PolicyDrivenBase;
import com.syrerio.framework.SysAdminException.ExException;
import com.syrerio.framework.runtime.ExSystem;
import com.syrerio.framework.runtime.Orb;
import com.syrerio.framework.tas.Dir;
import com.syrerio.framework.tas.fwDir;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * <p>Title: Main class</p>
 * <p>Description: This class is the Start point of the application.
 * It initializes the TMF ORB and opens the main frame.</p>
 */

public class DmForNtMain {

   private static final String COPYRIGHT=CpR.getCpR();
   private static DmForNtTrace trace=DmForNtTrace.getTraceInstance();
   /**
    * Set in main after ORB init; stays null if the connection fails before that point.
    */
   public static Dir dir;
   public static String server;
   public static String user;

   public static String getServer()
   {
	 return server;
   }

   public static void main(String args[]) {
	 String[] hostList=new String[args.length];
     for(int i=0;i<args.length;i++)
		  hostList[i]=args[i];


     //TMF Connection
     try {
         Properties props = new java.util.Properties();
         try{
  		    File loginFile = new File("login.ser");
            FileInputStream ins = new FileInputStream(loginFile);
            props.load(ins);
         }
         catch (Exception f)
         {   props = new Properties();      }
  
         Orb orb=(Orb)Orb.init(new String[0],props);
         dir=Dir.getDir();
         fwDir fdir=fwDir.getfwDir();
         ((PolicyDrivenBase)fdir.getAdministrator()).label();
         String principal=fdir.getPrincipal();
         // The principal is split at its first '@': "admin@host1" gives user admin and server
         // host1.
         int index=principal.indexOf("@");
         server=new String(principal.substring(index+1));
         user=new String(principal.substring(0,index));

         try{
	         // Overwrites login.ser with the current host and user; a failed write is only traced
	         // and startup goes on.
	         props.put("TMEHost",server);
		     props.put("TMEUser",user);
	
		     File loginFile = new File("login.ser");
		     FileOutputStream outs = new FileOutputStream(loginFile);
		     props.save(outs,"Last Login Properties");
         }
         catch (Exception f)
         {   
         	trace.save("com.syrerio.DmForNt.DmForNtMain",f);
         }
     }
     catch (ExException ex) {
         trace.save("com.syrerio.DmForNt.DmForNtMain",ex);
     }
     catch (ExSystem ex1)
     {trace.save("com.syrerio.DmForNt.DmForNtMain",ex1);
	  // Only this error type ends the program; other connection exceptions are traced and the
	  // window still opens.
	  System.exit(0); //Se il Login ha esito negativo
     }
     catch (Exception e1)
     { trace.save("com.syrerio.DmForNt.DmForNtMain",e1);
     }

     DmForNtMainFrame lanciatore=new DmForNtMainFrame(hostList);
     DmDataViewModel model=new DmDataViewModel();
     lanciatore.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
             System.exit(0);
         }
     });
     lanciatore.setVisible(true);

   }//end of main
}
