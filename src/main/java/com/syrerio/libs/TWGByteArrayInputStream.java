package com.syrerio.libs;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;

/**
 * Reads back the values written by TWGByteArrayOutputStream. Reading past the end gives false
 * and -1 bytes rather than an IOException; a bad or cut-off string gives UTFDataFormatException.
 */
public class TWGByteArrayInputStream extends ByteArrayInputStream
{
   private DataInputStream ivData = new DataInputStream(this);

   public TWGByteArrayInputStream(byte[] buf)
   {
      super(buf);
   }

   public boolean readBoolean()
   {
      // Any byte from 1 to 255 reads as true. A 0 byte, and the end of data (-1), read as false.
      return read() > 0;
   }

   public int readInt()
   {
      // Past the end, each missing byte counts as 0xFF, so an int read entirely past the end comes
      // back as -1.
      return (read() << 24) | ((read() & 0xFF) << 16) | ((read() & 0xFF) << 8) | (read() & 0xFF);
   }

   public String readUTF() throws UTFDataFormatException
   {
      try {
         return ivData.readUTF();
      }
      catch (UTFDataFormatException e) {
         throw e;
      }
      catch (IOException e) {
         // A cut-off string ends in an EOFException, which is reported as a format error like a
         // bad encoding.
         throw new UTFDataFormatException(e.getMessage());
      }
   }
}
