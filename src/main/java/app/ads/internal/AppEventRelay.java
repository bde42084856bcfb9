/*
 * Routes ad lifecycle callbacks to five listener slots held in AtomicReferences, and every call
 * goes through ListenerNotifier.notifyListener. App events depend on two flags. Once queueing is
 * false, logEvent delivers events straight to the app-event listener. Before that it stores them,
 * and flushPendingEvents drains them after both setAppEventListener and onClosed have run.
 * onAdFailed turns queueing back on and clears listenerReady, so events are held until
 * setAppEventListener is called again. dispatchEvent stops queueing and discards whatever is still
 * held.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.core.Marked;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzyz;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fans ad lifecycle callbacks out to whichever listeners are set. App events are held in a bounded
 * queue until an app-event listener is set and the ad has loaded (onClosed).
 */
public final class AppEventRelay implements ResultCallback2<zzym>, EventLogger3, EventListener3, Pausable, ClickListener, AdLoadCallback, AdOverlayListener, StatusCallback, CloseCallback {
    /**
     * Set true by setAppEventListener and false by onAdFailed; it is one of the two gates checked
     * by flushPendingEvents.
     */
    private final AtomicBoolean listenerReady = new AtomicBoolean(false);
    private final AtomicReference<AdLoadFailureCallback> adListener = new AtomicReference<>();
    /**
     * Set only by onClosed and never cleared here, so after the first load only listenerReady
     * gates the flush.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final AtomicReference<AdMetadata> appEventListener = new AtomicReference<>();
    private final AtomicReference<AdEventListener3> errorListener = new AtomicReference<>();
    /**
     * Told of loads in onClosed and of failures in dispatchEvent.
     */
    private final AtomicReference<consentSetProvider> videoListener = new AtomicReference<>();
    private final AtomicReference<FullScreenContentCallback> publisherListener = new AtomicReference<>();
    /**
     * Starts true so that events logged before any listener exists are held. It is cleared by a
     * flush or by dispatchEvent, and raised again by onAdFailed.
     */
    private final AtomicBoolean queueing = new AtomicBoolean(true);

    /**
     * The capacity is read once from ConfigManager at construction. With a capacity of 10, the
     * eleventh event offered while queueing is the one dropped, not an older one.
     */
    @Marked
    public final BlockingQueue<Pair<String, String>> pendingAppEvents = new ArrayBlockingQueue(ConfigManager.getInstance().get(ConfigKeys.queueSize).intValue());

    /**
     * May be null; it is used only to report events dropped from a full queue.
     */
    @Nullable
    private final ResultCallback3 eventCallback;

    public AppEventRelay(@Nullable ResultCallback3 eventCallback) {
        this.eventCallback = eventCallback;
    }

    // Delivers the queued app events once both the listener is set and the initialized flag is raised.
    @TargetApi(5)
    private final void flushPendingEvents() {
        // Both callers hold this object's lock, as logEvent does, so no event can be added between
        // the loop and clear.
        if (this.listenerReady.get() && this.initialized.get()) {
            for (Pair<String, String> event : this.pendingAppEvents) {
                ListenerNotifier.notifyListener(this.appEventListener, new PairMessageCallback(event));
            }
            this.pendingAppEvents.clear();
            // From here on, logEvent delivers events directly instead of queueing them.
            this.queueing.set(false);
        }
    }

    public final synchronized AdLoadFailureCallback getAdListener() {
        return this.adListener.get();
    }

    public final synchronized AdMetadata getAppEventListener() {
        return this.appEventListener.get();
    }

    @Override
    public final void onAdClicked() {
        ListenerNotifier.notifyListener(this.adListener, AdLoadFailureCallback::onAdClicked);
    }

    @Override
    public final void onPause2() {
        // onPause2 is passed to the ad listener as onAdLeftApplication, and pause is passed as
        // onAdImpression.
        ListenerNotifier.notifyListener(this.adListener, AdLoadFailureCallback::onAdLeftApplication);
    }

    @Override
    @TargetApi(5)
    public final synchronized void logEvent(final String name, final String data) {
        if (this.queueing.get()) {
            // offer returns false at once when the queue is full instead of blocking the caller.
            if (!this.pendingAppEvents.offer(new Pair<>(name, data))) {
                Logger3.warn("The queue for app events is full, dropping the new event.");
                ResultCallback3 resultCallback3 = this.eventCallback;
                if (resultCallback3 != null) {
                    // The dropped event's name and data go to eventCallback as a dae_action event.
                    AdEventBuilder withAction = AdEventBuilder.withAction("dae_action");
                    withAction.put("dae_name", name);
                    withAction.put("dae_data", data);
                    resultCallback3.onEvent(withAction);
                }
            }
        } else {
            ListenerNotifier.notifyListener(this.appEventListener, new PairMessageCallback(new Pair<>(name, data)));
        }
    }

    @Override
    public final void pause() {
        ListenerNotifier.notifyListener(this.adListener, AdLoadFailureCallback::onAdImpression);
    }

    /**
     * Load info, app events, start and stop have no effect in this relay.
     */
    @Override
    public final void onAdLoaded(zzawc adInfo) {
    }

    @Override
    public final void onAppEvent(RemoteVersionSource reward, String s, String s1) {
    }

    @Override
    public final void onAdFailed(AdRefPair configPair) {
        // Events are held again, and setAppEventListener must be called again before the next
        // flush.
        this.queueing.set(true);
        this.listenerReady.set(false);
    }

    @Override
    public final void onResult(final zzym failure) {
        // Only the publisher listener hears onResult, wrapped in RemoteSettingInvoker.
        ListenerNotifier.notifyListener(this.publisherListener, new RemoteSettingInvoker(failure));
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * The other setters only swap the reference; setAppEventListener alone touches the queue.
     */
    public final void setAdListener(AdLoadFailureCallback adLoadFailureCallback) {
        this.adListener.set(adLoadFailureCallback);
    }

    public final synchronized void setAppEventListener(AdMetadata adMetadata) {
        this.appEventListener.set(adMetadata);
        this.listenerReady.set(true);
        // Flushes at once if onClosed has already run; otherwise events stay queued until it does.
        flushPendingEvents();
    }

    public final void setVideoListener(consentSetProvider consentsetprovider) {
        this.videoListener.set(consentsetprovider);
    }

    public final void setErrorListener(AdEventListener3 adEventListener3) {
        this.errorListener.set(adEventListener3);
    }

    public final void setPublisherListener(FullScreenContentCallback publisherListener) {
        this.publisherListener.set(publisherListener);
    }

    @Override
    public final synchronized void onClosed() {
        ListenerNotifier.notifyListener(this.adListener, AdLoadFailureCallback::onAdLoaded);
        ListenerNotifier.notifyListener(this.videoListener, consentSetProvider::onAdLoaded);
        // Raised after both listeners are told of the load. The flush only runs if
        // setAppEventListener has already run.
        this.initialized.set(true);
        flushPendingEvents();
    }

    @Override
    public final void onStatusChanged(@NonNull zzyz status) {
        // Status changes go only to the error listener.
        ListenerNotifier.notifyListener(this.errorListener, new SessionMessageForwarder(status));
    }

    @Override
    public final void dispatchEvent(final zzym failure) {
        // The ad listener is notified twice, through two different wrappers of the same failure,
        // and then the video listener is notified.
        ListenerNotifier.notifyListener(this.adListener, new ConsumerForwarder(failure));
        ListenerNotifier.notifyListener(this.adListener, new AdInfoConsumer(failure));
        ListenerNotifier.notifyListener(this.videoListener, new ErrorDispatcher(failure));
        // Later events bypass the queue, and those still waiting are discarded without being
        // delivered.
        this.queueing.set(false);
        this.pendingAppEvents.clear();
    }

    @Override
    public final void onDestroy() {
        // onDestroy reports opening to the ad listener and shown plus impression to the publisher
        // listener; onResume2 reports closing to both.
        ListenerNotifier.notifyListener(this.adListener, AdLoadFailureCallback::onAdOpened);
        ListenerNotifier.notifyListener(this.publisherListener, FullScreenContentCallback::onAdShowedFullScreenContent);
        ListenerNotifier.notifyListener(this.publisherListener, FullScreenContentCallback::onAdImpression);
    }

    @Override
    public final void onResume2() {
        ListenerNotifier.notifyListener(this.adListener, AdLoadFailureCallback::onAdClosed);
        ListenerNotifier.notifyListener(this.publisherListener, FullScreenContentCallback::onAdDismissedFullScreenContent);
    }
}
