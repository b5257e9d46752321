package com.ibm.lex.lap.lapimport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * This is the class used to store the users input on the
 * license screen. (Accept or Decline)
 */
public class LAStatus {

	/**
	 * Created lazily by getInstance with no locking, so the first call should come from one thread
	 * and after setDestination.
	 */
	private static LAStatus _singleton = null;

	private File _statusFile = null;

	private Properties _statusProp = new Properties();

	/**
	 * Read only when getStatusFile first builds the path, so changing it after that has no effect
	 * on an existing instance.
	 */
	private static String _destination = "./";

	private static boolean groupInstall = false;

	public static final int NOT_DEFINED = 0;

	public static final int DECLINED = 3;

	public static final int ACCEPTED = 9;

	public static String getDestination() {
		return _destination;
	}

	private LAStatus() {
		loadStatus();
	}

	/**
	 * Gets an instance of the LAStatus class (through the singleton)
	 * 
	 * @return The objects _singleton
	 */
	public static LAStatus getInstance() {
		if (_singleton == null) {
			_singleton = new LAStatus();
		}
		return _singleton;
	}

	public int getStatus() {
		// Missing key or non-numeric text both yield NOT_DEFINED rather than an error.
		int status = NOT_DEFINED;

		try {
			// Get the status info from the properties object
			Object o = _statusProp.getProperty("Status");
			if (o != null) {
				status = Integer.parseInt((String) o);
			}
		} catch (NumberFormatException nfe) {
			// not defined
		} catch (Exception e) {
			e.printStackTrace();
		}

		return status;
	}

	public File getStatusFile() {
		// File path to status.dat
		if (_statusFile == null) {
			// The file is cached on first use; with the default destination the path becomes
			// ".//license/status.dat".
			StringBuffer path = new StringBuffer(String.valueOf(LAStatus.getDestination()));
			path.append("/");
			path.append("license");
			path.append("/");
			path.append("status.dat");
			_statusFile = new File(path.toString());
		}
		return _statusFile;
	}

	/**
	 * This method returns true if the user has clicked the accept button.
	 * 
	 * @return boolean
	 */
	public boolean hasAccepted() {
		if (getStatus() == ACCEPTED) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isGroupInstall() {
		return groupInstall;
	}

	/*
	 * Load the current values of the license status file.
	 */
	private void loadStatus() {

		// A missing or unreadable file leaves the properties empty, so getStatus reports
		// NOT_DEFINED.
		try {
			if (getStatusFile().exists()) {
				_statusProp.load(new FileInputStream(getStatusFile()));
			}
		} catch (IOException ioe) {
		}
	}

	public static void setDestination(String dest) {
		_destination = dest;
	}

	public static void setGroupInstall(boolean newGroupInstall) {
		groupInstall = newGroupInstall;
	}

	public void setStatus(int status) {
		// Stored as decimal text so getStatus can parse it back with Integer.parseInt.
		_statusProp.put("Status", new Integer(status).toString());
	}

	/**
	 * Store the license status file with the new values.
	 */
	public void storeStatus() throws IOException {
		// Write errors are swallowed here, so callers never see the declared IOException.
		try {
			_statusProp.store(new FileOutputStream(getStatusFile()), "LA Status");
		} catch (IOException ioe) {
		}
	}

}
