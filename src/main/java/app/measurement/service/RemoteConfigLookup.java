package app.measurement.service;

import analytics.internal.app.ConfigLookup;

/** The remote config settings of one app, as the script's internal.remoteConfig reads them. */
public final class RemoteConfigLookup implements ConfigLookup {
    private final StringLookup settings;
    private final String appId;

    public RemoteConfigLookup(StringLookup settings, String appId) {
        this.settings = settings;
        this.appId = appId;
    }

    @Override
    public final String resolve(String key) {
        return this.settings.lookup(this.appId, key);
    }
}
