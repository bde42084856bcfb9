package app.mobile.ads.sdk.shared.internal;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;

/** The client's stored app-settings info (BundleStore.getRequestInfo): the app settings AppSettingsStore keeps. */
public final class RequestInfo {

    /**
     * The app settings' JSON, which MobileAdsInitializer reads its adapters from (initializer_settings);
     * null until the app-settings fetch (ResponseParser) has kept an answer.
     */
    @Nullable
    public String getCldUrl() {
        return ServiceLocator.getDateFormatter().getSettingsStore().getAppSettings().json;
    }
}
