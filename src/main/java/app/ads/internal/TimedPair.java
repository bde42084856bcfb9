/*
 * Mutable holder for two values and a time in milliseconds.
 */
package app.ads.internal;

public final class TimedPair {
  public Object first;
  public Object second;
  public long timeMillis;
}
