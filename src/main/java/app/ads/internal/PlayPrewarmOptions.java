package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** The ad config's "play_prewarm_options" (NetworkClient): kept as given; nothing reads a member of it yet. */
public final class PlayPrewarmOptions {
    private final JSONObject options;

    private PlayPrewarmOptions(JSONObject options) {
        this.options = options;
    }

    @Nullable
    public static PlayPrewarmOptions fromJson(@Nullable JSONObject options) {
        return options == null ? null : new PlayPrewarmOptions(options);
    }
}
