/*
 * Yields tokens of toSplit one at a time for the iterator base. Subclasses find each separator
 * through separatorStart and separatorEnd, and characters the trimmer matches are cut from both
 * ends of each token. An offset of -1 ends iteration through endOfData. limit starts at
 * Integer.MAX_VALUE and drops by one per token; at 1, the next token runs to the end of the input.
 */
package app.ads.internal;

public abstract class TokenIterator extends BaseIterator {
  public int offset = 0;
  public final CharMatcher trimmer;
  public int limit;
  public final CharSequence toSplit;

  public TokenIterator(Splitter splitter, CharSequence sequence) {
    trimmer = Splitter.getTrimmer(splitter);
    limit = Integer.MAX_VALUE;
    toSplit = sequence;
  }

  @Override
  public final Object computeNext() {
    int start = offset;
    int end;
    String token;
    while (true) {
      int current = offset;
      if (current == -1) {
        endOfData();
        token = null;
        return token;
      }
      end = separatorStart(current);
      int next;
      if (end == -1) {
        end = toSplit.length();
        offset = -1;
        next = -1;
      } else {
        next = separatorEnd(end);
        offset = next;
      }
      // Example with a separator that matches empty at every position: at offset 0, end and next
      // are both 0, so offset moves to 1 and the search repeats. Then next is 1, which differs
      // from start 0, giving the one-character token from 0 to 1.
      if (next != start) {
        break;
      }
      // Empty separator match at the token start: step past it and retry.
      next++;
      offset = next;
      if (next > toSplit.length()) {
        offset = -1;
      }
    }
    while (start < end && trimmer.matches(toSplit.charAt(start))) {
      start++;
    }
    while (start < end && trimmer.matches(toSplit.charAt(end - 1))) {
      end--;
    }
    int remaining = this.limit;
    if (remaining == 1) {
      // Last allowed token takes the rest of the input.
      end = toSplit.length();
      offset = -1;
      while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
        end--;
      }
    } else {
      this.limit = remaining - 1;
    }
    token = toSplit.subSequence(start, end).toString();
    return token;
  }

  public abstract int separatorStart(int p0);

  public abstract int separatorEnd(int p0);
}
