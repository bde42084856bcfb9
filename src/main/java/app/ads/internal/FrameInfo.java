/*
 * Immutable record of a count, a timestamp and a set of flags. All three are set once in the
 * constructor and read only through static getters that take the instance as an argument.
 */
package app.ads.internal;

public final class FrameInfo {

  private final int count;
  private final long timestamp;
  private final int flags;

    public FrameInfo(int count, long timestamp, int flags) {
        this.count = count;
    this.timestamp = timestamp;
    this.flags = flags;
  }

  public static long getTimestamp(FrameInfo frameInfo) {
    return frameInfo.timestamp;
  }

    public static int getCount(FrameInfo frameInfo) {
    return frameInfo.count;
  }

  public static int getFlags(FrameInfo frameInfo) {
    return frameInfo.flags;
  }
}
