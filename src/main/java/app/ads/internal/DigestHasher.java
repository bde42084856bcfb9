/*
 * Gives subclasses an MD5 MessageDigest through getDigest. The digest is created on first use
 * under the lock and kept in a static field shared by all instances, and hash is left to
 * subclasses.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class DigestHasher {
  @Nullable
  private static MessageDigest digest;
  public final Object lock = new Object();

  @Nullable
  public final MessageDigest getDigest() {
    synchronized (lock) {
      MessageDigest current = digest;
      if (current != null) {
        return current;
      }
      for (int i = 0; i < 2; i++) {
        try {
          digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
          // stays null when MD5 is unavailable
        }
      }
      // Returns null when MD5 could not be obtained, so callers of getDigest must handle null.
      return digest;
    }
  }

  public abstract byte[] hash(String p0);
}
