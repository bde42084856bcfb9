package app.ads.internal;

import android.content.Context;

public final class ContextSettingsFactory2 implements Provider2<ConsentToggle> {
  private final AdsModule module;
  private final Provider3<Context> contextProvider;
  private final Provider3<AdAdapter> settingsProvider;

  @Override
  public final ConsentToggle get() {
    // Builds a new ConsentToggle on every call. The casts require ContextProvider2 and
    // ContextProvider; any other provider type throws ClassCastException.
    return new ConsentToggle(((ContextProvider2) contextProvider).getContext(),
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
