package app.sdk.platform.services.internal.ads;

import app.ads.internal.Checks;
import app.ads.internal.Provider2;
import app.ads.internal.ServiceConfig;

/**
 * The service configuration the native ad module holds.
 */
public final class ServiceConfigFactory implements Provider2<ServiceConfig> {
    private final ActionModule module;

    public ServiceConfigFactory(ActionModule module) {
        this.module = module;
    }

    @Override
    public final ServiceConfig get() {
        ServiceConfig config = this.module.serviceConfig();
        Checks.checkNotNullProvided(config);
        return config;
    }
}
