package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzym;

/**
 * The mediation adapter listener across a binder (IMediationAdapterListener): what
 * MediationAdapterListenerStub serves and MediationAdapterListenerProxy sends.
 */
public interface AdListener2 extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad() throws RemoteException;

    void onAdStatus(int i) throws RemoteException;

    void onAdResultReady(zzaxe result) throws RemoteException;

    void onErrorCode(int i) throws RemoteException;

    void onAppEvent(String first, String second) throws RemoteException;

    void onRewardItem(RewardItem rewardItem) throws RemoteException;

    void onAdRequestInfo(zzym info) throws RemoteException;

    void onAdClosedEvent() throws RemoteException;

    void onAdImpressionEvent() throws RemoteException;

    void onAdClickedEvent() throws RemoteException;

    void onAdCompleted() throws RemoteException;

    void onAdCustomClick(String value) throws RemoteException;

    void onAdResultChanged(zzym info) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdFetched(INativeAdDelegate iNativeAdDelegate, String value) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onWillLeave(int i, String value) throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onVideoStarted() throws RemoteException;

    void onVideoEnded() throws RemoteException;

    // The seven members below are what AdEventForwarder sends; their codes (25-31) are chosen.
    void onAdStarted() throws RemoteException;

    void getAdUnitId() throws RemoteException;

    void onAdPaused() throws RemoteException;

    void onAdResumed() throws RemoteException;

    void onAdDismissedFullScreen() throws RemoteException;

    void onAdFailedToShow(zzym error) throws RemoteException;

    void onAdFailedToShowWithMessage(String message) throws RemoteException;
}
