/*
 * Offers candidate shingles from a token array to a priority queue owned by the caller. Each
 * window of six consecutive tokens, or the whole array if it is shorter, is hashed with a
 * polynomial hash modulo MODULUS_PRIME, joined with spaces and passed to offerCandidate. After the
 * first window, the hash rolls forward one token at a time using the multiplier raised to
 * SHINGLE_SIZE - 1. offerCandidate keeps at most topK entries and skips duplicates.
 */
package app.ads.internal;

import java.util.PriorityQueue;

import javax.annotation.ParametersAreNonnullByDefault;

import app.util.core.Marked;

/**
 * Utility class to compute shingles for a given list of tokens.
 *
 * <p>A {@code Shingle} is composed of 6 consecutive words. Window hashes are updated in a
 * rolling manner, and the best candidates are kept in a bounded priority queue.
 */
@ParametersAreNonnullByDefault
public final class ShingleHasher {

  private static final int SHINGLE_SIZE = 6;

  private static final long MODULUS_PRIME = 1073807359;

  private static final long MULTIPLIER_PRIME = 16785407;

  public static void addTopShingles(
      String[] tokens, int topK, int maxQueueSize, PriorityQueue<CacheKey> rollingWindow) {
    if (tokens.length < SHINGLE_SIZE) {
      offerCandidate(
          topK,
          hashTokens(tokens, 0, tokens.length),
          buildShingle(tokens, 0, tokens.length),
          tokens.length,
          rollingWindow);
      return;
    }
    long currentWindowHash = hashTokens(tokens, 0, SHINGLE_SIZE);
    offerCandidate(
        topK,
        currentWindowHash,
        buildShingle(tokens, 0, SHINGLE_SIZE),
        SHINGLE_SIZE,
        rollingWindow);
    long powMultiplier = modPow(MULTIPLIER_PRIME, SHINGLE_SIZE - 1);
    // k is the start of the new window; with 8 tokens, k takes the values 1 and 2, so windows
    // start at 0, 1 and 2.
    for (int k = 1; k < tokens.length - SHINGLE_SIZE + 1; k++) {
      // Remove the token leaving the window, then add the one entering it.
      long exitHash = (long) WordSplitter.hashUtf8(tokens[k - 1]) + Integer.MAX_VALUE;
      long enterHash = (long) WordSplitter.hashUtf8(tokens[k - 1 + SHINGLE_SIZE]) + Integer.MAX_VALUE;
      // Adding MODULUS_PRIME first keeps the difference positive, because both the current hash
      // and the subtracted term are below the modulus.
      currentWindowHash = currentWindowHash + MODULUS_PRIME - ((exitHash % MODULUS_PRIME) * powMultiplier) % MODULUS_PRIME;
      currentWindowHash = (currentWindowHash * MULTIPLIER_PRIME) % MODULUS_PRIME;
      currentWindowHash = (currentWindowHash + (enterHash % MODULUS_PRIME)) % MODULUS_PRIME;
      offerCandidate(
          topK,
          currentWindowHash,
          buildShingle(tokens, 0 + k, SHINGLE_SIZE),
          tokens.length,
          rollingWindow);
    }
  }

  private static long hashTokens(String[] slice, int start, int len) {
    // Horner's scheme: for each token, hash = hash * MULTIPLIER_PRIME + tokenHash, reduced modulo
    // MODULUS_PRIME after each step. The hash stays below about 2^30 and the multiplier below
    // 2^25, so the product fits in a long.
    long hash = ((long) WordSplitter.hashUtf8(slice[0]) + Integer.MAX_VALUE) % MODULUS_PRIME;
    for (int k = 1; k < len; k++) {
      hash = (MULTIPLIER_PRIME * hash) % MODULUS_PRIME;
      long tokenHash = (long) WordSplitter.hashUtf8(slice[k]) + Integer.MAX_VALUE;
      hash = (hash + (tokenHash % MODULUS_PRIME)) % MODULUS_PRIME;
    }
    return hash;
  }

  @Marked
  public static long modPow(long base, int exp) {
    // Recursive square-and-multiply; exp must be at least 1 because 0 never reaches the base case.
    // Example: modPow(b, 5) = b * modPow(b^2, 2) = b * modPow(b^4, 1) = b^5.
    return exp == 1
        ? base
        : ((exp & 1) == 0)
            ? modPow((base * base) % MODULUS_PRIME, exp >> 1)
            : (base * modPow((base * base) % MODULUS_PRIME, exp >> 1)) % MODULUS_PRIME;
  }

  @Marked
  public static String buildShingle(String[] fullSlice, int start, int len) {
    // When the range runs past the array, a warning is logged and an empty string is returned.
    if (fullSlice.length < start + len) {
      Logger3.warn("Unable to construct shingle");
      return "";
    }

    StringBuilder builder = new StringBuilder();
    for (int k = start; k < start + len - 1; k++) {
      builder.append(fullSlice[k]).append(' ');
    }
    builder.append(fullSlice[start + len - 1]);
    return builder.toString();
  }

  @Marked
  public static void offerCandidate(
      int topK,
      long hash,
      String shingle,
      int originalLength,
      PriorityQueue<CacheKey> rollingWindow) {
    CacheKey candidate = new CacheKey(hash, shingle, originalLength);
    // A full queue rejects a candidate if the head's retryCount or timestamp is greater than the
    // candidate's; otherwise poll drops the head once the size exceeds topK.
    if (rollingWindow.size() == topK
        && (rollingWindow.peek().retryCount > candidate.retryCount
            || rollingWindow.peek().timestamp > candidate.timestamp)) {
      return;
    }
    if (rollingWindow.contains(candidate)) {
      return;
    }
    rollingWindow.add(candidate);
    if (rollingWindow.size() > topK) {
      rollingWindow.poll();
    }
  }
}
