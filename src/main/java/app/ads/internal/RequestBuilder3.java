/*
 * Collects a context, an ad unit id and options through chained setters that each reject null,
 * then build checks that all three are set and hands them with the component to a new
 * AdSignalsComponent.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

import java.util.Objects;

/**
 * A Builder that collects a context, a string id and options and builds an {@link
 * AdSignalsComponent} from them.
 */
public final class RequestBuilder3 implements NativeAdRequestBuilder {
  public final AppComponent4 component;
  private Context context;
  private String adUnitId;
  private zzyx options;

  public RequestBuilder3(AppComponent4 component, PlaceholderHolder componentContext) {
    this.component = component;
  }

  @Override
  public final NativeAdRequestBuilder withOptions(zzyx options) {
    // Setters can be called in any order before build; calling one again replaces the earlier
    // value.
    this.options = Objects.requireNonNull(options);
    return this;
  }

  @Override
  public final NativeAdRequestBuilder withContext(Context context) {
    this.context = Objects.requireNonNull(context);
    return this;
  }

  @Override
  public final NativeAdRequestBuilder withAdUnit(String adUnitId) {
    this.adUnitId = Objects.requireNonNull(adUnitId);
    return this;
  }

  @Override
  public final ResponseProvider build() {
    // All three checks run before anything is constructed.
    Checks.checkFieldSet(context, Context.class);
    Checks.checkFieldSet(adUnitId, String.class);
    Checks.checkFieldSet(options, zzyx.class);
    // The last constructor argument is always null from this builder.
    return new AdSignalsComponent(
        component,
        context,
        adUnitId,
        options,
        null);
  }
}
