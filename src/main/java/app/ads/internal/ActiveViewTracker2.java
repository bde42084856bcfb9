/*
 * Connects an ActiveViewTracker3 to the "/updateActiveView" and "/untrackActiveViewUnit" message
 * paths through two handler objects, each created once per instance and given this tracker. attach
 * registers both handlers on the shared Messenger and stores the ActiveViewTracker3. detach
 * unregisters them but keeps the stored reference. addWebViewListeners and removeWebViewListeners
 * do the same pairing on a given AdWebView2. Static getters hand the executor and the stored
 * tracker to code that holds an instance.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewTracker2 {

    private final String hashCode;
    private final Messenger messenger;
    private final Executor executor;
    /**
     * These are kept as fields so that the objects passed when removing handlers are the same
     * objects that attach and addWebViewListeners registered.
     */
    private final MessageHandler<Object> updateListener = new RefreshEventListener(this);
    private final MessageHandler<Object> untrackListener = new EventForwarder2(this);
    private ActiveViewTracker3 tracker;

    public ActiveViewTracker2(String hashCode, Messenger messenger, Executor executor) {
        this.hashCode = hashCode;
        this.messenger = messenger;
        this.executor = executor;
    }

    /**
     * Returns true only when the map's "hashCode" entry is a non-empty string equal to this
     * instance's id, so {"hashCode": "abc"} matches only an instance built with "abc". A null map,
     * a missing key or an empty value gives false.
     */
    public static boolean matchesHashCode(ActiveViewTracker2 obj, Map map) {
        String number;
        if (map != null) {
            number = (String) map.get("hashCode");
            if (!TextUtils.isEmpty(number) && number.equals(obj.hashCode)) {
                return true;
            }
        }
        return false;
    }

    public final void attach(ActiveViewTracker3 tracker) {
        messenger.registerHandler("/updateActiveView", updateListener);
        messenger.registerHandler("/untrackActiveViewUnit", untrackListener);
        this.tracker = tracker;
    }

    public final void addWebViewListeners(AdWebView2 adWebView) {
        adWebView.addMessageHandler("/updateActiveView", updateListener);
        adWebView.addMessageHandler("/untrackActiveViewUnit", untrackListener);
    }

    public final void removeWebViewListeners(AdWebView2 adWebView) {
        adWebView.removeMessageHandler("/updateActiveView", updateListener);
        adWebView.removeMessageHandler("/untrackActiveViewUnit", untrackListener);
    }

    public final void detach() {
        messenger.unregisterHandler("/updateActiveView", updateListener);
        messenger.unregisterHandler("/untrackActiveViewUnit", untrackListener);
    }

    public static Executor getExecutor(ActiveViewTracker2 activeViewTracker2) {
        return activeViewTracker2.executor;
    }

    public static ActiveViewTracker3 getTracker(ActiveViewTracker2 activeViewTracker2) {
        return activeViewTracker2.tracker;
    }
}
