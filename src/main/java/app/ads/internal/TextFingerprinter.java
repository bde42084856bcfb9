package app.ads.internal;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

/**
 * TextFingerprinter is a class to calculate fingerprint (AKA hash) of a list of texts.
 */
public final class TextFingerprinter {
  // Maximum number of hashes. If we hit this number, hash calculation ends.
  private final int maxHashes;
  // Hash function applied to each shingle.
  private final DigestHasher hasher;
  // Number of words in each shingle.
  private final int shingleSize;
  // Variable to save last modifier text after finding any apostrophe.
  private String lastNormalized = null;

  /**
   * Generate fingerprint of a list of texts.
   *
   * <p>It is a hash of (at the most) {@code maxHashes} elements, each {@code numBits} bits.
   *
   * @param maxHashes Maximum number of hashes. If we hit this number, hash calculation ends.
   * @param numBits Hash size. Value should be between 0 to 64 bits. For values outside of this
   *     range, 64 bits are used.
   * @param shingleSize Number of words to be combined to build a shingle. Values of zero or less
   *     are treated as one word.
   */
  public TextFingerprinter(int maxHashes, int numBits, int shingleSize) {
    this.maxHashes = maxHashes;
    // Out-of-range bit counts fall back to 64. For example, 70 and -1 both give 64.
    if (numBits > 64 || numBits < 0) {
      numBits = 64;
    }
    // Non-positive sizes become 1, so each word forms its own shingle.
    if (shingleSize <= 0) {
      shingleSize = 1;
    }
    this.shingleSize = shingleSize;
    hasher = new TruncatedDigest(numBits);
  }

  /**
   * Calculate fingerprint.
   *
   * @param Texts List of text elements to be fingerprinted.
   * @param nodeBounds list of matching bounds for associated Texts in strings.
   * @return {@code String} that contains the hash of the texts.
   */
  public String computeFingerprint(ArrayList<String> Texts, ArrayList<ViewBounds> nodeBounds) {
    // Sorts the caller's list in place. This order decides which shingles are kept once maxHashes
    // is reached.
    Collections.sort(nodeBounds, new BoundsComparator(this));

    // Use HashSet to avoid repetitions
    HashSet<String> hashTexts = new HashSet<>();

    for (int i = 0; i < nodeBounds.size(); ++i) {
      // getFlags() indexes into Texts, so it must be within Texts' bounds.
      String TextsText = Texts.get(nodeBounds.get(i).getFlags());
      // NFKC plus US lowercasing makes equivalent forms produce the same shingles regardless of
      // the device locale.
      String modifiedText = Normalizer.normalize(TextsText, Normalizer.Form.NFKC).toLowerCase(Locale.US);

      // If string is empty, move to the next.
      String[] lines = modifiedText.split("\n");
      if (lines.length == 0) {
        continue;
      }

      // Goes through all lines.
      for (int k = 0; k < lines.length; ++k) {
        String line = lines[k];
        if (line.indexOf("\'") != -1) {
          String res = null;
          StringBuilder modifiedLine = new StringBuilder(line);
          // Check without considering first and last character.
          boolean modified = false;
          // Scanning starts at index 1 and stops before the last character, so an apostrophe in
          // the first or last position is kept.
          int j = 1;
          // Check for apostrophe cases.
          while (j + 2 <= modifiedLine.length()) {

            if (modifiedLine.charAt(j) == '\'') {
              // Check if apostrophe is in the begin of word.
              if (modifiedLine.charAt(j - 1) == ' ') {
                modifiedLine.setCharAt(j, ' ');
              } else if ((modifiedLine.charAt(j + 1) == 's'
                      || modifiedLine.charAt(j + 1) == 'S')
                  && (j + 2 == modifiedLine.length() || modifiedLine.charAt(j + 2) == ' ')) {
                // Splits off a possessive: "bob's car" becomes "bob 's car". j then skips past the
                // inserted space and the apostrophe.
                modifiedLine.insert(j, ' ');
                j += 2;
              } else {
                // Any other inner apostrophe becomes a space. For example, "don't" becomes "don
                // t".
                modifiedLine.setCharAt(j, ' ');
              }
              modified = true;
            }
            j++;
          }
          if (modified) {
            res = modifiedLine.toString();
          }

          if (res != null) {
            lastNormalized = res;
            line = res;
          }
        }

        // if line text contains less words than shingle size...
        String[] words = WordSplitter.splitWords(line, true);
        // A line with fewer words than one shingle contributes nothing.
        if (words.length < shingleSize) {
          continue;
        }

        // Only complete shingles are added.
        for (int i0 = 0; i0 + shingleSize <= words.length; ++i0) {
          // Shingles overlap. With size 2, "a b c" yields "a b" and "b c".
          String hashElem = "";
          for (int d = 0; d < shingleSize && i0 + d < words.length; ++d) {
            if (d > 0) {
              hashElem = String.valueOf(hashElem).concat(" ");
            }
            hashElem = String.valueOf(hashElem).concat(words[i0 + d]);
          }
          hashTexts.add(hashElem);

          // If it reach the number, calculation is complete.
          if (hashTexts.size() >= maxHashes) {
            // The limit is checked after each add, so a maxHashes of zero or less still keeps at
            // most one shingle. Each break leaves only its own loop, which is why the check
            // repeats outward.
            break;
          }
        }

        // If it reach the number, calculation is complete.
        if (hashTexts.size() >= maxHashes) {
          break;
        }
      }

      // If it reach the number, calculation is complete.
      if (hashTexts.size() >= maxHashes) {
        break;
      }
    }

    Base64Encoder base64Encoder = new Base64Encoder();
    // Output byte order follows HashSet iteration, not input order.
    for (String s : hashTexts) {
      try {
        byte[] bytes = hasher.hash(s);
        base64Encoder.encoder.write(bytes);
      } catch (IOException e) {
        Logger3.error("Error while writing hash to byteStream", e);
        // On a write failure the remaining hashes are skipped and the partial encoding is
        // returned.
        break;
      }
    }

    return base64Encoder.toString();
  }
}
