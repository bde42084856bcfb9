/*
 * Reads the "action" entry of the message. "pause" calls onSignalsReady on the listener and
 * "resume" calls onSignalsFailed, while any other value or a missing entry does nothing.
 */
package app.ads.internal;

import java.util.Map;

import ads.client.api.loader.SignalStateListener;

/**
 * MessageHandler that maps pause/resume actions to signal callbacks.
 */
public final class PauseResumeActionHandler implements MessageHandler {

    @Override
    public void handleEvent(final Object listener, final Map messageData) {
        SignalStateListener adWebView = (AdWebView2) listener;
        String action = (String) messageData.get("action");
        if ("pause".equals(action)) {
            adWebView.onSignalsReady();
        } else if ("resume".equals(action)) {
            adWebView.onSignalsFailed();
        }
    }
}
