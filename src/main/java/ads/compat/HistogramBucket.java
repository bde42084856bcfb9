/*
 * Holds one immutable histogram bucket: a name, lower and upper bounds, a percent and a count. It
 * provides value equality, hashing and a readable string, all built through ObjectUtils helpers
 * over the same five fields.
 */
package ads.compat;

import app.client.events.ObjectUtils;

public final class HistogramBucket {

  public final String name;

  public final double minBound;

  public final double maxBound;

  public final double percent;

  public final int count;

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof HistogramBucket)) {
      return false;
    }
    HistogramBucket other = (HistogramBucket) obj;
    // The bounds are compared with ==, so a NaN bound never matches and 0.0 equals -0.0. The
    // percent goes through Double.compare, where NaN equals NaN and 0.0 differs from -0.0.
    return ObjectUtils.equalObjects(name, other.name)
        && (maxBound == other.maxBound)
        && (minBound == other.minBound)
        && (count == other.count)
        && (Double.compare(percent, other.percent) == 0);
  }

  @Override
  public final int hashCode() {
    return ObjectUtils.hashObjects(name, maxBound, minBound, percent, count);
  }

  @Override
  public final String toString() {
    return ObjectUtils.toStringHelper(this)
        .add("name", name)
        .add("minBound", minBound)
        .add("maxBound", maxBound)
        .add("percent", percent)
        .add("count", count)
        .toString();
  }

  public HistogramBucket(String name, double minBound, double maxBound, double percent, int count) {
    this.name = name;
    this.minBound = minBound;
    this.maxBound = maxBound;
    this.percent = percent;
    this.count = count;
  }
}
