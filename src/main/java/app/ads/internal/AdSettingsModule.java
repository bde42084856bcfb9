package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * The banner component's settings module (ConfigBuilder6's source): the service config the banner
 * is rendered with, and an optional second value that the loaders pass as null.
 */
public final class AdSettingsModule {
    private final ServiceConfig serviceConfig;
    // Chosen type: every caller passes null and nothing reads it yet.
    @Nullable
    private final Object extra;

    public AdSettingsModule(ServiceConfig serviceConfig, @Nullable Object extra) {
        this.serviceConfig = serviceConfig;
        this.extra = extra;
    }

    public final ServiceConfig serviceConfig() {
        return this.serviceConfig;
    }
}
