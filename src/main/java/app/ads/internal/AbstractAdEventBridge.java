/*
 * Connects an AdWebView2 owner to event sources. Subclasses decide which event types they accept
 * through canHandleEvent and may override the playback hooks, which do nothing by default. The
 * final post methods wrap their arguments in tasks posted to AdUtils.mainHandler, so the work runs
 * later on that handler rather than on the caller's thread. The owner is held weakly, and the
 * owner passed to the constructor must be non-null.
 */
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import app.util.core.Marked;

import ads.client.api.loader.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class AbstractAdEventBridge
        implements Releasable {
    public final Context context;
    public final String sessionId;
    /**
     * Weak, so a pending event does not keep the view reachable; every use must handle a cleared
     * reference.
     */
    public final WeakReference<AdWebView2> ownerRef;

    public AbstractAdEventBridge(AdWebView2 owner) {
        this.context = owner.getContext();
        // Holds the string returned by getUserAgent for the owner's context and ad unit id,
        // resolved once here.
        this.sessionId = ServiceLocator.getConfigReader().getUserAgent(this.context, owner.getAdUnitId());
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void release() {
    }

    public abstract boolean canHandleEvent(String type);

    public abstract void onFinished();

    public void onTimeChanged(int timeMillis) {
    }

    public void onStateChanged(int state) {
    }

    public void onVolumeChanged(int volume) {
    }

    public void onBufferChanged(int buffered) {
    }


    /**
     * Forwards data to the owner as an onPrecacheEvent map event; if the owner has been collected,
     * the event is dropped. The type argument is not passed on.
     */
    public static void notifyPrecacheEvent(AbstractAdEventBridge bridge, String type, Map data) {
        AdWebView2 owner = bridge.ownerRef.get();
        if (owner != null)
            owner.notifyMapEvent("onPrecacheEvent", data);
    }

    /**
     * Tags are ignored by default, so the answer depends only on canHandleEvent(type).
     */
    public boolean shouldHandle(String type, String[] tags) {
        return canHandleEvent(type);
    }

    @Marked
    public final void postLoadEvent(String eventName, String url, long totalSize, long downloaded, boolean dimensionsSet, long startTime, long endTime, long elapsed, int width, int height) {
        // The reporter takes dimensionsSet after elapsed, not in this method's parameter order.
        AdUtils.mainHandler.post(new PrecacheProgressReporter(this, eventName, url, totalSize, downloaded, startTime, endTime, elapsed, dimensionsSet, width, height));
    }

    @Marked
    public final void postSizeEvent(String eventName, String url, int bytesDone, int totalBytes, long startTime, long endTime, boolean dimensionsSet, int width, int height) {
        AdUtils.mainHandler.post(new PrecacheProgressReporter2(this, eventName, url, bytesDone, totalBytes, startTime, endTime, dimensionsSet, width, height));
    }

    @Marked
    public final void postDurationEvent(String eventName, String url, long totalSize) {
        AdUtils.mainHandler.post(new PrecacheCompleteNotifier(this, eventName, url, totalSize));
    }

    public final void postProgressEvent(String eventName, String url, int value) {
        AdUtils.mainHandler.post(new PrecacheEventTask(this, eventName, url, value));
    }

    @Marked
    public final void postStringEvent(String eventName, @Nullable String mimeType, String value, @Nullable String extra) {
        AdUtils.mainHandler.post(new StringEventTask(this, eventName, mimeType, value, extra));
    }
}
