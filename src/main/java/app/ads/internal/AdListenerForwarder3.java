package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzym;

public class AdListenerForwarder3 extends MediationAdapterListenerStub {
    private final ClickListenerBroadcaster clickListener;
    private final LifecycleNotifier lifecycleNotifier;
    private final OverlayEventBroadcaster eventDispatcher;
    private final VideoNotifier videoNotifier;
    private final EventBroadcaster eventBroadcaster;
    private final ListenerSetBroadcaster listenerSetBroadcaster;
    private final LifecycleBroadcaster lifecycleBroadcaster;
    private final VisibilityNotifier visibilityNotifier;
    private final AdEventBroadcaster3 adEventBroadcaster;

    
    public AdListenerForwarder3(ClickListenerBroadcaster clickListenerBroadcaster, LifecycleNotifier lifecycleNotifier, OverlayEventBroadcaster eventDispatcher, VideoNotifier videoNotifier, EventBroadcaster eventBroadcaster, ListenerSetBroadcaster listenerSetBroadcaster, LifecycleBroadcaster lifecycleBroadcaster, VisibilityNotifier visibilityNotifier, AdEventBroadcaster3 adEventBroadcaster) {
        this.clickListener = clickListenerBroadcaster;
        this.lifecycleNotifier = lifecycleNotifier;
        this.eventDispatcher = eventDispatcher;
        this.videoNotifier = videoNotifier;
        this.eventBroadcaster = eventBroadcaster;
        this.listenerSetBroadcaster = listenerSetBroadcaster;
        this.lifecycleBroadcaster = lifecycleBroadcaster;
        this.visibilityNotifier = visibilityNotifier;
        this.adEventBroadcaster = adEventBroadcaster;
    }

    @Override
    public final void onAdClicked() {
        this.clickListener.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        this.listenerSetBroadcaster.onRequestedOrientation(4);
    }

    @Override
    public final void onAdOpened() {
        this.lifecycleBroadcaster.onPause();
    }

    @Override
    public void onAdClosed() {
        this.lifecycleBroadcaster.onStop();
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        this.lifecycleBroadcaster.onStart();
    }

    @Override
    @Deprecated
    public final void onAdFailedToLoadWithCode(int n) throws RemoteException {
        this.onAdFailedToLoad(new zzym(n, "", "undefined", null, null));
    }

    @Override
    public void onAdLeftApplication() {
        this.lifecycleBroadcaster.onResume();
    }

    @Override
    public final void onEvent(String name, String value) {
        this.eventBroadcaster.onEvent(name, value);
    }

    @Override
    public final void onAdFailedToLoadWithMessage(String message) {
        this.onAdFailedToLoad(new zzym(0, message, "undefined", null, null));
    }

    @Override 
    public final void onAdFailedToLoad(zzym error) {
        this.adEventBroadcaster.onAdError(AdErrorFactory.createError(8, null, error));
    }

    @Override
    public final void onVideoEnd() {
        this.eventDispatcher.notifyPlaybackEnd();
    }

    @Override
    public final void onVideoStart() {
        this.listenerSetBroadcaster.onShow();
        this.visibilityNotifier.notifyStart();
    }

    @Override
    public final void onVideoPlay() {
        this.videoNotifier.notifyPlay();
    }

    @Override
    public void onAppEvent() {
        this.lifecycleNotifier.notifyOnce();
        this.visibilityNotifier.notifyEvent();
    }

    @Override
    public void onIgnoredCallback() throws RemoteException { }

    @Override
    public void onRewardItem(RewardItem rewardItem) throws RemoteException { }

    @Override
    public final void onIgnoredCode(int i) {
    }

    @Override
    public final void onIgnoredError(zzym error) {
    }

    @Override
    public final void onListenerEvent(AppEventListener appEventListener, String value) {
    }

    @Override
    public final void onIgnoredCodeAndMessage(int i, String message) {
    }

    @Override
    public void onIgnoredData(zzaxe data) { }
}
