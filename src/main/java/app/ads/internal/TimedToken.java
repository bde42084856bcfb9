/*
 * Immutable string value paired with start and end times in milliseconds.
 */
package app.ads.internal;

public final class TimedToken {
  public final String value;
  public final long startMillis;
  public final long endMillis;

  public TimedToken(String token, long start, long end) {
    this.value = token;
    this.startMillis = start;
    this.endMillis = end;
  }
}
