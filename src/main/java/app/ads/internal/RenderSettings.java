package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * The HTML of a web-view ad and the base URL it loads under, as the renderers hand them to
 * ConfiguredEngine.loadContent. Read from the response's "ad" object (NetworkClient.adData).
 */
public final class RenderSettings {
    @Nullable public final String baseUrl;
    @Nullable public final String content;

    public RenderSettings(@Nullable String baseUrl, @Nullable String content) {
        this.baseUrl = baseUrl;
        this.content = content;
    }

    /** Null without an "ad" object; a missing key leaves its value null. */
    @Nullable
    public static RenderSettings fromAdData(@Nullable JSONObject ad) {
        if (ad == null) {
            return null;
        }
        // Chosen keys: the tree names none for the ad's HTML and base URL.
        return new RenderSettings(ad.optString("base_url", null), ad.optString("html", null));
    }
}
