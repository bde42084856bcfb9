/*
 * Supplies builders for app-open ad requests. Every construction argument is passed unchanged to
 * AppOpenAdLoaderImpl, and only the per-request builder step is overridden.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestBuilder11 extends AppOpenAdLoaderImpl {

  public AdRequestBuilder11(
      Context context,
      Executor executor,
      AdsComponent adsComponent,
      RequestResponseLoader bridge,
      RequestHelper requestHelper,
      AdRequestBuilder9 adRequestFactory) {
    super(context, executor, adsComponent, bridge, requestHelper,
          adRequestFactory);
  }

  /**
   * Creates a fresh app-open builder on every call. Here viewHolder is the RequestConfig and
   * viewNativeAdOptions is the ListenerRegistry.
   */
  @Override
  public final RequestComponentBuilder2 newComponentBuilder(
      ViewGroupHolder nativeAdOptions,
      RequestConfig viewHolder,
      ListenerRegistry viewNativeAdOptions) {
    // adRequestProvider comes from the superclass. Each call gets a new builder, so nothing set
    // for an earlier request is carried over.
    AppOpenComponentBuilder componentBuilder =
            adRequestProvider.createAppOpenBuilder();
    componentBuilder.setRequestConfig(viewHolder);
    componentBuilder.setDataSource(viewNativeAdOptions);
    return componentBuilder;
  }
}
