package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * The banner settings module's listener (its second value, null when the loader gives none): the ad
 * listener AdsComponent6's banner loader is built with, through ValueProvider2.
 */
public final class AdSettingsReaderFactory implements Provider2<AdLoadFailureCallback> {
    private final AdSettingsModule module;

    public AdSettingsReaderFactory(AdSettingsModule module) {
        this.module = module;
    }

    @Nullable
    public final AdLoadFailureCallback getValue() {
        return this.module.adListener();
    }

    @Override
    @Nullable
    public final AdLoadFailureCallback get() {
        return getValue();
    }
}
