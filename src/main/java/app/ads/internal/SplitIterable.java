/*
 * Presents the pieces of input, split by splitter, as an Iterable; each iterator call starts a
 * fresh split. toString joins the pieces as "[a, b]" and gives "[]" when there are none.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.Iterator;

public final class SplitIterable implements Iterable<String> {
  public final Splitter splitter;
  public final CharSequence input;

  public SplitIterable(Splitter splitter, CharSequence input) {
    this.splitter = splitter;
    this.input = input;
  }

  @Override
  public final Iterator<String> iterator() {
    return Splitter.split(splitter, input);
  }

  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder();
    result.append('[');
    Iterator<String> iterator = iterator();
    try {
      if (iterator.hasNext()) {
        result.append(TextJoiner.toCharSequence(iterator.next(), ", "));
        while (iterator.hasNext()) {
          result.append((CharSequence) ", ");
          result.append(TextJoiner.toCharSequence(iterator.next(), ", "));
        }
      }
    } catch (IOException e) {
      // An IOException from the conversion calls is rethrown as an unchecked AssertionError, so
      // toString declares no checked exception.
      throw new AssertionError(e);
    }
    return result.append(']').toString();
  }
}
