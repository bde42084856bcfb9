/*
 * Counts samples into labelled buckets whose bounds are copied from a HistogramBuilder at
 * construction, then reports each bucket's count and its share of all samples. The bounds arrive
 * sorted by lower bound, and addSample relies on that order to stop early.
 */
package ads.compat;

import java.util.ArrayList;
import java.util.List;

/**
 * Histogram of reported values
 *
 */
public final class Histogram {

  /**
   * Names of each bucket in histogram
   */
  private final String[] labels;

  /**
   * Upper bounds of each bucket
   */
  private final double[] upperBounds;
  
  private final double[] lowerBounds;

  /**
   * Count of samples placed in each bucket
   */
  private final int[] counts;

  /**
   * Total number of samples
   */
  private int total;

  public Histogram(HistogramBuilder builder, ApiLevelUtil apiLevelUtil) {
    int numBuckets = HistogramBuilder.getUpperBounds(builder).size();
    this.labels = (String[]) HistogramBuilder.getLabels(builder).toArray(new String[numBuckets]);
    this.upperBounds = toDoubleArray(HistogramBuilder.getUpperBounds(builder));
    lowerBounds = toDoubleArray(HistogramBuilder.getLowerBounds(builder));
    this.counts = new int[numBuckets];
    this.total = 0;
  }

  private static final double[] toDoubleArray(List<Double> list) {
    int len = list.size();
    final double[] array = new double[len];
    for (int i = 0; i < len; i++) {
      array[i] = list.get(i);
    }
    return array;
  }

  public final void addSample(double sample) {
    total++;
    for (int i = 0; i < lowerBounds.length; i++) {
      double lower = lowerBounds[i];
      double upper = upperBounds[i];
      // Buckets are half-open, and overlapping buckets each count the sample: with [0,10) and
      // [5,15), a sample of 7 increments both.
      if (lower <= sample && sample < upper) {
        counts[i]++;
      }
      // Later buckets start no lower, so once the sample is below a lower bound none can match; a
      // sample outside every bucket still raises total.
      if (sample < lower) {
        break;
      }
    }
  }

  public final List<HistogramBucket> toBuckets() {
    List<HistogramBucket> results = new ArrayList<>(labels.length);
    for (int i = 0; i < labels.length; i++) {
      // The share uses double division, so with no samples 0/0 yields NaN.
      results.add(new HistogramBucket(labels[i], lowerBounds[i], upperBounds[i],
          (double) counts[i] / total, counts[i]));
    }
    return results;
  }
}
