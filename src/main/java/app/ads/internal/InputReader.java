package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.io.IOException;

/**
 * Reads encoded fields from input; lastTag records the last tag read.
 */
public abstract class InputReader {
   public int lastTag;
   public ReaderState state;

   public InputReader(ReaderAccess access) {
   }

   /**
    * The limit is set to length, so reads stop at the end of the slice.
    */
   public static InputReader fromBytes(byte[] buffer, int offset, int length, boolean immutable) {
      ByteArrayReader reader = new ByteArrayReader(buffer, offset, length, immutable, null);

      try {
         reader.pushLimit(length);
         return reader;
      } catch (zzett e) {
         throw new IllegalArgumentException(e);
      }
   }

   // Decodes a ZigZag-encoded 64-bit value.
   public static long decodeZigZag64(long n) {
      // For example, 3 decodes to -2 and 4 decodes to 2.
      return -(n & 1L) ^ n >>> 1;
   }

   // Decodes a ZigZag-encoded 32-bit value.
   public static int decodeZigZag32(int n) {
      // Same mapping on 32 bits: 1 decodes to -1 and 2 decodes to 1.
      return -(n & 1) ^ n >>> 1;
   }

   /**
    * Restores the limit that pushLimit returned.
    */
   public abstract void popLimit(int oldLimit);

   public abstract boolean isAtEnd() throws IOException;

   public abstract int getTotalBytesRead();

   public abstract void checkLastTag(int value) throws zzett;

   public abstract boolean readBool() throws IOException;

   public abstract ByteString2 readBytes() throws IOException;

   public abstract double readDouble() throws IOException;

   public abstract int readEnum() throws IOException;

   public abstract int readFixed32() throws IOException;

   public abstract long readFixed64() throws IOException;

   public abstract float readFloat() throws IOException;

   public abstract int readInt32() throws IOException;

   public abstract long readInt64() throws IOException;

   public abstract int readSFixed32() throws IOException;

   public abstract long readSFixed64() throws IOException;

   public abstract int readSInt32() throws IOException;

   public abstract long readSInt64() throws IOException;

   public abstract String readString() throws IOException;

   public abstract String readStringRequireUtf8() throws IOException;

   public abstract int readTag() throws IOException;

   public abstract int readUInt32() throws IOException;

   public abstract long readUInt64() throws IOException;

   public abstract boolean skipField(int tag) throws IOException;

   /**
    * Returns the previous limit, for popLimit.
    */
   public abstract int pushLimit(int byteLimit) throws zzett;
}
