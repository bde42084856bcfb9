package app.ads.internal;

import org.json.JSONObject;

/**
 * The flags of a native ad (AdRequestInfoProvider builds it from the ad's config and response JSON;
 * ModuleProvider hands it on as AdConfigFlags): toJson gives that response JSON.
 */
public final class Credentials extends AdConfigFlags {
    private final JSONObject json;

    public Credentials(NetworkClient config, JSONObject json) {
        super(new AdResponseSettings(config));
        this.json = json;
    }

    @Override
    public JSONObject toJson() {
        return this.json;
    }
}
