/*
 * Collects bucket labels and bounds in three parallel lists kept in sorted order, and hands the
 * live lists to Histogram through the static getters during build.
 */
package ads.compat;

import java.util.ArrayList;
import java.util.List;

public final class HistogramBuilder {

  /**
   * Names of each bucket
   */
  private final List<String> labels;

  /**
   * Upper bounds of each bucket
   */
  private final List<Double> upperBounds;

  /**
   * Lower bounds of each bucket
   */
  private final List<Double> lowerBounds;

  public HistogramBuilder() {
    labels = new ArrayList<>();
    upperBounds = new ArrayList<>();
    lowerBounds = new ArrayList<>();
  }

  /**
   * Insertion sort by lower bound, then upper bound, with ties placed after equal entries. Adding
   * (5,8) to [0,10),[5,15) stops at index 1, because 5 equals 5 and 8 is below 15.
   */
  public final HistogramBuilder addBucket(String label, double lowerBound, double upperBound) {
    int i;
    for (i = 0; i < labels.size(); i++) {
      double lbound = lowerBounds.get(i);
      double ubound = upperBounds.get(i);
      if (lowerBound < lbound || (lbound == lowerBound && upperBound < ubound)) {
        break;
      }
    }
    labels.add(i, label);
    lowerBounds.add(i, lowerBound);
    upperBounds.add(i, upperBound);
    return this;
  }

  public final Histogram build() {
    return new Histogram(this, null);
  }

  public static List getUpperBounds(HistogramBuilder builder) {
    return builder.upperBounds;
  }

  public static List getLabels(HistogramBuilder builder) {
    return builder.labels;
  }

  public static List getLowerBounds(HistogramBuilder builder) {
    return builder.lowerBounds;
  }
}
