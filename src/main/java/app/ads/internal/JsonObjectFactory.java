package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectFactory implements Provider2 {
    private final Provider3<AdConfiguration> source;

    @Override
    @Nullable
    public final Object get() {
        AdConfiguration adConfig = ((AdInfoProvider) this.source).getAdInfo();
        try {
            return new JSONObject(adConfig.jsonString);
        } catch (JSONException e) {
            return null;
        }
    }

    public JsonObjectFactory(Provider3<AdConfiguration> source) {
        this.source = source;
    }
}
