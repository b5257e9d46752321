/*
 * Reads files stored in a contiguous range of entries in an indexed archive, matching them by file
 * name. getInputStream scans that range, asks the wizard services for the matching entry's URL and
 * opens it. getTextLines(String) passes that stream to getByteArray, which drains it into the
 * shared growable buffer, then decodes the bytes as Unicode text. isFileAvailable does the same
 * name scan without opening anything, and setArchiveReader replaces the reader and range used by
 * later calls.
 */
package com.ibm.lex.lap.archive;

import com.installshield.archive.index.ArchiveIndexAccessor;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardServices;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.net.URL;
import java.util.Vector;

public class IJARArchiveHandler implements ArchiveHandler {

	private ArchiveIndexAccessor _archiveReader = null;
	private WizardServices _wizardServ = null ;
	private int _ijarOffset=-1;
	private int _ijarLength=-1;
	/**
	 * Scratch buffer shared by all getByteArray calls. It doubles when full and keeps its grown
	 * size, so calls on one instance must not overlap.
	 */
	byte [] buf = new byte[202400];

	public IJARArchiveHandler(ArchiveIndexAccessor reader, WizardServices ws, int offset, int length) {
		_archiveReader = reader;
		_wizardServ = ws;
		_ijarLength = length;
		_ijarOffset = offset;
	}
	
	/*
	 * Takes an InputStream and returns a byte array of that file
	 */
	private byte[] getByteArray(InputStream in) throws IOException
	{
		byte[] buffer=null;
		if(in!=null)
		{
			int read = 0;
			int offset = 0;
			// At most 1024 bytes per read; offset grows until read returns -1, and buf is
			// enlarged whenever the next read would not fit.
			int length = 1024;
						
			while((read=in.read(buf,offset,length))!=-1)
			{
				offset += read;
				// Example: with a 202400-byte buffer and offset 201500, 201500 plus 1024 exceeds
				// the length, so buf doubles to 404800 before the next read.
				if(offset+length > buf.length) {
					byte[] larger = new byte[buf.length*2];
					System.arraycopy(buf,0,larger,0,offset);
					buf = larger;
				}
			}
			
			in.close();
			
			// Create individual byte array from the buf
			buffer = new byte[offset];
			for(int i=0;i<offset;i++) {
				buffer[i] = buf[i];
			}
				
		}
		return buffer;
	}

	public InputStream getInputStream(String fileName) throws IOException {
		InputStream in=null;
		URL resLocator = null;

		// The range is half-open: offset 5 with length 3 checks entries 5, 6 and 7. If no name
		// matches, null is returned, and getTextLines(String) then returns null as well.
		for (int i=_ijarOffset; i < _ijarOffset + _ijarLength; i++) {
			if ((_archiveReader.getFileName(i)).equals(fileName)) {
				try {
					resLocator = _wizardServ.getIndexedResource(i);
				}
				catch (ServiceException se) {
					System.out.print("IJARArchiveHandler.getInputStream ServiceException") ;
					se.printStackTrace() ;
				}
				in = resLocator.openStream();
				break;
			}
		}
		return in;
	}
    /*
     * Takes a byte array, decodes it as Unicode text and returns
     * the text as a String array, one element per chunk read
     */
    String[] getTextLines(byte[] byteFile) throws IOException {
		
     	String[] textLines = null;
     	BufferedReader br;
     	if(byteFile!=null) {
     		ByteArrayInputStream bais = new ByteArrayInputStream(byteFile);
      
     		// The "Unicode" charset reads a byte-order mark to pick the byte order. A char buffer
     		// sized to the byte count holds the whole text, though read may still return it in
     		// several chunks, each stored as its own element.
     		br = new BufferedReader(new InputStreamReader(bais,"Unicode"));
     		
     		Vector buffer = new Vector(1);
     		int len =0;
     		char[] cbuf = new char[Array.getLength(byteFile)];
     		String text=null;      
      
     		while((len = br.read(cbuf))>-1) {
     			text = new String(cbuf,0,len);      
     			buffer.addElement(text);
     		}
      
     		bais.close();
     		br.close();
      
     		buffer.trimToSize();
     		textLines = new String[buffer.size()];
     		buffer.copyInto(textLines);
     	}
     	return textLines;
	}

	public String[] getTextLines(String fileName) throws IOException {
		
		InputStream in = getInputStream(fileName);
		
		return getTextLines(getByteArray(in));
	}

	public boolean isFileAvailable(String fileName) {
		for (int i=_ijarOffset; i < _ijarOffset + _ijarLength; i++) {
			try {
				if ((_archiveReader.getFileName(i)).equals(fileName)) {
					return true;
				}
			}
			catch (IOException ioe){
				ioe.printStackTrace();
			}
		}
		return false;
	}

	public void setArchiveReader(ArchiveIndexAccessor ijarReader, int ijarOffset, int ijarLength) {
		_archiveReader = ijarReader;
		_ijarLength = ijarLength;
		_ijarOffset = ijarOffset;
	}

}
