package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** The active-view unit of one ad: its ad config, its active-view config and the hash code its page messages name it by. */
public final class AdConfigRequest {
    public final NetworkClient adConfig;
    @Nullable
    public final JSONObject activeViewConfig;
    public final String hashCode;

    public AdConfigRequest(NetworkClient adConfig, @Nullable JSONObject activeViewConfig) {
        this.adConfig = adConfig;
        this.activeViewConfig = activeViewConfig;
        // chosen: the unit is named by its own identity hash code
        this.hashCode = Integer.toString(System.identityHashCode(this));
    }
}
