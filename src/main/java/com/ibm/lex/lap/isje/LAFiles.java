/*
 * Packages per-locale license agreement text files into the installer archive at build time and
 * writes them out under the install location's license directory at install time. build calls
 * doLoadLAFiles to collect the LA_ and LI_ files from LA_Home, then calls buildFile to add each
 * one as an indexed archive entry, and records the index range of those entries in ijarOffset and
 * ijarLength. setIJAREntry and getIJAREntry carry that range as an "offset/length" string. install
 * reads the entries back through that range, joins each LA_ text with its optional LI_ text in
 * doWriteLicense, and records created paths through InstalledFiles. uninstall replays that record
 * to delete files and then directories, and on AIX the status.dat file ties register to
 * unregister.
 */
package com.ibm.lex.lap.isje;

import com.ibm.lex.lap.lapimport.LAStatus;
import com.ibm.lex.lap.lapimport.LocaleManager;
import com.ibm.lex.lap.system.LASystem;
import com.ibm.lex.lap.system.LASystemFactory;
import com.installshield.archive.ArchiveBuilderSupport;
import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.RequiredBytesTable;
import com.installshield.product.actions.SourceFile;
import com.installshield.util.FileAttributes;
import com.installshield.util.FileUtils;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.file.FileService;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

public class LAFiles extends ProductAction {
    /**
     * Set as the bean id in build; install also uses it to name the uninstaller resource
     * "<beanId>/installed" that uninstall reads back.
     */
    public static String BEAN_ID = "lafiles";
    /**
     * Name that build asks the builder to exclude from the uninstaller; a failure there is only
     * logged.
     */
    public static String ARCHIVE_FILE = "ijar/lafiles";
    /**
     * Created in write mode by install; uninstall replaces it with a read-mode instance over the
     * same index.
     */
    private InstalledFiles installed = null;
    private boolean _cantGetResolver = false;
    /**
     * Scratch values overwritten on each locale iteration in install; they carry no state between
     * calls.
     */
    Locale localeKey = null;
    String fileEncoding = null;
    String laFileName = null;
	String laTargetPath = null;

	
    private byte[] buf = new byte[100*1024];

	/**
	 * Stays -1 until build resets it to 0, then grows by the size of each entry that buildFile
	 * adds.
	 */
	private long totalBytes = -1;
	/**
	 * Set by build; getIJAREntry returns null until it is true.
	 */
	private boolean building = false;
	/**
	 * Cleared once the file service reports error 305; after that, initializeSourceFileForBuild
	 * stops querying native file attributes for the remaining files.
	 */
	private boolean nativeServicesAvailable = true;
	/**
	 * SourceFile entries filled by doLoadLAFiles and read by build; doLoadLAFiles replaces the
	 * whole Vector on each call.
	 */
	private java.util.Vector files = new java.util.Vector();
	/**
	 * Logged once as a warning at the end of install when at least one license file failed on both
	 * write attempts.
	 */
	private static final String SUMMARY_ERROR_MSG =
		"NOTICE: One or more of the Example Corp license agreement files were not created properly because"
			+ " the correct JRE was not used."
			+ "  You may view the Example Corp license agreement that applies to this product in"
			+ " the language of your choice at http://licenses.example/software/sla/sladb.nsf."
			+ "  This error will not harm the functionality of this product.";


	/**
	 * Keeps the list of paths that install created, in a sequential binary index. Each record is a
	 * zero marker byte, a UTF file name and a long date, and the stream ends with the EOF marker.
	 * The no-argument constructor writes and the URL constructor reads; calling add on a reader or
	 * read on a writer throws Error.
	 */
	class InstalledFiles {
		private int READ = 1;
		private int WRITE = 2;

		private int mode = WRITE;

		private String indexFileName;

		private DataOutputStream out;
		private DataInputStream in;

		/**
		 * (byte) 0x80 is -128; readByte returns a signed value, so the marker read back as an int
		 * compares equal to it.
		 */
		private byte EOF = (byte) 0x80;

		/**
		 * Opens a new temp file for writing; its name is later handed to the uninstaller through
		 * getIndexFileName.
		 */
		InstalledFiles() throws java.io.IOException {
			indexFileName = FileUtils.createTempFile();

			FileOutputStream fos = new FileOutputStream(indexFileName);
			out = new DataOutputStream(fos);
		}

		InstalledFiles(java.net.URL source) throws IOException {
			mode = READ;
			in = new DataInputStream(source.openStream());
		}

		/**
		 * Returns null at the EOF marker. Any other marker byte is taken to start a record. A
		 * stream without the marker ends in an EOFException from DataInputStream.
		 */
		InstalledFile read() throws java.io.IOException {
			if (mode == READ) {
				int b = in.readByte();

				if (b == EOF) {
					return null;
				}

				String fileName = in.readUTF();
				long lastModified = in.readLong();

				return new InstalledFile(fileName, lastModified);
			} else {
				throw new Error();
			}
		}

		String getIndexFileName() {
			return indexFileName;
		}

		/**
		 * install always passes -1 as the date, and uninstall reads only the file name.
		 */
		void add(String fileName, long date) throws java.io.IOException {
			if (mode == WRITE) {
				out.writeByte(0);
				out.writeUTF(fileName);
				out.writeLong(date);
			} else {
				throw new Error();
			}
		}

		/**
		 * Writes the EOF marker that read needs in order to stop, so a write-mode index that is
		 * never closed cannot be replayed cleanly.
		 */
		void close() throws java.io.IOException {
			if (mode == WRITE) {
				out.writeByte(EOF);
				out.flush();
				out.close();
			} else if (mode == READ) {
				in.close();
			} else {
				throw new Error();
			}
		}
	}

	/**
	 * One replayed record from the index.
	 */
	class InstalledFile {
		final String fileName;
		final long lastModified;

		InstalledFile(String fileName, long lastModified) {
			this.fileName = fileName;
			this.lastModified = lastModified;
		}
	}
	

    /**
     * Directory that doLoadLAFiles searches for LA_ and LI_ files; it must be set before build.
     */
    private String LA_Home = ""; // Home for license agreement files.
    /**
     * Index range of the archive entries added by build; -1 marks the range as unset.
     */
    private int ijarOffset = -1;
    private int ijarLength = -1;
    private String ProductId;
    private String ProductDescription;
    protected static final String defaultIJARName = "ijar/default";
    /**
     * Cached after the first lookup in build, so later builds skip Class.forName.
     */
    static java.lang.Class sourceFileClass;

	/**
	 * Order matters here: doLoadLAFiles must fill files before the loop, and the archive offset is
	 * read before and after buildFile so that the stored range covers only the license entries
	 * added here.
	 */
	public void build(com.installshield.product.ProductBuilderSupport support) {
		super.build(support);

		support.logEvent(this, "msg1", "Begin Adding License Files");

		setBeanId(BEAN_ID);

		doLoadLAFiles(support);

		building = true;
		nativeServicesAvailable = true;

		try {
			Class c = sourceFileClass;
			if (c == null) {
				try {
					c =
						Class.forName(
							"com.installshield.product.actions.SourceFile");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				sourceFileClass = c;
			}
			// Registers SourceFile and both inner classes, which install and uninstall
			// instantiate, together with the archive packages used at install time, with the
			// builder.
			support.putClass(c.getName());
			support.putClass("com.ibm.lex.lap.isje.LAFiles$InstalledFile");
			support.putClass("com.ibm.lex.lap.isje.LAFiles$InstalledFiles");

			support.putPackage("com.installshield.beans.editors");

			support.putPackage("com.installshield.archive.index");
			support.putPackage("com.installshield.archive");
			totalBytes = 0;

			// Start of the range; getRequiredBytes later walks each index from here up to
			// ijarOffset + ijarLength.
			ijarOffset = support.getCurrentArchiveIndexOffset();

			synchronized (files) {
				for (int i = 0, count = files.size(); i < count; i++) {
					SourceFile source = (SourceFile) files.elementAt(i);
					buildFile(
						source.getPattern(),
						source,
						source.getAttributes(),
						support,
						null);
				}
			}

			ijarLength = support.getCurrentArchiveIndexOffset() - ijarOffset;

			try {
				support.excludeUninstallerResource(ARCHIVE_FILE);
			} catch (Exception e) {
				support.logEvent(
					this,
					"msg1",
					"LAFiles IJAR could not be excluded from uninstaller");
			}

		} catch (java.io.IOException e) {
			logEvent(this, "err", e);
		}

		support.logEvent(this, "msg1", "Finished Adding License Files");

	}

	/**
	 * Adds one existing file as an archive entry under "lafiles/<last path segment>". A null or
	 * blank pattern accepts every file, and otherwise the file name must match the pattern. build
	 * always passes a null root, so the name is the bare file name.
	 */
	private void buildFile(
		String pattern,
		SourceFile source,
		com.installshield.util.FileAttributes fileAttributes,
		com.installshield.product.ProductBuilderSupport support,
		String root) {

		java.io.File f = new File(source.getFileName());
		String fAbsName = f.getAbsolutePath();
		String targetName = null;
		String tempname = null;
		if (f.isFile()) {
			try {
				String fName = f.getName();

				if (pattern == null
					|| pattern.trim().length() == 0
					|| com.installshield.util.rex.Rex.matches(fName, pattern)) {

					FileAttributes attributes =
						initializeSourceFileForBuild(source, fileAttributes);

					com.installshield.archive.index.ArchiveIndexEntry entry =
						null;

					String name =
						root != null ? fAbsName.substring(root.length()) : fName;
					// Separators are normalized to '/' so that only the final segment becomes the
					// key, e.g. "sub/LA_fr" is stored as "lafiles/LA_fr".
					tempname = name.replace(java.io.File.separatorChar, '/');
					if (tempname.lastIndexOf("/") > 0)
						{
						targetName = tempname.substring(name.lastIndexOf("/") + 1);
						} 
					else
						{
						targetName = tempname;
						}

					// The key must match the "lafiles/LA_<locale>" and "lafiles/LI_<locale>" names
					// that install asks the archive handler for.
					entry =
						support.putIndexedResource(
							new java.net.URL(
								"file",
								"",
								-1,
								f.getAbsolutePath()),
							source.getEntryType(),
							"lafiles/" + targetName,
							attributes,
							f.lastModified(),
							new byte[0]);

					totalBytes += entry.size;
				}
			} catch (com.installshield.util.rex.RegExprSyntaxException e) {
				support.logEvent(
					this,
					"wrn",
					"Invalid regular expression: " + e.getMessage());
			} catch (java.io.IOException e) {
				e.printStackTrace();
				support.logEvent(this, "err", e);
			}
		} else {
			// A missing source file is logged as an error, but build goes on with the next file.
			support.logEvent(
				this,
				"err",
				"File does not exist: " + f.getAbsolutePath());
		}
	}

	/**
	 * Create directories as required.
	 * Returns the directories that were actually created.
	 */
	private File[] doCreateDirectory(
		String dir,
		com.installshield.wizard.service.file.FileService fileService) {
		// Walks dir one component at a time and creates each missing prefix, returning the created
		// ones from outermost to innermost. For example, with "/opt" present, "/opt/p/license"
		// creates "/opt/p/" and then "/opt/p/license/". If one creation fails, it is logged and
		// the walk continues.
		java.util.Vector created = new java.util.Vector(1);
		java.util.StringTokenizer paths =
			new StringTokenizer(dir, "" + java.io.File.separatorChar);
		// StringTokenizer drops the empty token before a leading separator, so the separator is
		// put back here to keep absolute paths absolute.
		String curPath =
			dir.startsWith("" + java.io.File.separatorChar)
				? "" + java.io.File.separatorChar
				: "";

		while (paths.hasMoreTokens()) {
			curPath += paths.nextToken() + java.io.File.separatorChar;

			File f = new File(curPath);
			if (!f.exists()) {
				try {
					fileService.createDirectory(curPath);
					created.addElement(new File(curPath));
				} catch (ServiceException e) {
					logEvent(this, "err", e);
				}
			}
		}

		File[] ret = new File[created.size()];

		for (int i = 0; i < ret.length; i++) {
			ret[i] = (File) created.elementAt(i);
		}

		return ret;
	}

	/**
	 * Load internal variable with the appropriate files.
	 */
	public void doLoadLAFiles(ArchiveBuilderSupport support) {
		// get all of the required files
		java.util.Locale[] supportedLocales =
			LocaleManager.getSupportedLocales();
		// For each supported locale, LA_<locale> is required and LI_<locale> is optional; for
		// fr_CA these are "LA_fr_CA" and "LI_fr_CA". A missing LA file adds a warning, plus one
		// error after the loop.
		boolean error = false;
		files = new Vector(1);
		for (int i = 0; i < supportedLocales.length; i++) {
			String laFileName = "LA_" + supportedLocales[i].toString();
			String liFileName = "LI_" + supportedLocales[i].toString();
			java.io.File file =
				new java.io.File(
					getLA_Home() + java.io.File.separator + laFileName);
			if (file.exists() && file.isFile()) {
				SourceFile aFile = new SourceFile(file.toString());
				files.addElement(aFile);
			} else {
				error = true;
				support.logEvent(
					this,
					"wrn",
					"Missing " + laFileName);
			}
			file =
				new java.io.File(
					getLA_Home() + java.io.File.separator + liFileName);
			if (file.exists() && file.isFile()) {
				SourceFile aFile = new SourceFile(file.toString());
				files.addElement(aFile);
			}
		}

		if (error)
			support.logEvent(
				this,
				"err",
				"Missing one or more required LA files");
	}

	/**
	 * Writes the license information to the given file.
	 *
	 * @param laTextLines array of strings representing the license text (required)
	 * @param liTextLines array of strings representing any country specific text
	 *                    to be appended to the license text; may be null (optional)
	 * @param laTargetPath destination path
	 * @param fileEncoding encoding to use
	 * @throws IOException
	 * @throws ServiceException
	 */
	public void doWriteLicense(
		com.installshield.wizard.service.file.FileService fileService,
		String[] laTextLines,
		String[] liTextLines,
		String laTargetPath,
		String fileEncoding)
		throws IOException, ServiceException {
		// Writes all lines to a temp file in the given encoding and then moves it over
		// laTargetPath with overwrite, so a failed write leaves the target untouched. No
		// separators are added between lines, so each element must carry its own line ending. A
		// null laTextLines fails, while a null liTextLines is skipped.
		byte[] bs = new byte[2048];

		String tempFileName = FileUtils.createTempFile();
		java.io.File tempFile = new java.io.File(tempFileName);

		BufferedWriter bw =
			new BufferedWriter(
				new java.io.OutputStreamWriter(
					new FileOutputStream(tempFile),
					fileEncoding));
		for (int i = 0; i < laTextLines.length; i++) {
			bw.write(laTextLines[i].toCharArray());
		}

		if (liTextLines != null) {
			for (int i = 0; i < liTextLines.length; i++) {
				bw.write(liTextLines[i].toCharArray());
			}
		}
		bw.close();

		boolean overwrite = true;
		fileService.moveFile(tempFileName, laTargetPath, overwrite);

	}

	protected final com
		.installshield
		.archive
		.index
		.ArchiveIndexAccessor getDefaultIndexAccessor()
		throws java.io.IOException, ServiceException {
		return getArchiveIndexAccessor();
	}

	/**
	 * Encodes the range as "offset/length", e.g. 40 and 6 give "40/6", which setIJAREntry parses
	 * back.
	 */
	public String getIJAREntry() {
		// 'building' is here so we don't allow a call to get this unless we
		// really are building
		if (building && ijarOffset >= 0 && ijarLength >= 0) {
			return ijarOffset + "/" + ijarLength;
		} else {
			return null;
		}
	}

	public int getIjarLength() {
		return ijarLength;
	}

	public int getIjarOffset() {
		return ijarOffset;
	}
	
	/**
	 * Returns null instead of throwing when the file cannot be opened.
	 */
	public InputStream getInputStream(String fileName) {
		try {
			return new FileInputStream(fileName);
		} catch (java.lang.Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * Returns the lA_Home.
	 * @return String
	 */
	public String getLA_Home() {
		return LA_Home;
	}

	/**
		 * Returns the Product Description
		 * @return String
		 */
		public String getProductDescription() {
			return ProductDescription;
		}
		
		/**
			 * Returns the ProductId
			 * @return String
			 */
	public String getProductId() {
		return ProductId;
	}
	
	/*
	 * Called by the installer to determine how much space is required
	 * for the resources contained in this action's archive entry.
	 */
	public com.installshield.product.RequiredBytesTable getRequiredBytes(ProductActionSupport support)
		throws ProductException {

		// Sums the archive size of each index from ijarOffset up to, but not including, ijarOffset
		// + ijarLength, all charged to this action's install location. With the range unset (-1,
		// -1) the loop does not run and the table is empty.
		try {
			RequiredBytesTable req = new RequiredBytesTable();
			
			String location = getProductTree().getInstallLocation(this);
			com.installshield.archive.index.ArchiveIndexAccessor reader = getArchiveIndexAccessor();
			int stop = ijarOffset + ijarLength;
		
			for (int i = ijarOffset; i < stop; i++) {
				req.addBytes(location, reader.getSize(i));			    	
			}
					
			return req;
		} catch (IOException e) {
			throw new ProductException(e);
		} catch (ServiceException se) {
			throw new ProductException(se);
		}		

	}

    /* Return the locale's English display name, cut to eight characters
     */
    public String getShortName(Locale aLocale) {
        // For example, fr_CA gives "French (Canada)", which is cut to "French (".
        String shortName = aLocale.getDisplayName(Locale.ENGLISH).trim();
        String country = aLocale.getCountry();
        if (shortName.length() > 8) {
            shortName = shortName.substring(0, 8);
        }
        return shortName;
    }
	
	public long getTotalBytes() {
		return totalBytes;
	}

	private FileAttributes initializeSourceFileForBuild(
		SourceFile file,
		FileAttributes fileAttributes)
		throws IOException {

		// Asks the file service only when the caller supplied no attributes. Error 305 turns
		// native lookups off for later files and returns the null attributes. Any other service
		// error becomes an IOException, which buildFile logs before skipping the file.
		if (nativeServicesAvailable) {
			// ok to invoke from builder if not already set
			if (fileAttributes == null) {

				try {

					com
						.installshield
						.wizard
						.service
						.file
						.FileService fileService =
						(com
							.installshield
							.wizard
							.service
							.file
							.FileService) getService("fileService");
					return fileService.getFileAttributes(
						file.getFileName());

				} catch (ServiceException e) {
					if (e.getErrorCode() == 305) {
						nativeServicesAvailable = false;
					} else {
						throw new IOException(e.getMessage());
					}
				}
			}
		}

		return fileAttributes;
	}

    /**
     * Override of the install method defined in ProductAction.
     * Installs the localized LA files into the license directory
     * of the install location.
     */
	public void install(com.installshield.product.ProductActionSupport support)
	{
	   	boolean errors = false;
		
		Object state = support.getOperationState();
		
        /****************************************
    	 * If this is an AIX install, 
    	 * Register the license using inulag
    	 ***************************************/
        
        	String osName = System.getProperty("os.name");
        	
        	// Registration needs all four conditions: the os.name is AIX, the inulag command
        	// exists, and the product id and description are both non-blank.
        	File registerCmd = new File("/usr/sbin/inulag");
        	boolean shouldRegister = false;
        	if ((osName.equalsIgnoreCase("AIX")
        		&& registerCmd.exists()
        		&& getProductId() != null
        		&& getProductDescription() != null
        		&& getProductId().trim().length() > 0
        		&& getProductDescription().trim().length() > 0)
        		)
        		shouldRegister = true;
        	
        	String installLocation = null;    	

        // In a group install where the license is already accepted, nothing is written. Otherwise
        // a group install uses the stored destination. A standalone install stores its own
        // location so that register can read it back through LAStatus.getDestination.
        if (LAStatus.isGroupInstall()) 
        {
            LAStatus status = LAStatus.getInstance();
            if (status.hasAccepted())
            	{
            		System.out.println("Group Install");
            		return;
            	}// group install, license accepted
        	installLocation = LAStatus.getDestination();
            } 
        else
        {
	   		
        	installLocation = getProductTree().getInstallLocation(this);
        	LAStatus.setDestination(installLocation);
        }

			
			try {
				
				FileService fileService =
					(FileService) getService("fileService");
				
				WizardServices wizSer = getServices();
				ArchiveIndexAccessor archiveAccessor =
					wizSer.getArchiveIndexAccessor();
				com
					.ibm
					.lex
					.lap
					.archive
					.ArchiveHandler archiveHandler =
					new com
						.ibm
						.lex
						.lap
						.archive
						.IJARArchiveHandler(
						archiveAccessor,
						wizSer,
						ijarOffset,
						ijarLength);
				
				// The index is opened and registered as an uninstaller resource before any path is
				// recorded; the finally block closes it so that the EOF marker gets written.
				installed = new InstalledFiles();
				
				support.putUninstallerResource(
					installed.getIndexFileName(),
					getBeanId() + "/installed");
				
				java.io.File destDir =
					new File(
						installLocation
							+ File.separator
							+ "license");
						
				// New directories are recorded only outside group installs, while an existing
				// license directory is recorded unconditionally.
				if (! destDir.exists()) {
				    File[] dirsCreated =
						doCreateDirectory(destDir.getAbsolutePath(), fileService);
					
					for (int i = 0; i < dirsCreated.length; i++) {
					    if (!LAStatus.isGroupInstall()) {
						installed.add(
							dirsCreated[i].getAbsolutePath(),
							-1);
					  }
					}
				}
				else
					installed.add(destDir.getAbsolutePath(), -1);
			
				LASystem system = LASystemFactory.createLASystem();
				for (Enumeration localeKeys = system.getLocaleKeys();
					localeKeys.hasMoreElements();
					) {
					localeKey = (Locale) localeKeys.nextElement();
					fileEncoding = system.getEncoding(localeKey);
					// With registration, the base name is "LA_<locale>" to line up with the
					// "LA_%l.txt" pattern given to inulag; otherwise it is the English language
					// name, e.g. "French".
					if (shouldRegister)
						laFileName = "LA_" + localeKey;
					else
						laFileName =
							localeKey.getDisplayLanguage(Locale.ENGLISH).trim();
					// A language-only locale gives "<name>.txt", with an "S" prefix for zh on
					// OS/2. A locale with a country gives "<name>_<country>.txt", e.g. fr_CA
					// becomes "French_CA.txt", except on OS/2, where it gives "T<name>.txt"
					// without the country.
					if (localeKey.getCountry().equals("")==true)
						if ((localeKey.toString().equalsIgnoreCase("zh")
							&& osName.equalsIgnoreCase("os/2"))) {
							laTargetPath =
								destDir
									+ java.io.File.separator
									+ "S"
									+ laFileName
									+ ".txt";
						} else {
							laTargetPath =
								destDir
									+ java.io.File.separator
									+ laFileName
									+ ".txt";
						}
					else if (osName.equalsIgnoreCase("os/2")) {
						laTargetPath =
							destDir
								+ java.io.File.separator
								+ "T"
								+ laFileName
								+ ".txt";
					} else {
						laTargetPath =
							destDir
								+ java.io.File.separator
								+ laFileName
								+ "_"
								+ localeKey.getCountry()
								+ ".txt";
					}
					// These names match the keys that buildFile stored in the archive.
					String[] laTextLines =
						archiveHandler.getTextLines(
							"lafiles/LA_" + localeKey.toString());
					String[] liTextLines =
						archiveHandler.getTextLines(
							"lafiles/LI_" + localeKey.toString());
					// The path is recorded before the write, so even a failed attempt is listed
					// for uninstall. Any exception triggers a retry under the short locale name,
					// and only a failure of that retry sets errors.
					try {
					    if (!LAStatus.isGroupInstall()) {
						installed.add(laTargetPath, -1);
					    }
						doWriteLicense(
							fileService,
							laTextLines,
							liTextLines,
							laTargetPath,
							fileEncoding);
					} catch (Exception e) {
						// try writing it out with using the eight character
						// short name instead
						laTargetPath =
							destDir
								+ java.io.File.separator
								+ getShortName(localeKey)
								+ ".txt";
						try {
							if (!LAStatus.isGroupInstall())
							{
								installed.add(laTargetPath, -1);
							}
							doWriteLicense(
								fileService,
								laTextLines,
								liTextLines,
								laTargetPath,
								fileEncoding);
						} catch (IOException ee) {
							logEvent(this, "err", ee);
							errors = true;
						} catch (ServiceException se) {
							logEvent(this, "err", se);
							errors = true;					
						}
					}
				}
				
				// Status 9 is stored for group installs and registered installs; a failure to
				// store it is only a warning.
				if (LAStatus.isGroupInstall() || shouldRegister)
					{
					LAStatus status = LAStatus.getInstance();
					status.setStatus(9);
					try 
						{
						status.storeStatus();
						} 
					catch (java.io.IOException e)
					{
						logEvent(
							this,
							"wrn",
							"Could not set Status in LAP Status file for group installation");
					}

					}// if this is part of a group install or on AIX

				// Records status.dat after registering; uninstall uses that name to decide whether
				// to run unregister.
				if (shouldRegister)
					{
					register();
	
					if (!LAStatus.isGroupInstall())
					{
					try 
					{
						installed.add(
						installLocation
							+ File.separator
							+ "license"
							+ File.separator
							+ "status.dat",
						-1);

					}
					catch (java.io.IOException e)
					{
						System.out.println("Uninstall will not be able to delete Status.dat");				
					}
					}//if this is group install, don't add to unistaller
					}//register and add status.dat file to install log
				
				if (errors)
					{
					support.logEvent(
						this,
						"wrn",
						SUMMARY_ERROR_MSG);
				} 
			} catch (ServiceException e) {
				logEvent(this, "err", e);			
				errors = true;				
			} catch (IOException e) {
				logEvent(this, "err", e);			
				errors = true;				
			} finally {
				if (installed != null) {
					try {
						installed.close();
					} catch (java.io.IOException ioe) {
					}
				}
			}// finally block

		
	}// install method

	/* 
	 * Runs the inulag command 			
	 */
			
	private void register() 
	{
		// The product id and description are concatenated into one command string, and
		// Runtime.exec(String) splits it on whitespace, so a value containing spaces becomes
		// several arguments. "%l" is passed to inulag as literal text.
		String regCommand = new String(
			"/usr/sbin/inulag -r -s "
				+ LAStatus.getDestination()
				+ File.separator
				+ "license"
				+ File.separatorChar
				+ "status.dat"
				+ " -p "
				+ this.getProductId()
				+ " -d "
				+ this.getProductDescription());
		
		regCommand =
			regCommand
				+ " -f "
				+ LAStatus.getDestination()
				+ File.separator
				+ "license"
				+ File.separator
				+ "LA"
				+ "_"
				+ "%l"
				+ ".txt";
		
		      
		try {
			// The process is started but never waited on, so its exit status is not checked.
			Runtime.getRuntime().exec(regCommand);
		} catch (java.io.IOException e) {
			System.out.println("License could not be registered");
		} catch (Exception e) {
			System.out.println("License could not be registered");
		}
	}//register

	public void setIJAREntry(String entry) {
		// read entry in to the ijar offset and length variables
		java.util.StringTokenizer tokens =
			new java.util.StringTokenizer(entry, "/");
		// Only a string with exactly two "/"-separated tokens is applied; any other shape leaves
		// the range unchanged, and a non-numeric token resets both values to -1.
		if (tokens.countTokens() == 2) {
			try {
				ijarOffset = Integer.parseInt(tokens.nextToken());
				ijarLength = Integer.parseInt(tokens.nextToken());
			} catch (NumberFormatException e) {
				ijarOffset = -1;
				ijarLength = -1;
			}
		}
	}
	
	public void setIjarLength(int newIjarLength) {
		ijarLength = newIjarLength;
	}

	public void setIjarOffset(int newIjarOffset) {
		ijarOffset = newIjarOffset;
	}

	/**
	 * Sets the LA_Home.
	 * @param newLA_Home The LA_Home to set.
	 */
	public void setLA_Home(String newLA_Home) {
		LA_Home = newLA_Home;
	}

		/**
		 * Sets the Product Description
		 * @param newProductDescription The Product Description to set.
		 */
		public void setProductDescription(String newProductDescription) {
			ProductDescription = newProductDescription;
		}
		
		
		/**
			 * Sets the ProductId.
			 * @param newProductId The ProductId to set.
			 */
		public void setProductId(String newProductId) {
			ProductId = newProductId;
		}

	public void setTotalBytes(long bytes) {
		totalBytes = bytes;
	}


   /*
    * Removes the installed license files and directories
    * and unregisters the license if it was registered.
    */
	public void uninstall(com.installshield.product.ProductActionSupport support) {
	    boolean errors = false;
	    boolean shouldUnregister = false;
		Vector directories = new Vector();
			
		try {
			String removeOption = getProductTree().getRemoveOption(this);

			// Within the same run, the index that install wrote is reopened from its temp file;
			// otherwise it is loaded from the uninstaller resource, and a ZipException ends
			// uninstall with nothing removed.
			if (installed != null) {
				installed =
					new InstalledFiles(
						new java.net.URL(
							"file",
							"",
							-1,
							installed.getIndexFileName()));
			} else if (installed == null) {
			    try {
                    installed = 
						new InstalledFiles(
							getResource(getBeanId() + "/installed"));
				} catch (java.util.zip.ZipException ze) {
			
					return;
			
				}
			}
				
			InstalledFile f = installed.read();
			String statusFile = new String("");
			// Files are deleted as they are read, while directories are collected for later so
			// that their contents are gone first.
			while (f != null) {
				File currentFile = new File(f.fileName);
				if (currentFile.isDirectory()) {
					directories.addElement(currentFile);
				} else {
					// A recorded status.dat means the license was registered, so unregister runs
					// after the file loop.
					if (currentFile.getName().endsWith("status.dat")) {
						shouldUnregister = true;
						statusFile = currentFile.getAbsolutePath();
					}
					currentFile.delete();
					if (currentFile != null && currentFile.exists()) {
						logEvent(
							this,
							"wrn",
							"Could Not Delete:"
								+ currentFile.getAbsolutePath());
						}
				}
				f = installed.read();
			}
				
			if (shouldUnregister)
				unregister(statusFile);
			
			// now try to delete the empty directories
			boolean again = true;
			
			// Repeats passes until one pass deletes nothing, so nested directories go child-first
			// whatever their order. For example, with "/opt/p" and "/opt/p/license", pass 1
			// removes license, pass 2 removes "/opt/p", and pass 3 removes nothing and stops.
			// Deleted slots are set to null.
			while (again) {
				int count = 0;
				for (int i = 0; i < directories.size(); i++) {
					File currentFile = (File) directories.elementAt(i);
					if (currentFile != null && currentFile.delete()) {					
						directories.setElementAt(null,i);
						count++;
					}
				}
				if (count > 0) {
					again = true;
				} else {
					again = false;
				}
			}
			// Any directories left in list cannot be removed
			for (int i = 0; i < directories.size(); i++) {
				File currentFile = (File) directories.elementAt(i);
				if (currentFile != null) {					
					logEvent(
						this,
						"wrn",
						"Could not delete directory " + currentFile.getAbsolutePath());
					}
				}
			
			} catch (IOException ioe) {
			logEvent(this, "err", ioe);				
				errors = true;				
			} finally {
				
				if (installed != null) {
					try {
						installed.close();
					} catch (IOException ioe) {
					}
				}
			}
			
			// report a failed uninstall
			if (errors)
			{
					// Only an IOException sets errors, so failed file or directory deletions
					// produce warnings but not this error.
					support.logEvent(
						this,
						"err",
						"LAFiles.uninstallError");
			}
	}//uninstall

	private void unregister(String statusFile) {
		System.out.println("Unregistering");

		try {

			// Unregisters using the recorded status.dat path and the product id; as with register,
			// the process is not waited on.
			String unregCommand =
				"/usr/sbin/inulag -u -s "
					+ statusFile
					+ " -p "
					+ this.getProductId();
			Runtime.getRuntime().exec(unregCommand);
		} catch (IOException ex) {
			System.out.println("License could not be unregistered");
		}
	} //unregister
}
