package app.mobile.ads.sdk.shared.internal;

import androidx.annotation.Nullable;

/** The client's stored app-settings info (BundleStore.getRequestInfo). */
public final class RequestInfo {
    // The adapter-configuration (CLD) URL of the app settings; the app-settings fetch (the stand-in ResponseParser) sets none.
    @Nullable
    private volatile String cldUrl;

    /** Null or empty until the app settings name one (MobileAdsInitializer then waits for the store's tasks). */
    @Nullable
    public String getCldUrl() {
        return cldUrl;
    }
}
