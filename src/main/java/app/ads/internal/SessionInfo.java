package app.ads.internal;

/**
 * 信息记录
 */
public final class SessionInfo {
  /**
   * 时间戳
   */
  public final long timestamp;

  /**
   * 名称
   */
  public final String name;

  /**
   * 信息内容值
   */
  public final String value;

  /**
   * 版本
   */
  public final int version;

  /**
   * 构造实例，存储信息内容值
   *
   * @param timestamp 时间戳
   * @param name      名称
   * @param value     信息内容值
   * @param version   版本
   */
  public SessionInfo(long timestamp, String name, String value, int version) {
    // All four fields are final and set only here; a null name or value is stored as given.
    this.timestamp = timestamp;
    this.name = name;
    this.value = value;
    this.version = version;
  }
}
