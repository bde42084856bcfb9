/*
 * Wraps a private copy of a byte array so it can be compared, hashed and printed by content.
 * Ordering puts length first and then the first differing signed byte. Equality and hashing also
 * use content, so two wrappers compare as 0 exactly when they are equal. toString gives lowercase
 * hex with two characters per byte.
 */
package app.ads.internal;

import java.util.Arrays;

public final class ByteArrayWrapper implements Comparable {
   private final byte[] data;

   public ByteArrayWrapper(byte[] bytes, EmptyHolder11 unused) {
      // The array is copied so later changes to the caller's array cannot alter ordering or hash;
      // a null array throws NullPointerException at bytes.length.
      this.data = Arrays.copyOf(bytes, bytes.length);
   }

   public final int compareTo(Object other) {
      ByteArrayWrapper that = (ByteArrayWrapper)other;
      int length = this.data.length;
      int otherLength = that.data.length;
      int result;
      // Length decides first, so the one-byte array {9} sorts before the two-byte array {0, 0}.
      if (length != otherLength) {
         result = length - otherLength;
      } else {
         result = 0;
         int index = 0;

         while(true) {
            byte[] bytes = this.data;
            if (index >= bytes.length) {
               break;
            }

            byte left = bytes[index];
            int right = that.data[index];
            if (left != right) {
               // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01; {3} against {5}
               // gives 3 - 5 = -2.
               result = left - right;
               break;
            }

            ++index;
         }
      }

      return result;
   }

   public final boolean equals(Object other) {
      if (!(other instanceof ByteArrayWrapper)) {
         return false;
      } else {
         ByteArrayWrapper that = (ByteArrayWrapper)other;
         return Arrays.equals(this.data, that.data);
      }
   }

   public final int hashCode() {
      return Arrays.hashCode(this.data);
   }

   public final String toString() {
      byte[] bytes = this.data;
      StringBuilder builder = new StringBuilder(bytes.length * 2);

      for(int i = 0; i < bytes.length; ++i) {
         byte value = bytes[i];
         // The shift keeps the sign, so the mask is what isolates the high nibble: -1 (0xff) >> 4
         // is -1, and & 15 gives 15, which prints as 'f'.
         int digit = value >> 4;
         digit &= 15;
         builder.append("0123456789abcdef".charAt(digit));
         digit = value & 15;
         builder.append("0123456789abcdef".charAt(digit));
      }

      return builder.toString();
   }
}
