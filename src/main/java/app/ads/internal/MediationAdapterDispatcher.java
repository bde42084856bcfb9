/*
 * Fans out ad lifecycle, click, app-event, status and failure callbacks to up to four optional
 * listeners held in nullable fields. The static access$ setters fill those fields, and each
 * callback reaches only the listeners that are set when it fires, because dispatch skips a null
 * listener. When a callback goes to several listeners, they are called in the order written in its
 * method. onAdFailed and onBlocked both reuse onAdFailedToShow, so a failure from either path
 * reaches the video listener before the ad listener.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzyz;

import app.ads.overlay.OverlayLifecycleListener;

import javax.annotation.Nullable;

public final class MediationAdapterDispatcher extends DeprecatedStub implements AdOverlayListener, ClickListener, EventLogger3, StatusCallback, Pausable,
        ViewListener, OverlayLifecycleListener, InteractionListener, AdFailureListener, PlaybackEventListener {

    /**
     * Central null guard: an unset listener drops the event silently instead of failing, so
     * callers need not check the fields first.
     */
    private static <T> void dispatch(@Nullable T listener, ValueCallback3<T> dispatcher) {
        if (listener != null) dispatcher.accept(listener);
    }

    /**
     * Created once with this dispatcher and a null second argument, and handed back as is by
     * getEventHandler.
     */
    private final EventHandler eventHandler = new EventHandler(this, null);

    /**
     * Set only through the static access$ setters below; any of them may be null, and callbacks
     * then skip it.
     */
    @Nullable private AppEventRelay adListener;
    @Nullable private ClickListenerHolder clickListener;
    @Nullable private AdEventDispatcher videoListener;
    @Nullable private RequestHelper rewardListener;


    @Override
    public final void unsupportedOperation() {
        dispatch(this.videoListener, videoListener -> videoListener.unsupportedOperation());
    }

    @Override
    public final void onPause2() {
        dispatch(this.adListener, eventRelay -> eventRelay.onPause2());
        dispatch(this.videoListener, AdEventDispatcher::onPause2);
    }

    @Override
    public final void logEvent(String name, String event) {
        // StringPairTask carries the name and event pair to adListener, and no other listener
        // receives logged events.
        dispatch(this.adListener, new StringPairTask(name, event));
    }

    @Override
    public final void onResume2() {
        dispatch(this.adListener, AppEventRelay::onResume2);
        dispatch(this.videoListener, AdEventDispatcher::onResume2);
    }

    @Override
    public final void onAppEvent(RemoteVersionSource data, String event, String data2) {
        dispatch(this.adListener, new ValueBindingListener(data, event, data2));
        // The same three values go to both listeners, each wrapped in its own forwarder.
        dispatch(this.videoListener, new ForwardingOperation(data, event, data2));
    }

    @Override
    public final void onStatusChanged(zzyz msg) {
        dispatch(this.adListener, new StatusChangeForwarder(msg));
        dispatch(this.videoListener, new ZzyzConsumer(msg));
        // Status changes are the only callback sent to all three of the ad, video and reward
        // listeners.
        dispatch(this.rewardListener, new ReleaseConsumer(msg));
    }

    @Override
    public final void pause() {
        dispatch(this.adListener, AppEventRelay::pause);
    }

    @Override
    public final void onRequestStarted() {
        dispatch(this.rewardListener, RequestHelper::onRequestStarted);
    }

    @Override
    public final void onShow() {
        dispatch(this.rewardListener, RequestHelper::onShow);
    }

    @Override
    public final void onHide() {
        dispatch(this.rewardListener, NoOpConsumer3.instance);
    }

    @Override
    public final void onBackPressed() {
        dispatch(this.rewardListener, NoOpConsumer4.INSTANCE);
    }

    @Override
    public final void onDestroyed() {
        dispatch(this.rewardListener, RequestHelper::onDestroyed);
    }

    @Override
    public final void onRequestedOrientation(int count) {
        // The requested orientation value is passed to VisibilityApplier unchanged.
        dispatch(this.rewardListener, new VisibilityApplier(count));
    }

    @Override
    public final void onAdFailedToShow(zzym failure) {
        dispatch(this.videoListener, new ZzymConsumerInvoker(failure));
        dispatch(this.adListener, new ActionApplier(failure));
    }

    @Override
    public final void onAdClicked() {
        dispatch(this.adListener, AppEventRelay::onAdClicked);
        // Clicks are the only callback routed to clickListener.
        dispatch(this.clickListener, delegate -> delegate.onAdClicked());
    }

    @Override
    public final void onDestroy() {
        dispatch(this.adListener, AppEventRelay::onDestroy);
        dispatch(this.videoListener, AdEventDispatcher::onDestroy);
    }

    @Override
    public final void onStart() {
        dispatch(this.adListener, NoOpConsumer.INSTANCE);
        dispatch(this.videoListener, AdEventDispatcher::onStart);
    }

    @Override
    public final void onStop() {
        dispatch(this.adListener, NoOpCallback2.INSTANCE);
        dispatch(this.videoListener, AdEventDispatcher::onStop);
    }

    /**
     * Returns the listener it stored, so the call can be used as an expression.
     */
    public static AppEventRelay access$setAdListener(MediationAdapterDispatcher dispatcher, AppEventRelay listener) {
        dispatcher.adListener = listener;
        return listener;
    }

    public static ClickListenerHolder access$setClickListener(MediationAdapterDispatcher dispatcher, ClickListenerHolder listener) {
        dispatcher.clickListener = listener;
        return listener;
    }

    public static AdEventDispatcher access$setVideoListener(MediationAdapterDispatcher dispatcher, AdEventDispatcher listener) {
        dispatcher.videoListener = listener;
        return listener;
    }

    public static RequestHelper access$setRewardListener(MediationAdapterDispatcher dispatcher, RequestHelper listener) {
        dispatcher.rewardListener = listener;
        return listener;
    }

    public final EventHandler getEventHandler() {
        return this.eventHandler;
    }

    // Failed-to-show events of AdsComponent2's AdEventBroadcaster2 set (AdFailureListener, as ImpressionReporter's "ifts").
    @Override
    public final void onAdFailed(zzym error) {
        onAdFailedToShow(error);
    }

    @Override
    public final void onBlocked() {
        // The code AdEventBroadcaster2 hands on for a blocked ad (NoOpConsumer2).
        onAdFailedToShow(AdErrorFactory.createError(11, null, null));
    }

    @Override
    public final void onException(com.google.android.gms.internal.ads.zzccw exception) {
        // No listener of this dispatcher takes an exception; AdEventBroadcaster2 drops it too.
    }
}
