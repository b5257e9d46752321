package com.syrerio.libs;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes primitive values into a byte array in the java.io.DataOutput format. Writing to memory
 * cannot fail, so no method throws IOException.
 */
public class TWGByteArrayOutputStream extends ByteArrayOutputStream
{
   private DataOutputStream ivData = new DataOutputStream(this);

   public void writeBoolean(boolean v)
   {
      write(v ? 1 : 0);
   }

   public void writeInt(int v)
   {
      // write keeps only the low 8 bits, so these four calls store the int high byte first, as
      // DataOutput.writeInt does.
      write(v >>> 24);
      write(v >>> 16);
      write(v >>> 8);
      write(v);
   }

   /**
    * @throws IllegalArgumentException if the string needs more than 65535 bytes
    */
   public void writeUTF(String s)
   {
      try {
         // Writes a two-byte length and then modified UTF-8, straight after the earlier writes.
         ivData.writeUTF(s);
      }
      catch (IOException e) {
         throw new IllegalArgumentException(e.getMessage());
      }
   }
}
