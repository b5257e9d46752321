package com.syrerio.avail.shared.graphics.dataview;

import com.syrerio.DmForNt.messenger.MessageWindow;
import com.syrerio.DmForNt.messenger.RepMessage;
import com.syrerio.DmForNt.messenger.ShowMessageDialog;
import com.syrerio.uif.core.UFModel;

import java.awt.Frame;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is the data viewer settings manager class.
 * It presents an interface between the existing settings files
 * and the clients that can handle, modify and use them.
 * 
 */
public class DataViewSettingsSet extends UFModel
{
	
	private static final String COPYRIGHT = com.syrerio.DmForNt.util.CpR.getCpR();
	
	/**
	 * List of existing settings files.
	 */
	private Hashtable ivSettFiles;
	
	/**
	 * List of locks set on files
	 */
	private Hashtable ivSettLocks;
	
	/**
	 * Reference to this instance
	 */
	private static DataViewSettingsSet instance = null;
	
	/**
	 * Reference to the settings list file.
	 */
	private String ivSettingsListFile;
		
	/**
	 * Creates a DataViewSettingsSet object. 
	 */
	protected DataViewSettingsSet()
	{
		FileInputStream fis;
		ivSettFiles = new Hashtable();
		ivSettLocks = new Hashtable();
		// The list is read from and written to this name relative to the working directory.
		ivSettingsListFile = "DVSettingsList". concat(".ser");
		
		fis = null;
		try
		{
			// A missing file is not an error; the set then starts from one default entry.
			fis = new FileInputStream(ivSettingsListFile);
		}
		catch(FileNotFoundException ex)
		{
		}
		
		/* the file has been found and we try to read it */
		if(fis != null)
			try
			{
				ObjectInputStream in = new ObjectInputStream(fis);
				Object obj = in.readObject();
				in.close();
				fis.close();
				// Anything other than a Hashtable in the file is ignored and the default set is
				// used.
				if(obj instanceof Hashtable)
					ivSettFiles = (Hashtable)obj;
			}
			catch(IOException ex)
			{
				ResourceBundle resources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources");
				RepMessage msg = new RepMessage(resources.getString("LoadingSettingsTitle"), resources.getString("LoadingSettingsMessage"), resources.getString("ReadingSerFileDescription"), 0);
				MessageWindow myMessageWindow = MessageWindow.getMessageWindow();
				myMessageWindow.addMessage(msg);
				new ShowMessageDialog(resources.getString("LoadingSettingsTitle"), msg);
			}
			catch(ClassNotFoundException ex)
			{
				ResourceBundle resources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources");
				RepMessage msg = new RepMessage(resources.getString("LoadingSettingsTitle"), resources.getString("LoadingSettingsMessage"), resources.getString("ReadingSerFileDescription"), 0);
				MessageWindow myMessageWindow = MessageWindow.getMessageWindow();
				myMessageWindow.addMessage(msg);
				new ShowMessageDialog(resources.getString("LoadingSettingsTitle"), msg);
			}
		
		// An empty or unreadable list is replaced by one default entry and written back at once,
		// so the set is never empty after construction.
		if((ivSettFiles == null) || ((ivSettFiles != null) && (ivSettFiles.isEmpty())))
		{
			ivSettFiles = new Hashtable();
			DataViewSettings def = new DataViewSettings();
			ivSettFiles.put(def.getName(), def);
			this.save();
		}
	}

	/**
	 * Returns the current DataViewSettingsSet object instance.
	 * @return  The current DataViewSettingsSet object instance.
	 */
	public static DataViewSettingsSet getInstance()
	{
		// Lazy singleton without synchronization; it assumes all calls come from one thread.
		if(instance == null)
			instance = new DataViewSettingsSet();
		return instance;
	}
		
	/**
	 * Writes the settings set with the new modifications.
	 */
	private void save()
	{
		// The whole table is rewritten on every change; a write failure is reported but the
		// in-memory set keeps the change.
		FileOutputStream fos;
		
		try
		{
			fos = new FileOutputStream(ivSettingsListFile);
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(ivSettFiles);
			out.close();
			fos.close();
		}
		catch(IOException ex)
		{
			ResourceBundle resources = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.DataViewMsgResources");
			RepMessage msg = new RepMessage(resources.getString("SavingSettingsTitle"), resources.getString("SavingSettingsMessage"), resources.getString("SavingSerFileDescription"), 0);
			MessageWindow myMessageWindow = MessageWindow.getMessageWindow();
			myMessageWindow.addMessage(msg);
			new ShowMessageDialog(resources.getString("SavingSettingsTitle"), msg);
		}
	}
		
	/**
	 * Sets/removes a lock on the given settings file name.
	 * @param  name  the name of the settings file.
	 * @param  lock  the boolean value that indicates if a lock has to be set/removed.
	 */
	public void setLock(String name, boolean lock)
	{
		// Locks are counted per name; each lock(true) needs one lock(false) before getLock returns
		// false again.
		if(lock)
		{
			int locked = 0;
			if(ivSettLocks.containsKey(name))
			{
				locked = ((Integer)ivSettLocks.get(name)).intValue();
				ivSettLocks.remove(name);
			}
			ivSettLocks.put(name, new Integer(locked + 1));
		}
		else
		{
			if(ivSettLocks.containsKey(name))
			{
				int locked = ((Integer)ivSettLocks.get(name)).intValue();
				ivSettLocks.remove(name);
				// The entry is removed at zero, so getLock tests only for the presence of the key.
				if(locked > 1)
					ivSettLocks.put(name, new Integer(locked - 1));
			}
		}
	}

	/**
	 * Gets the lock, if any, on the given settings file.
	 * @param  name  the name of the settings file.
	 * @return  the status of the lock, if any.
	 */
	public boolean getLock(String name)
	{
		if(ivSettLocks.containsKey(name))
			return true;
		else
			return false;
	}	
	
	/**
	 * Refreshes the settings list for all registered clients.
	 */
	public void refresh()
	{
		this.broadcastEvent(new RefreshSettListEvent(this, ivSettFiles));
	}
	
	/**
	 * This method is used to register the clients for the
     * RefreshSettListEvent event.
	 * @param  view  the DataViewSettingsSetView object.
	 */
	public void handleView(DataViewSettingsSetView view)
	{
		this.addController(view);
		getEventTracker().register(view,"com.syrerio.avail.shared.graphics.dataview.RefreshSettListEvent");
		// A new view gets the current list straight away instead of waiting for the next change.
		view.processRefresh(new RefreshSettListEvent(this, ivSettFiles));
	}
	
	/**
	 * This method is used to stop a client to handle the
     * RefreshSettListEvent event.
	 * @param  view  the DataViewSettingsSetView object.
	 */
	public void stopHandlingView(DataViewSettingsSetView view)
	{
		this.removeController(view);
		getEventTracker().unregister(view,"com.syrerio.avail.shared.graphics.dataview.RefreshSettListEvent");
	}
	
	/**
	 * Adds a new settings file in the settings list.
	 * @param  settings  The DataViewSettings object that contains the settings.
	 * @return  false if unable to add the DataViewSettings in the list.
	 */
	public boolean addSettings(DataViewSettings settings)
	{
		if (!(settings != null))	return false;

		// Names are unique keys; adding an existing name fails and changes nothing.
		if(ivSettFiles.containsKey(settings.getName()))
			return false;
		else
		{
			ivSettFiles.put(settings.getName(), settings);
			refresh();
			this.save();
			return true;
		}
	}
	
	/**
	 * Removes an existing settings file from the list.
	 * @param  name  The DataViewSettings file name to be removed.
	 * @return  false if unable to remove the file.
	 */
	public boolean removeSettings(String name)
	{
		if (!(name != null))	return false;

		if(!ivSettFiles.containsKey(name))
			return false;
		else
		{
			ivSettFiles.remove(name);
			refresh();
			this.save();
			return true;
		}
	}
	
	/**
	 * Replaces an existing settings file in the list with the
     * exported modifications.
	 * @param  settings  The DataViewSettings object to be replaced.
	 * @return  false if unable to replace the settings file.
	 */
	public boolean replaceSettings(DataViewSettings settings)
	{
		if (!(settings != null))	return false;

		// Replace only updates a name that already exists; it never creates a new entry.
		if(!ivSettFiles.containsKey(settings.getName()))
			return false;
		else
		{
			ivSettFiles.remove(settings.getName());
			ivSettFiles.put(settings.getName(), settings);
			refresh();
			this.save();
			return true;
		}
	}
    
	/**
	 * Calls the EditDialog corresponding to the given settings file.
	 * @param  name the name of the settings file.
	 * @return  false if unable to edit the file.
	 */
	public boolean editSettings(String name, Frame pivFrame)
	{
		if (!(name != null))	return false;

		if(!ivSettFiles.containsKey(name))
		{
			return false;
		}
		else
		{
			DataViewSettingsEditDialog editDialog = new DataViewSettingsEditDialog(pivFrame, name);
			editDialog.show();
			// show() blocks on the modal dialog, so the refresh and save run after it closes.
			refresh();
			this.save();
			return true;
		}
	}
	
	/**
	 * Gets the settings from the list that corresponds to the given name.
	 * @param  name  the name of the settings file to load.
	 * @return  The DataViewSettings object that need to be loaded or null.
	 */
	public DataViewSettings getSettings(String name)
	{
		if (!(name != null))	return null;
		return (DataViewSettings)ivSettFiles.get(name);
	}

	/**
	 * Returns the name of the default DataViewSettings to be loaded.
	 * @return  the name of the default DataViewSettings to be loaded.
	 */
	public String getDefaultSettingsName()
	{
		String defaultSettName;
		Locale locale;
		ListResourceBundle mySettLocalizedBundle;
		
		locale = Locale.getDefault();
		mySettLocalizedBundle = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.avail.shared.graphics.dataview.Resources", locale);			
		defaultSettName = mySettLocalizedBundle.getString("DefaultSettings");
		// Prefers the localized default name, then any entry; the fallback follows Hashtable
		// order, which is not sorted.
		if(ivSettFiles.get(defaultSettName) != null)
			return defaultSettName;
		else if(getSettingsNamesList().length > 0)
			return getSettingsNamesList()[0];
			
		return null;
	}

	/**
	 * Gets a DataViewSettings object that is a clone of the DataViewSettings object
	 * that corresponds to the given settings name.
	 * @param  name  The name of the settings to load.
	 * @return  The DataViewSettings cloned object, or null.
	 */
	public DataViewSettings getClonedSettings(String name)
	{
		if (!(name != null))	return null;
		DataViewSettings settings = (DataViewSettings)ivSettFiles.get(name);
		if(settings != null)
		{
			return (DataViewSettings) settings.clone();
		}
		else
			return null;
	}

	/**
	 * Returns the list of settings file names.
	 * @return  the list of settings file names.
	 */
	public String[] getSettingsNamesList()
	{
		Enumeration myEnum;
		int index;
		// The array matches the table size; its order follows Hashtable enumeration and is not
		// stable.
		String[] ivSettFilesNames = new String[ivSettFiles.size()];
		index = 0;
		myEnum = ivSettFiles.elements();
		while(myEnum.hasMoreElements())
		{
			ivSettFilesNames[index++] = ((DataViewSettings)(myEnum.nextElement())).getName();
		}
		return ivSettFilesNames;
	}
}
