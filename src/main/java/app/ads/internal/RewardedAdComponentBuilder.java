package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Builder for {@link RewardedAdComponent} (AdsComponent.newRewardedAdBuilder), as AdRequestBuilder10
 * builds AdsComponent7; the context must be set, the ad unit id may stay null.
 */
public final class RewardedAdComponentBuilder implements AdRequestBuilder12 {
    public final ModuleFactory module;
    private Context context;
    private String adUnitId;

    public RewardedAdComponentBuilder(ModuleFactory module) {
        this.module = module;
    }

    @Override
    public AdRequestBuilder12 withContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public AdRequestBuilder12 withAdUnitId(@Nullable String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    @Override
    public AdDataSource build() {
        Checks.checkFieldSet(context, Context.class);
        return new RewardedAdComponent(module, context, adUnitId);
    }
}
