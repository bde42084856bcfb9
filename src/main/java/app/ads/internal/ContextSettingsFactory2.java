package app.ads.internal;

import android.content.Context;

public final class ContextSettingsFactory2 implements Provider2<ContextSettings> {
  private final AdsModule module;
  private final Provider3<Context> contextProvider;
  private final Provider3<AdAdapter> settingsProvider;

  @Override
  public final ContextSettings get() {
    // Builds a new ContextSettings on every call. The casts require ContextProvider2 and
    // ContextProvider; any other provider type throws ClassCastException.
    return new ContextSettings(((ContextProvider2) contextProvider).getContext(),
        ((ContextProvider) settingsProvider).getAdCore().adUnitId);
  }

  public ContextSettingsFactory2(
      AdsModule module,
      Provider3<Context> contextProvider,
      Provider3<AdAdapter> settingsProxy) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProxy;
  }
}
