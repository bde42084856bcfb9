package app.ads.internal;

import java.util.Map;

/**
 * The full-screen ad page's reward message ("/reward", chosen name): the user has earned the ad's
 * reward. The ad's rewarded-video events hear it (EventSet.notifyRewarded), where the reward that
 * the ad response carries is the one reported (ErrorReporter).
 */
public final class RewardGmsgHandler implements MessageHandler<AdWebView2> {
    public static final String PATH = "/reward";

    private final EventSet events;

    public RewardGmsgHandler(EventSet events) {
        this.events = events;
    }

    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        events.notifyRewarded(null);
    }
}
