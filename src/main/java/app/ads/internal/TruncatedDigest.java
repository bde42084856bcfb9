/*
 * Hashes a string's UTF-8 bytes and keeps only the leading bits of the digest, rounded up to whole
 * bytes. The constructor converts the bit count into a byte count. hash gets a digest from
 * getDigest while holding the inherited lock, cuts the output to that length and, when the bit
 * count is not a multiple of eight, shifts the kept bytes right so the value fits the requested
 * width.
 */
package app.ads.internal;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TruncatedDigest extends DigestHasher {
   private final int bitLength;
   private MessageDigest digest;
   private final int outputBytes;

   public TruncatedDigest(int bits) {
      // This is the ceiling of bits/8: 20 bits give 2 bytes, and the remainder check raises that
      // to 3.
      int byteCount = bits >> 3;
      if ((bits & 7) > 0) {
         ++byteCount;
      }

      this.outputBytes = byteCount;
      this.bitLength = bits;
   }

   @Override
   public final byte[] hash(String text) {
      synchronized(this.lock) {
         MessageDigest md = this.getDigest();
         this.digest = md;
         if (md == null) {
            // If getDigest returns null, the result is an empty array instead of an exception.
            return new byte[0];
         } else {
            md.reset();
            this.digest.update(text.getBytes(Charset.forName("UTF-8")));
            byte[] hash = this.digest.digest();
            int length = hash.length;
            int maxLength = this.outputBytes;
            if (length > maxLength) {
               length = maxLength;
            }

            byte[] result = new byte[length];
            System.arraycopy(hash, 0, result, 0, length);
            if ((this.bitLength & 7) > 0) {
               long bitsValue = 0L;

               // Packs the kept bytes into a long, big-endian, so the shift below can act on them
               // as one number.
               for(int index = 0; index < length; ++index) {
                  if (index > 0) {
                     bitsValue <<= 8;
                  }

                  bitsValue += (long)(result[index] & 255);
               }

               // Drop the low bits that exceed the requested bit length.
               bitsValue >>>= 8 - (this.bitLength & 7);

               // Writes the shifted value back big-endian. For example, 20 bits keep 3 bytes and
               // shift right by 4, so the result holds the first 20 digest bits right-aligned in
               // 24 bits.
               for(int index = this.outputBytes - 1; index >= 0; --index) {
                  result[index] = (byte)((int)(bitsValue & 255L));
                  bitsValue >>>= 8;
               }
            }

            return result;
         }
      }
   }
}
