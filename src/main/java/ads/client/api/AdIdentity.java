/*
 * Immutable holder for an ad's format code, name and timestamp. Only the static factory can build
 * one because the constructor is private.
 */
package ads.client.api;

import androidx.annotation.RecentlyNonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AdIdentity {
  @RecentlyNonNull
  public static AdIdentity create(int formatType, @RecentlyNonNull String name, long timestamp) {
    return new AdIdentity(formatType, name, timestamp);
  }

  private final int formatType;
  private final String name;
  private final long timestamp;
  private AdIdentity(int formatType, String name, long timestamp) {
    this.formatType=formatType;
    this.name=name;
    this.timestamp=timestamp;
  }
  @RecentlyNonNull
  public String getName() {
    return name;
  }

  public int getFormatType() {
    return formatType;
  }

  public long getTimestamp() {
    return timestamp;
  }

  /**
   * SOURCE retention drops this annotation at compile time, so nothing checks format codes at
   * runtime. INTERSTITIAL is 3 and REWARDED is 2.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FormatType {
    int UNKNOWN = 0;
    int BANNER = 1;
    int INTERSTITIAL = 3;
    int REWARDED = 2;
  }
}
