/*
 * Holds fixed request settings, all set by constant initializers: a null label, enabled false, the
 * other flags true and every int limit at Integer.MAX_VALUE.
 */
package app.ads.internal;

import android.text.TextUtils;

public final class AdRequestConfig3 {
  public final String label = null;
  public final boolean enabled = false;
  public final boolean verbose = true;
  public final boolean secure = true;
  public final boolean logged = true;
  public final boolean cacheable = true;
  public final int maxWidth = Integer.MAX_VALUE;
  public final int maxHeight = Integer.MAX_VALUE;
  public final int minSize = Integer.MAX_VALUE;
  public final int timeoutMs = Integer.MAX_VALUE;
  public final int retryCount = Integer.MAX_VALUE;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    // Equality rests on the label only, and TextUtils.equals treats two null labels as equal.
    AdRequestConfig3 other = (AdRequestConfig3) obj;
    return TextUtils.equals(label, other.label)
        && TextUtils.equals(label, other.label);
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
