/*
 * Runnable that, when run, sends the captured map to its AdWebView2 target as an
 * "onGcacheInfoEvent" notification.
 */
package app.ads.internal;

import java.util.Map;

public final class GcacheEventDispatcher implements Runnable {
    private final AdWebView2 target;
    private final Map info;

    public GcacheEventDispatcher(AdWebView2 gcacheEventTarget, Map map) {
        this.target = gcacheEventTarget;
        this.info = map;
    }

    @Override
    public final void run() {
        this.target.notifyMapEvent("onGcacheInfoEvent", this.info);
    }
}
