/*
 * Handles an incoming message by checking its payload against the tracker with matchesHashCode
 * and, only on a match, queuing a ServiceTask on the tracker's executor.
 */
package app.ads.internal;

import java.util.Map;

public final class RefreshEventListener implements MessageHandler<Object> {

    public final ActiveViewTracker2 onEvent;

    public RefreshEventListener(ActiveViewTracker2 tracker) {
        onEvent = tracker;
    }

    @Override
    public final void handleEvent(final Object key, final Map<String, String> payload) {
        if (!ActiveViewTracker2.matchesHashCode(onEvent, payload)) {
            return;
        }
        ActiveViewTracker2.getExecutor(onEvent).execute(new ServiceTask(this));
    }
}
