package ads.client.api;

/**
 * The publisher's listener that a native ad tells when its full-screen content is dismissed
 * (FullScreenDismissAdapter calls onEvent).
 */
public interface VideoEventListener {
    void onEvent();
}
