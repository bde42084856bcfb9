package app.ads.internal;

import org.json.JSONObject;

/** Builds the active-view unit of the ad from its ad config and active-view config (the second and fourth inputs are not read). */
public final class AdConfigRequestFactory implements Provider2 {
    private final Provider3<NetworkClient> adConfigProvider;
    private final Provider3<JSONObject> activeViewConfigProvider;

    public AdConfigRequestFactory(Provider3<NetworkClient> adConfigProvider, Provider3 second, Provider3<JSONObject> activeViewConfigProvider, Provider3 fourth) {
        this.adConfigProvider = adConfigProvider;
        this.activeViewConfigProvider = activeViewConfigProvider;
    }

    @Override
    public final Object get() {
        return new AdConfigRequest(this.adConfigProvider.get(), this.activeViewConfigProvider.get());
    }
}
