package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;

/**
 * The app settings the server last sent (SettingsResponseHandler stores them), kept in memory for
 * the process. AdLoadQueue asks whether any are there before it preloads; the client's RequestInfo
 * and SdkCoreSettings read them.
 */
public final class AppSettingsStore {
    @Nullable
    private AppSettingsInfo appSettings = null;

    public final synchronized void setAppSettingsJson(String json) {
        this.appSettings = new AppSettingsInfo(json, ServiceLocator.getRequestFactory().currentTimeMillis());
    }

    /** The stored settings, or an empty record before any arrived. */
    public final synchronized AppSettingsInfo getAppSettings() {
        return this.appSettings != null ? this.appSettings : new AppSettingsInfo(null, 0);
    }
}
