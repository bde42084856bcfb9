package app.ads.internal;

/** The stages of an ad load that tasks, timings and logs are keyed by; the key is the name. */
public enum ActionKey {
    GENERATE_SIGNALS,
    SIGNALS,
    REQUEST_PARCEL,
    SERVER_TRANSACTION,
    GET_CACHE_KEY,
    NOTIFY_CACHE_HIT,
    WEBVIEW_COOKIE,
    RENDER_CONFIG_INIT,
    RENDER_CONFIG_WATERFALL,
    RENDERER,
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK;

    public String getKey() {
        return name();
    }
}
