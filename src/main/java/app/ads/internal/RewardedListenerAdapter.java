package app.ads.internal;

import android.os.RemoteException;

import app.client.mediation.ExtendedMediationAdapter;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzym;

/**
 * The mediation listener MediationAdapterWrapper.loadAd puts in front of the rewarded-video listener
 * (AdEventListener2): each event it gets from the rewarded load goes on with the adapter attached.
 * A failure arrives three times (MediationListenerAdapter: error parcel, code with message, code);
 * only the code is passed on, once. Events the rewarded-video listener has no slot for are dropped.
 */
public final class RewardedListenerAdapter extends MediationAdapterListenerStub {
    private final ObjectWrapper adapter;
    private final AdEventListener2 callback;

    public RewardedListenerAdapter(ExtendedMediationAdapter adapter, AdEventListener2 callback) {
        this.adapter = ObjectWrapperImpl.wrap(adapter);
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() throws RemoteException {
        callback.onAdLoaded(adapter);
    }

    // Chosen: a failure without a code is reported as code 0 (internal error).
    @Override
    public void onAdFailedToLoad() throws RemoteException {
        callback.onAdFailedToLoad(adapter, 0);
    }

    @Override
    public void onErrorCode(int code) throws RemoteException {
        callback.onAdFailedToLoad(adapter, code);
    }

    @Override
    public void onAdOpened() throws RemoteException {
        callback.onAdOpened(adapter);
    }

    @Override
    public void onAdClosed() throws RemoteException {
        callback.onAdClosed(adapter);
    }

    @Override
    public void onAdClicked() throws RemoteException {
        callback.onAdClicked(adapter);
    }

    @Override
    public void onAdImpressionEvent() throws RemoteException {
        callback.onAdImpression(adapter);
    }

    @Override
    public void onVideoStarted() throws RemoteException {
        callback.onVideoStarted(adapter);
    }

    @Override
    public void onVideoEnded() throws RemoteException {
        callback.onVideoCompleted(adapter);
    }

    @Override
    public void onAdResultReady(zzaxe reward) throws RemoteException {
        callback.onRewarded(adapter, reward);
    }

    // Chosen, as AdapterListenerWrapper: onAdCompleted is the left-application slot.
    @Override
    public void onAdCompleted() throws RemoteException {
        callback.onAdLeftApplication(adapter);
    }

    @Override
    public void onAdStatus(int status) {
    }

    @Override
    public void onAppEvent(String name, String data) {
    }

    @Override
    public void onRewardItem(RewardItem rewardItem) {
    }

    @Override
    public void onAdRequestInfo(zzym info) {
    }

    @Override
    public void onAdClosedEvent() {
    }

    @Override
    public void onAdClickedEvent() {
    }

    @Override
    public void onAdCustomClick(String value) {
    }

    @Override
    public void onAdResultChanged(zzym info) {
    }

    @Override
    public void onAdFetched(INativeAdDelegate nativeAd, String value) {
    }

    @Override
    public void onWillLeave(int code, String message) {
    }

    // AdEventForwarder's seven calls: this listener has no such events, so they do nothing.

    @Override
    public void onAdStarted() {
    }

    @Override
    public void getAdUnitId() {
    }

    @Override
    public void onAdPaused() {
    }

    @Override
    public void onAdResumed() {
    }

    @Override
    public void onAdDismissedFullScreen() {
    }

    @Override
    public void onAdFailedToShow(zzym error) {
    }

    @Override
    public void onAdFailedToShowWithMessage(String message) {
    }
}
