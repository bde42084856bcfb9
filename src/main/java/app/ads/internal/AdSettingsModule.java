package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * The banner component's settings module (ConfigBuilder6's source): the service config the banner
 * is rendered with, and an optional ad listener (the loaders pass null) that the banner loader is
 * built with (AdSettingsReaderFactory, ValueProvider2: a nullable AdLoadFailureCallback).
 */
public final class AdSettingsModule {
    private final ServiceConfig serviceConfig;
    @Nullable
    private final AdLoadFailureCallback extra;

    public AdSettingsModule(ServiceConfig serviceConfig, @Nullable AdLoadFailureCallback extra) {
        this.serviceConfig = serviceConfig;
        this.extra = extra;
    }

    public final ServiceConfig serviceConfig() {
        return this.serviceConfig;
    }

    @Nullable
    public final AdLoadFailureCallback adListener() {
        return this.extra;
    }
}
