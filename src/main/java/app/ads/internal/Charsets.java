/*
 * Holds shared Charset constants and small static helpers for null checks, Java-style hashing of
 * bytes, booleans and longs, and UTF-8 decoding and validation.
 */
package app.ads.internal;

import java.nio.charset.Charset;

public final class Charsets {
   public static final Charset ASCII = Charset.forName("US-ASCII");
   public static final Charset LATIN1 = Charset.forName("ISO-8859-1");
   public static final Charset UTF16 = Charset.forName("UTF-16");
   public static final Charset UTF16_BE = Charset.forName("UTF-16BE");
   public static final Charset UTF16_LE = Charset.forName("UTF-16LE");
   public static final Charset UTF8 = Charset.forName("UTF-8");

   public static <T> T checkNotNull(T value) {
      if (value == null) {
         throw new NullPointerException();
      }
      return value;
   }

   /** Continues the hash h over length bytes of bytes from offset. */
   public static int partialHash(int h, byte[] bytes, int offset, int length) {
      for (int i = offset; i < offset + length; i++) {
         // Uses the same polynomial as String.hashCode, but bytes are sign-extended. For example,
         // starting from h=1 over {0x01, (byte)0xFF} gives 1*31+1 = 32, then 32*31-1 = 991.
         h = (h * 31) + bytes[i];
      }
      return h;
   }

   public static int hashBoolean(boolean value) {
      // Uses the same constants as Boolean.hashCode, so the results match the platform hash.
      return value ? 1231 : 1237;
   }

   public static int hashLong(long value) {
      // Folds the high 32 bits into the low ones, as Long.hashCode does; for example 1L<<32 hashes
      // to 1.
      return (int) (value ^ (value >>> 32));
   }

   /** The bytes decoded as UTF-8. */
   public static String bytesToString(byte[] bytes) {
      return new String(bytes, UTF8);
   }

   /** Whether the whole array is well-formed UTF-8. */
   public static boolean isValidUtf8(byte[] bytes) {
      // The array must be non-null, because its length is read before the decoder is called.
      return Utf8Decoder.isValidUtf8(bytes, 0, bytes.length);
   }
}
