/*
 * View observer that, once the view is ready, loads a native ad through the owner's generator and
 * sets the result into the future. Close and show events do nothing.
 */
package app.ads.internal;

import android.view.View;

import ads.client.api.loader.ViewObserver;

/** 视图回调监听 */
public final class ViewClickHandler implements ViewObserver {
  /** 请求流程回调 */
  public final SettableFuture callback;

  /** 所属对象 */
  public final SignalOwner owner;

  /** 广告信号参数 */
  public final AdRefPair params;

  /** 相关配置 */
  public final NetworkClient info;

  /** 视图事件监听 */
  public final ForwardingNativeListener options;

  public ViewClickHandler(
      SignalOwner signalOwner,
      SettableFuture settableFuture,
      AdRefPair signalResult,
      NetworkClient adConfiguration,
      ForwardingNativeListener nativeOverlayConfig) {
    owner = signalOwner;
    callback = settableFuture;
    params = signalResult;
    info = adConfiguration;
    options = nativeOverlayConfig;
  }

  @Override
  public final void onClosed() {}

  @Override
  public final void onShown() {}

  @Override
  public final void onViewReady(View view) {
    // Each call sets the future from a new loadNativeAd call made with the ready view, the stored
    // params, configuration and listener.
    callback.setValue(SignalOwner.getGenerator(owner).loadNativeAd(params, info, view, options));
  }
}
