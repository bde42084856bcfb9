/*
 * Holds a request's ad request pair, network client settings and adapter class name, and exposes
 * them through plain getters.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class AppModule {

    private final AdRefPair request;
    private final NetworkClient settings;

    private final String adapterClassName;

    public AppModule(AdRefPair request, NetworkClient settings, @Nullable String adapterClassName) {
        this.request = request;
        this.settings = settings;
        // Null falls back to the AdMob adapter class name; any non-null value is kept as given.
        this.adapterClassName = adapterClassName != null ? adapterClassName : "com.google.ads.mediation.admob.AdMobAdapter";
    }

    public final AdResponse getRequestInfo() {
        // Reaches through request.response, so a null response throws NullPointerException.
        return this.request.response.common;
    }

    public final AdRefPair getAdRequest() {
        return request;
    }

    public final NetworkClient getSettings() {
        return settings;
    }

    public final String getAdapterClassName() {
        return adapterClassName;
    }
}
