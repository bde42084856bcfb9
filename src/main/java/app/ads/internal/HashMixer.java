/*
 * Scrambles an int by multiplying it, rotating it left 15 bits and multiplying again, with both
 * products wrapping on overflow.
 */
package app.ads.internal;

public final class HashMixer {
   public static int scramble(int value) {
      return (int)((long)Integer.rotateLeft((int)((long)value * -862048943L), 15) * 461845907L);
   }
}
