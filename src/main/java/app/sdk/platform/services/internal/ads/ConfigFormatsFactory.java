package app.sdk.platform.services.internal.ads;

import app.ads.internal.Checks;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ServiceConfig;

import java.util.Set;

/**
 * ConfigFormats.from of the provided service configuration.
 */
public final class ConfigFormatsFactory implements Provider2<Set<String>> {
    private final Provider3<ServiceConfig> configProvider;

    public ConfigFormatsFactory(Provider3<ServiceConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Set<String> get() {
        Set<String> formats = ConfigFormats.from(this.configProvider.get());
        Checks.checkNotNullProvided(formats);
        return formats;
    }
}
