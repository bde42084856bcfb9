/*
 * Future callback that, on either outcome, builds a signals URL from the reporter's params and ad
 * data, the request id and the load URLs, then logs it through the reporter's event sink. The two
 * outcomes differ only in the string slot: null on failure and the result on success.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * 字符串结果处理类
 */
public final class StringResultCallback implements FutureCallback {
  /**
   * 构造结果处理实例
   *
   * @param reporter 事件上报器
   * @param requestId 请求ID
   */
  public StringResultCallback(AdEventReporter reporter, String requestId) {
    this.target = reporter;
    this.requestId = requestId;
  }

  /** 值变量 */
  public final String requestId;

  /** 结果通知对象 */
  public final AdEventReporter target;

  /** 错误方法 */
  @Override
  public final void onFailure(Throwable throwable) {
    // The throwable is not used; a failure shows only as a null result argument.
    AdEventReporter.getEventSink(target)
        .logAll(
            AdEventReporter.getUrlBuilder(target)
                .getSignalsUrl(
                    AdEventReporter.getAdParams(target),
                    AdEventReporter.getAdData(target),
                    false,
                    requestId,
                    null,
                    AdEventReporter.getAdData(target).adLoadUrls));
  }

  /** 成功方法 */
  @Override
  public final void onSuccess(@Nullable Object result) {
    // The result must be a String or null, or the cast throws ClassCastException.
    String str = (String) result;
    AdEventReporter.getEventSink(target)
        .logAll(
            AdEventReporter.getUrlBuilder(target)
                .getSignalsUrl(
                    AdEventReporter.getAdParams(target),
                    AdEventReporter.getAdData(target),
                    false,
                    requestId,
                    str,
                    AdEventReporter.getAdData(target).adLoadUrls));
  }
}
