/*
 * Turns ad load, click, overlay, lifecycle, app-event and task callbacks into named events. Each
 * event is forwarded with its arguments to a JsonLogger, together with a single-element list
 * holding the AdsComponent passed at construction. Every callback except the empty onAdFailed goes
 * through the private dispatchEvent, which tags the event as "Event-" plus the simple name of an
 * interface class. Besides the two final fields, the only state is requestStartTime, which
 * onAdLoaded sets and onClosed reads to log latency, so onAdLoaded must run first for that number
 * to mean anything.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzym;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdLogger;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

public final class AdEventLogger
        implements AdLoadCallback,
        ClickListener,
        AdOverlayListener,
        Pausable,
        AdLifecycleListener,
        CloseCallback,
        EventListener3,
        EventLogger3,
        LogSink {
    private final JsonLogger eventDispatcher;

    private final List<Object> listeners;
    /**
     * Written by onAdLoaded and read by onClosed. It stays 0 until onAdLoaded runs, so an earlier
     * onClosed logs the raw clock reading as latency.
     */
    private long requestStartTime;

    public AdEventLogger(JsonLogger eventDispatcher, AdsComponent component) {
        this.eventDispatcher = eventDispatcher;
        // The handler list is fixed to this one component, so every event goes to the same
        // single-element list.
        this.listeners = Collections.singletonList(component);
    }

    @Override
    public final void onAdLoaded(zzawc response) {
        // Marks the start of the latency window that onClosed closes.
        this.requestStartTime = ServiceLocator.getRequestFactory().elapsedRealtime();
        dispatchEvent(AdLoadCallback.class, "onAdRequest");
    }

    @Override
    public final void dispatchEvent(zzym error) {
        // Passes the three error fields through as event arguments, in this order.
        dispatchEvent(EventListener3.class, "onAdFailedToLoad", error.OooooOo, error.Oooooo0, error.Oooooo);
    }

    @Override
    public final void onAdFailed(AdRefPair result) {}

    @Override
    public final void onAdClicked() {
        dispatchEvent(ClickListener.class, "onAdClicked");
    }

    @Override
    public final void onClosed() {
        long elapsedTime2 = ServiceLocator.getRequestFactory().elapsedRealtime();
        // Time since the last onAdLoaded, taken from the same clock call: for example, a start of
        // 1000 and a reading of 1250 log "Ad Request Latency : 250".
        long requestTime = elapsedTime2 - this.requestStartTime;
        // 41 is only the builder's initial capacity, and longer output still grows it.
        AdLogger.logVerbose(new StringBuilder(41)
                .append("Ad Request Latency : ")
                .append(requestTime)
                .toString());
        dispatchEvent(CloseCallback.class, "onAdLoaded");
    }

    @Override
    public final void pause() {
        dispatchEvent(Pausable.class, "onAdImpression");
    }

    @Override
    public final void onPause2() {
        dispatchEvent(AdOverlayListener.class, "onAdLeftApplication");
    }

    @Override
    public final void onResume2() {
        dispatchEvent(AdOverlayListener.class, "onAdClosed");
    }

    @Override
    public final void onDestroy() {
        dispatchEvent(AdOverlayListener.class, "onAdOpened");
    }

    @Override
    public final void logEvent(String str, String str3) {
        dispatchEvent(EventLogger3.class, "onAppEvent", str, str3);
    }

    @Override
    public final void onStart() {
        dispatchEvent(AdOverlayListener.class, "onRewardedVideoStarted");
    }

    @Override
    public final void onStop() {
        dispatchEvent(AdOverlayListener.class, "onRewardedVideoCompleted");
    }

    @Override
    @ParametersAreNonnullByDefault
    public final void onAppEvent(RemoteVersionSource rewardItem, String str, String str2) {
        dispatchEvent(AdOverlayListener.class, "onRewarded", rewardItem, str, str2);
    }

    @Override
    public final void onResume(Context context) {
        dispatchEvent(AdLifecycleListener.class, "onResume", context);
    }

    @Override
    public final void onPause(Context context) {
        dispatchEvent(AdLifecycleListener.class, "onPause", context);
    }

    @Override
    public final void onDestroy(Context context) {
        dispatchEvent(AdLifecycleListener.class, "onDestroy", context);
    }

    @Override
    public final void logDebug(ActionKey taskKey, String str) {
        // The task key is not forwarded, so only the string reaches the logger, tagged
        // Event-TaskListener.
        dispatchEvent(TaskListener.class, "onTaskCreated", str);
    }

    @Override
    public final void logInfo(ActionKey taskKey, String str) {
        dispatchEvent(TaskListener.class, "onTaskStarted", str);
    }

    @Override
    public final void logWarning(ActionKey taskKey, String str) {
        dispatchEvent(TaskListener.class, "onTaskSucceeded", str);
    }

    @Override
    public final void logError(ActionKey taskKey, String str, Throwable th) {
        // Sends the throwable's simple class name rather than the throwable itself, so th must be
        // non-null or this throws NullPointerException.
        dispatchEvent(TaskListener.class, "onTaskFailed", str, th.getClass().getSimpleName());
    }

    private final void dispatchEvent(Class<?> cls, String str, Object... objArr) {
        JsonLogger gmsgSource = this.eventDispatcher;
        List<Object> handlers2 = this.listeners;

        String type = String.valueOf(cls.getSimpleName());
        // For Pausable the tag is "Event-Pausable", while a class with an empty simple name, such
        // as an anonymous class, yields plain "Event-". The varargs array is handed over as is.
        gmsgSource.OooO00o(handlers2, type.length() != 0 ? "Event-".concat(type) : new String("Event-"), str, objArr);
    }
}
