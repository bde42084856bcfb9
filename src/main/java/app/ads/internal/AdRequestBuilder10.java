/*
 * Collects a context, an ad unit id and a request configuration through chained setters, then
 * builds an AdsComponent7 from them and the module given at construction. Each setter rejects null
 * at once, and build checks that all three fields were set before it constructs anything.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

import java.util.Objects;

/**
 * Builder for {@link AdsComponent7}; every field must be set before {@link #build()}.
 */
public final class AdRequestBuilder10 implements AdLoaderBuilder2 {
  public final ModuleFactory module;
  private Context context;
  private String adUnitId;
  private zzyx requestConfig;

  /**
   * The marker argument is never read.
   */
  public AdRequestBuilder10(ModuleFactory module, ConstructorMarker marker) {
    this.module = module;
  }

  @Override
  public AdLoaderBuilder2 setOptions(zzyx requestConfig) {
    this.requestConfig = Objects.requireNonNull(requestConfig);
    return this;
  }

  @Override
  public AdLoaderBuilder2 withContext(Context context) {
    this.context = Objects.requireNonNull(context);
    return this;
  }

  @Override
  public AdLoaderBuilder2 withAdUnitId(String adUnitId) {
    this.adUnitId = Objects.requireNonNull(adUnitId);
    return this;
  }

  @Override
  public ValueProvider build() {
    Checks.checkFieldSet(context, Context.class);
    Checks.checkFieldSet(adUnitId, String.class);
    Checks.checkFieldSet(requestConfig, zzyx.class);
    // The trailing null fills the last constructor argument.
    return new AdsComponent7(module, context, adUnitId, requestConfig, null);
  }
}
