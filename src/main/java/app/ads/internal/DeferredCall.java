/*
 * Background task that registers itself with the theme manager when constructed, then runs
 * client.shouldHandle with the stored name and arguments and afterwards posts a DispatchRunnable
 * wrapping itself to the main handler.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import ads.compat.BackgroundTask;

public final class DeferredCall extends BackgroundTask {
    public final SessionListener listener;
    public final AbstractAdEventBridge client;
    private final String name;
    private final String[] args;

    public DeferredCall(SessionListener listener, AbstractAdEventBridge client, String name, String[] args) {
        this.listener = listener;
        this.client = client;
        this.name = name;
        this.args = args;
        ServiceLocator.getThemeManager().addSession(this);
    }

    @Override
    public final void doInBackground() {
        try {
            client.shouldHandle(this.name, this.args);
        } finally {
            // Being in finally, the dispatch is posted even when shouldHandle throws.
            AdUtil.mainHandler.post(new DispatchRunnable(this));
        }
    }
}
