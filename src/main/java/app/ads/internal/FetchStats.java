/*
 * Plain mutable record of a fetch's owner, start and end times, and count.
 */
package app.ads.internal;

public final class FetchStats {
  public ByteArrayKey owner;
  public long startTime;
  public long endTime;
  public int count;
}
