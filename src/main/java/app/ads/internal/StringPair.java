package app.ads.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An immutable pair of {@link String} values compared by value.
 */
public final class StringPair {

  /** The first string of the pair. */
  @NonNull public final String first;
  /** The second string of the pair. */
  @NonNull public final String second;

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof StringPair)) {
      return false;
    }

    StringPair that = (StringPair) other;
    // Both fields are non-null by contract; a null field would throw here.
    return this.first.equals(that.first) && this.second.equals(that.second);
  }

  @Override
  public final int hashCode() {
    // Equal pairs concatenate to equal strings, so this hash stays consistent with equals.
    return (first + second).hashCode();
  }

  public StringPair(@NonNull String first, @NonNull String second) {
    this.first = first;
    this.second = second;
  }
}
