/*
 * Receives mediation adapter callbacks and passes each one on to one of nine injected
 * broadcasters, so one adapter listener drives click, lifecycle, overlay, video, app-event,
 * visibility and failure notifications. All lifecycle-style callbacks go to the same
 * LifecycleBroadcaster. Error-style callbacks are routed through onAdRequestInfo into a single
 * onAdFailed call. A few callbacks notify two broadcasters in a fixed order, and many are accepted
 * and dropped. The forwarder holds no state beyond the references set in the constructor.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzym;

public class AdListenerForwarder3 extends MediationAdapterListenerStub {
    private final ClickListenerBroadcaster clickListener;
    private final LifecycleNotifier lifecycleNotifier;
    private final OverlayEventBroadcaster eventDispatcher;
    private final EventListenerCollection videoNotifier;
    private final EventBroadcaster eventBroadcaster;
    private final ListenerSetBroadcaster listenerSetBroadcaster;
    private final LifecycleBroadcaster lifecycleBroadcaster;
    private final SetSource visibilityNotifier;
    private final AdEventBroadcaster3 adEventBroadcaster;

    
    /**
     * Each collaborator is stored as given and none is checked, so a null argument only shows up
     * as a NullPointerException when the matching callback fires.
     */
    public AdListenerForwarder3(ClickListenerBroadcaster clickListenerBroadcaster, LifecycleNotifier lifecycleNotifier, OverlayEventBroadcaster eventDispatcher, EventListenerCollection videoNotifier, EventBroadcaster eventBroadcaster, ListenerSetBroadcaster listenerSetBroadcaster, LifecycleBroadcaster lifecycleBroadcaster, SetSource visibilityNotifier, AdEventBroadcaster3 adEventBroadcaster) {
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
    public final void onAdImpressionEvent() {
        // An impression is reported as onRequestedOrientation with the argument 4.
        this.listenerSetBroadcaster.onRequestedOrientation(4);
    }

    @Override
    public final void onAdOpened() {
        // The lifecycle callbacks map opened to onPause, closed to onStop, loaded to onStart and
        // completed to onResume, all on the same broadcaster.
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
    public final void onErrorCode(int n) throws RemoteException {
        // The bare code is wrapped in a zzym with no message, the string "undefined" and no
        // further data, then takes the shared failure path; onErrorCode(3), for example, ends as
        // one onAdFailed call whose zzym carries 3.
        this.onAdRequestInfo(new zzym(n, "", "undefined", null, null));
    }

    @Override
    public void onAdCompleted() {
        this.lifecycleBroadcaster.onResume();
    }

    @Override
    public final void onAppEvent(String name, String value) {
        this.eventBroadcaster.onCustomEvent(name, value);
    }

    // Chosen: the stub's one String slot (21) is this forwarder's failure message.
    @Override
    public final void onAdCustomClick(String message) {
        this.onAdRequestInfo(new zzym(0, message, "undefined", null, null));
    }

    @Override 
    public final void onAdRequestInfo(zzym error) {
        // Every failure arrives here: the incoming zzym is passed to AdErrorFactory.createError
        // together with 8 and null, and the result goes to onAdFailed.
        this.adEventBroadcaster.onAdFailed(AdErrorFactory.createError(8, null, error));
    }

    @Override
    public final void onVideoEnded() {
        this.eventDispatcher.notifyPlaybackEnd();
    }

    @Override
    public final void onVideoStarted() {
        // Video start notifies two listeners in order, onShow and then notifyStart.
        this.listenerSetBroadcaster.onShow();
        this.visibilityNotifier.notifyStart();
    }

    // The close callbacks (EventListenerCollection) answer the stub's close-event slot (4).
    @Override
    public final void onAdClosedEvent() {
        this.videoNotifier.onClosed();
    }

    // Chosen: of the no-argument slots 2 and 6 left, 6 notifies and 2 is ignored.
    @Override
    public void onAdClickedEvent() {
        // notifyOnce on the lifecycle notifier runs before notifyEvent on the visibility notifier.
        this.lifecycleNotifier.notifyOnce();
        this.visibilityNotifier.notifyEvent();
    }

    @Override
    public void onAdFailedToLoad() throws RemoteException { }

    @Override
    public void onRewardItem(RewardItem rewardItem) throws RemoteException { }

    @Override
    public final void onAdStatus(int i) {
    }

    @Override
    public final void onAdResultChanged(zzym error) {
    }

    @Override
    public final void onAdFetched(INativeAdDelegate nativeAd, String value) {
    }

    @Override
    public final void onWillLeave(int i, String message) {
    }

    @Override
    public void onAdResultReady(zzaxe data) { }

    // AdEventForwarder's seven calls: this listener has no such events, so they do nothing.

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void getAdUnitId() {
    }

    @Override
    public final void onAdPaused() {
    }

    @Override
    public final void onAdResumed() {
    }

    @Override
    public final void onAdDismissedFullScreen() {
    }

    @Override
    public final void onAdFailedToShow(zzym error) {
    }

    @Override
    public final void onAdFailedToShowWithMessage(String message) {
    }
}
