package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The ad config's "play_prewarm_options" (NetworkClient): whether the prewarm is on and its payload,
 * which AdLifecycleListener2 collects when the ad closes.
 */
public final class PlayPrewarmOptions {
    private final JSONObject options;
    public final boolean enabled;
    public final String payload;

    private PlayPrewarmOptions(JSONObject options) {
        this.options = options;
        // Chosen keys: "enabled" and "payload".
        this.enabled = options.optBoolean("enabled", false);
        this.payload = options.optString("payload", "");
    }

    @Nullable
    public static PlayPrewarmOptions fromJson(@Nullable JSONObject options) {
        return options == null ? null : new PlayPrewarmOptions(options);
    }
}
