package ads.client.api;

import androidx.annotation.RecentlyNonNull;

/** 광고 수명주기의 이벤트에 대한 리스너 */
public abstract class AdListener {

  /** 광고 클릭 시 호출. */
  public void onAdClicked() {}

  /** 광고가 닫힐 때 호출 */
  public void onAdClosed() {}

  /**
   * 광고 로드가 실패할 때 호출
   * @param error 로드 실패 오류
   */
  public void onAdFailedToLoad(@RecentlyNonNull ResponseError error) {}

  /** 광고에 대한 노출 처리 시 호출 */
  public void onAdImpression() {}

  /** 광고가 로드되면 호출 */
  public void onAdLoaded() {}

  /** 광고가 열릴 때 호출 */
  public void onAdOpened() {}
}
