package ads.client.api;

import androidx.annotation.RecentlyNonNull;

/** 지원되는 광고 형식이다. */
public enum AdFormat {
  /** 배너 광고 */
  @RecentlyNonNull BANNER,

  /** 전면 광고 */
  @RecentlyNonNull INTERSTITIAL,

  /** 보상 광고 */
  @RecentlyNonNull REWARDED,

  /** 보상 전면 광고 */
  @RecentlyNonNull REWARDED_INTERSTITIAL,

  /** 네이티브 광고 */
  @RecentlyNonNull NATIVE
}
