/*
 * Background task that sends a ping to a fixed URL through a Token built from a resolved user
 * agent.
 */
package ads.compat;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.Token;

import android.content.Context;

/**
 * Sends a ping to the given URL as a background task.
 */
public final class PingSender extends BackgroundTask {
    private final Token token;
    private final String pingUrl;

    public PingSender(Context context, String userAgentString, String pingUrl) {
        // The user agent is resolved once here from the context and given string, not when the
        // task runs.
        String userAgent = ServiceLocator.getConfigReader().getUserAgent(context, userAgentString);
        this.token = new Token(userAgent);
        this.pingUrl = pingUrl;
    }

    @Override
    public final void doInBackground() {
        token.sendPing(pingUrl);
    }
}
