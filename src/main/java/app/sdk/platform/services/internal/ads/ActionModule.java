package app.sdk.platform.services.internal.ads;

import app.ads.internal.ServiceConfig;

/**
 * The native ad module: the ad loader's service configuration (its listeners by ad type).
 */
public final class ActionModule {
    private final ServiceConfig config;

    public ActionModule(ServiceConfig config) {
        this.config = config;
    }

    public final ServiceConfig serviceConfig() {
        return this.config;
    }
}
