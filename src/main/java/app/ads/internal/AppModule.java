package app.ads.internal;

import androidx.annotation.Nullable;

public final class AppModule {

    private final ConfigPair request;
    private final DdConfig settings;

    private final String adapterClassName;

    public AppModule(ConfigPair request, DdConfig settings, @Nullable String adapterClassName) {
        this.request = request;
        this.settings = settings;
        // A null name falls back to the AdMob adapter class, so getAdapterClassName() never
        // returns null.
        this.adapterClassName = adapterClassName != null ? adapterClassName : "com.google.ads.mediation.admob.AdMobAdapter";
    }

    public final AdResponse getRequestInfo() {
        // Reaches through request.details, so a null details throws NullPointerException.
        return this.request.details.response;
    }

    public final ConfigPair getAdRequest() {
        return request;
    }

    public final DdConfig getSettings() {
        return settings;
    }

    public final String getAdapterClassName() {
        return adapterClassName;
    }
}
