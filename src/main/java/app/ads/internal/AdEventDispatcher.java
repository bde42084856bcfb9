/*
 * Receives ad lifecycle, app and error events and fans each one out to listeners kept in seven
 * separate AtomicReference slots, one slot per listener role. Setters fill or replace slots
 * independently. Every event handler first checks delegate: if accept has installed another
 * dispatcher, the whole event goes there and no local listener is called. Otherwise the handler
 * calls ListenerRefs.dispatch on one or more slots in a fixed order, so one event can reach
 * several listeners or the same listener twice.
 */
package app.ads.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzyz;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventDispatcher extends DeprecatedStub implements CloseCallback, EventListener3, AdOverlayListener, InteractionListener, StatusCallback, ResultCallback9 {

    /**
     * Each slot holds at most one listener; a setter replaces the previous one rather than adding
     * to it.
     */
    private final AtomicReference<DeprecatedStub> adListenerRef = new AtomicReference<>();
    private final AtomicReference<AdEventListener> impressionListenerRef = new AtomicReference<>();
    private final AtomicReference<AdEventListener3> cueListenerRef = new AtomicReference<>();
    private final AtomicReference<AdEventListener5> bannerListenerRef = new AtomicReference<>();
    private final AtomicReference<RewardedSkuListenerProxy> appEventListenerRef = new AtomicReference<>();
    private final AtomicReference<RewardedAdCallback> videoListenerRef = new AtomicReference<>();
    private final AtomicReference<RewardedSkuListenerProxy> closeListenerRef = new AtomicReference<>();
    /**
     * Its dispatch runs in onResume2, before the banner and impression listeners hear of the
     * resume.
     */
    private final ListenerHolder sdkConfig;
    // When set, every event is forwarded to this dispatcher instead.
    private AdEventDispatcher delegate = null;

    public AdEventDispatcher(ListenerHolder config) {
        sdkConfig = config;
    }

    @Override
    public final void unsupportedOperation() {
        // The field is read once into a local, so the null check and the forward use the same
        // dispatcher even if accept replaces it meanwhile.
        DeprecatedStub delegate = this.delegate;
        if (delegate != null) {
            delegate.unsupportedOperation();
            return;
        }
        // With no delegate, only the listener in adListenerRef gets this call.
        ListenerRefs.dispatch(adListenerRef, DeprecatedStub::unsupportedOperation);
    }

    @Override
    public final void onPause2() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onPause2();
            return;
        }
        ListenerRefs.dispatch(impressionListenerRef, AdEventListener::onComplete);
    }

    @Override
    public final void onResume2() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onResume2();
            return;
        }
        // Order: holder first, then banner onAdClosed, then impression onResume.
        sdkConfig.dispatch();
        ListenerRefs.dispatch(bannerListenerRef, AdEventListener5::onAdClosed);
        ListenerRefs.dispatch(impressionListenerRef, AdEventListener::onResume);
    }

    @Override
    public final void accept(ResultCallback9 callback) {
        // Anything other than an AdEventDispatcher throws ClassCastException; passing null clears
        // delegation, so events go back to this instance's own slots.
        delegate = (AdEventDispatcher) callback;
    }

    @Override
    public final void onAppEvent(RemoteVersionSource info, String key, String value) {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAppEvent(info, key, value);
            return;
        }
        // One app event reaches four slots: the banner and impression actions get only info, while
        // the app-event and close actions also get key and value.
        ListenerRefs.dispatch(bannerListenerRef, new AppEventAction(info));
        ListenerRefs.dispatch(appEventListenerRef, new RemoteCallAction(info, key, value));
        ListenerRefs.dispatch(impressionListenerRef, new RewardEventAction(info));
        ListenerRefs.dispatch(closeListenerRef, new RemoteCallInvoker(info, key, value));
    }

    @Override
    public final void onStatusChanged(@NonNull zzyz DeviceAuthInternal) {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onStatusChanged(DeviceAuthInternal);
            return;
        }
        // Status changes go only to the cue listener.
        ListenerRefs.dispatch(cueListenerRef, new AdResponseDispatcher(DeviceAuthInternal));
    }

    public final void setVideoListener(RewardedAdCallback callback) {
        videoListenerRef.set(callback);
    }

    public final void setBannerListener(AdEventListener5 listener) {
        bannerListenerRef.set(listener);
    }

    public final void setAdListener(DeprecatedStub stub) {
        adListenerRef.set(stub);
    }

    @Deprecated
    public final void setImpressionListener(AdEventListener listener) {
        impressionListenerRef.set(listener);
    }

    public final void setCueListener(AdEventListener3 listener) {
        cueListenerRef.set(listener);
    }

    public final void setAppEventListener(RewardedSkuListenerProxy listener) {
        appEventListenerRef.set(listener);
    }

    @Deprecated
    public final void setCloseListener(RewardedSkuListenerProxy listener) {
        closeListenerRef.set(listener);
    }

    @Override
    public final void onClosed() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onClosed();
            return;
        }
        // onAdLoaded: the callback's only method without arguments.
        ListenerRefs.dispatch(videoListenerRef, RewardedAdCallback::onAdLoaded);
        // The impression listener is told after the video listener.
        ListenerRefs.dispatch(impressionListenerRef, AdEventListener::onStart);
    }

    @Override
    public final void dispatchEvent(zzym error) {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.dispatchEvent(error);
            return;
        }
        // The code is read once; the video listener then gets two calls, first with the whole
        // error object and then with just the code, and the impression listener gets the code.
        int errorCode = error.OooooOo;
        ListenerRefs.dispatch(videoListenerRef, new ResultNotifier(error));
        ListenerRefs.dispatch(videoListenerRef, new ErrorCodeAction(errorCode));
        ListenerRefs.dispatch(impressionListenerRef, new IntValueNotifier(errorCode));
    }

    @Override
    public final void onAdFailedToShow(zzym error) {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdFailedToShow(error);
            return;
        }
        // The banner listener gets two calls with the same error, RewardedEventSender first and
        // AdErrorNotifier second.
        ListenerRefs.dispatch(bannerListenerRef, new RewardedEventSender(error));
        ListenerRefs.dispatch(bannerListenerRef, new AdErrorNotifier(error));
    }

    @Override
    public final void onDestroy() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onDestroy();
            return;
        }
        // Order: banner onAdOpened, impression onEnd, then banner onAdImpression.
        ListenerRefs.dispatch(bannerListenerRef, AdEventListener5::onAdOpened);
        ListenerRefs.dispatch(impressionListenerRef, AdEventListener::onEnd);
        ListenerRefs.dispatch(bannerListenerRef, AdEventListener5::onAdImpression);
    }

    @Override
    public final void onStart() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onStart();
            return;
        }
        // onStart reaches the impression listener as its onPause, and onStop below reaches it as
        // onSkip.
        ListenerRefs.dispatch(impressionListenerRef, AdEventListener::onPause);
    }

    @Override
    public final void onStop() {
        AdEventDispatcher delegate = this.delegate;
        if (delegate != null) {
            delegate.onStop();
            return;
        }
        ListenerRefs.dispatch(impressionListenerRef, AdEventListener::onSkip);
    }

}
