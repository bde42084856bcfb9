package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

public final class ViewTrackerProvider implements Provider2 {
  private final AdsModule adSlotView;
  private final Provider3<Context> contextSource;
  private final Provider3<zzbbq> sizeProvider;
  private final Provider3<NetworkClient> configProvider;
  private final Provider3<AdAdapter> adParamsProvider;

  @Override
  public Object get() {
    return SignalModule.createViewTracker(this.contextSource.get(), ((AdManagerProvider) this.sizeProvider).getAdManager(), ((AdInfoProvider) this.configProvider).getAdInfo(), ((ContextProvider) this.adParamsProvider).getAdCore());
  }

  public ViewTrackerProvider(AdsModule adSlotView2, Provider3<Context> contextProvider, Provider3<zzbbq> adSizeSupplierProvider, Provider3<NetworkClient> adInfoProvider, Provider3<AdAdapter> adCoreProvider) {
    this.adSlotView = adSlotView2;
    this.contextSource = contextProvider;
    this.sizeProvider = adSizeSupplierProvider;
    this.configProvider = adInfoProvider;
    this.adParamsProvider = adCoreProvider;
  }
}
