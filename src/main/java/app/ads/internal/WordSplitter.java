package app.ads.internal;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.util.core.Murmur3Hasher;

@ParametersAreNonnullByDefault
public final class WordSplitter {

  /**
   * Calculates a hash of the input's UTF-8 bytes with seed 0.
   * Falls back to the platform's default charset if UTF-8 is not supported.
   *
   * @param input a non-null string for the hash function
   * @return a hash value
   */
  public static int hashUtf8(String input) {
    byte[] utf8Bytes;
    try {
      utf8Bytes = input.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) { // Should not really happen
      utf8Bytes = input.getBytes();
    }
    // Seed 0 over the whole array, so equal strings hash equally on the UTF-8 path.
    return Murmur3Hasher.murmur3Hash32(utf8Bytes, 0, utf8Bytes.length, 0);
  }

  /**
   * Splits a string into words.
   *
   * A word is a run of letters, digits, non-spacing marks and combining
   * spacing marks. Every other character ends the current word.
   *
   * Each CJK, kana or Hangul letter (including the halfwidth forms) is
   * returned as a word of its own.
   *
   * If keepApostrophes is true, an apostrophe such as in "dog's" counts as
   * part of the word; otherwise it splits the string there.
   *
   * @param input the string to split
   * @param keepApostrophes if true, apostrophes are kept within words
   * @return an array of the words or null if the input string is null
   */
  @Nullable
  public static String[] splitWords(@Nullable String input, boolean keepApostrophes) {

    // Sanity check...

    if (input == null) {
      // Null input gives null; an empty string gives an empty array instead.
      return null;
    }

    // Split...

    List<String> words = new ArrayList<String>();
    char[] chars = input.toCharArray();
    int startWord = 0;
    int endWord = 0;
    boolean lastCharWasPrintable = false;
    final int inputLength = input.length();

    // No increment clause: each path advances i by characterCount itself, so a surrogate pair is
    // never split.
    for (int i = 0; i < inputLength; ) {

      // Get the current unicode code point from our input so that characters
      // outside the basic plane are handled as one character

      int unicodeChar = Character.codePointAt(chars, i);
      int characterCount = Character.charCount(unicodeChar);

      // Special handling of CJK:

      if (Character.isLetter(unicodeChar)) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(unicodeChar);
        if (unicodeBlock == Character.UnicodeBlock.BOPOMOFO ||
            unicodeBlock == Character.UnicodeBlock.BOPOMOFO_EXTENDED ||
            unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY ||
            unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
            unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT ||
            unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
            unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
            unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
            unicodeBlock == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS ||
            unicodeBlock == Character.UnicodeBlock.HANGUL_JAMO ||
            unicodeBlock == Character.UnicodeBlock.HANGUL_SYLLABLES ||
            unicodeBlock == Character.UnicodeBlock.HIRAGANA ||
            unicodeBlock == Character.UnicodeBlock.KATAKANA ||
            unicodeBlock == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS ||
            ((unicodeChar >= 0xFF66 && unicodeChar <= 0xFF9D) || // Katakana
             (unicodeChar >= 0xFFA1 && unicodeChar <= 0xFFDC)) // Hangul
          ) {
          // Flush the pending word first, so "ab中" yields "ab" and then "中".
          if (lastCharWasPrintable) {
            words.add(new String(chars, startWord, i - startWord));
            lastCharWasPrintable = false;
          }
          // characterCount keeps a supplementary ideograph (two chars) whole as its own word.
          words.add(new String(chars, i, characterCount));
          i += characterCount;
          continue;
        }
      }

      // Letters, digits and combining marks belong to a word:

      if (Character.isLetterOrDigit(unicodeChar) ||
          Character.getType(unicodeChar) == Character.NON_SPACING_MARK ||
          Character.getType(unicodeChar) == Character.COMBINING_SPACING_MARK) {
        // startWord moves only on the first character of a run, so a word spans from there to the
        // next separator.
        if (!lastCharWasPrintable) {
          startWord = i;
        }
        lastCharWasPrintable = true;
      } else if (keepApostrophes && (Character.charCount(unicodeChar) == 1) && (Character.toChars(unicodeChar)[0] == '\'')) { // Special case for apostrophes
        if (!lastCharWasPrintable) {
          startWord = i;
        }
        lastCharWasPrintable = true;
      } else {
        if (lastCharWasPrintable) {
          // endWord is exclusive: the separator at i is not part of the word.
          endWord = i;
          words.add(new String(chars, startWord, endWord - startWord));
          lastCharWasPrintable = false;
        }
      }

      // Increment to next character...

      i += characterCount;
    }

    // If the last character was printable then add the last word too...

    if (lastCharWasPrintable) {
      // A word running to the end of input has no trailing separator, so it is flushed here.
      words.add(new String(chars, startWord, inputLength - startWord));
    }

    // Convert to an array...

    return words.toArray(new String[words.size()]);
  }
}
