/*
 * Lowercases every input line with Locale.US, joins the lines with newlines and splits them again,
 * so an entry containing newlines becomes several lines. The words of each non-empty line feed
 * ShingleHasher, which adds shingles to a single priority queue ordered by CacheKeyComparator.
 * Each queued key's sessionId is then hashed and the resulting bytes are written to the Base64
 * encoder, whose string is the result.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

/** Builds a hash string from the top shingle hashes of the given lines. */
public final class SimHasher {

  private final DigestHasher hashFunction;
  private final int shingleSize;

  public SimHasher(int shingleSize) {
    this.hashFunction = new WordDigestHasher();
    this.shingleSize = shingleSize;
  }

  public final String computeHash(ArrayList<String> input) {
    StringBuilder wordsStringBuilder = new StringBuilder();
    int size = input.size();
    for (int i = 0; i < size; i++) {
      wordsStringBuilder.append(input.get(i).toLowerCase(Locale.US));
      wordsStringBuilder.append('\n');
    }
    String[] lines = wordsStringBuilder.toString().split("\n");

    // split drops trailing empty strings, so input made only of empty lines yields no elements and
    // returns here.
    if (lines.length == 0) {
      return "";
    }

    Base64Encoder base64Encoder = new Base64Encoder();
    PriorityQueue<CacheKey> priorityQueue =
        new PriorityQueue<CacheKey>(
            shingleSize,
            new CacheKeyComparator(this));

    for (int i = 0; i < lines.length; i++) {
      String[] words = WordSplitter.splitWords(lines[i], false);
      if (words.length == 0) {
        continue;
      }
      // Add the top shingles of this line to the queue.
      ShingleHasher.addTopShingles(words, shingleSize, 6,
          priorityQueue);
    }
    // A PriorityQueue's iterator walks its backing array in no guaranteed order, so the bytes are
    // written in heap order, not sorted comparator order.
    for (CacheKey cacheKey : priorityQueue) {
      try {
        byte[] encCode = hashFunction.hash(cacheKey.sessionId);
        base64Encoder.encoder.write(encCode);
      } catch (IOException e) {
        Logger3.error("Error while writing hash to byteStream", e);
        // An IOException stops writing; the bytes already written are still encoded and returned.
        break;
      } // End try-catch.
    } // End for for each string hash.
    return base64Encoder.toString();
  }
}
