/*
 * Immutable holder for one string that may be null; getValue returns it unchanged.
 */
package app.ads.internal;

import javax.annotation.Nullable;

public final class NullableValue {
  @Nullable private final String value;

  public NullableValue(@Nullable String source) {
    this.value = source;
  }

  @Nullable
  public final String getValue() {
    return this.value;
  }
}
