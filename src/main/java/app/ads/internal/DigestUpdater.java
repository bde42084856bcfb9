package app.ads.internal;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * Content that can update message digests.
 */
public interface DigestUpdater {

  /**
   * Update the {@code MessageDigest}s using the given range of bytes from this content.
   *
   * @param digests message digests to update
   * @param offset offset to start in this content
   * @param length number of bytes to update
   */
  void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException;

  /**
   * Gets the length of this content.
   */
  long getLength();
}
