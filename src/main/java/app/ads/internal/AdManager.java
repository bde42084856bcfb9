/*
 * Declares the operations of a remote ad manager that are carried across a binder, so every method
 * can throw RemoteException. They cover the ad's lifecycle (load, show, pause, resume, destroy),
 * its frame and size, registration of listeners and callbacks, and queries for load state, ids and
 * response details. The trailing numbers pair each method with its transaction code. Several
 * settings come in set/get pairs under separate codes, such as frame (1 and 44), size (13 and 12),
 * ad listener (7 and 33) and app event listener (8 and 32).
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

public interface AdManager extends IInterface {
    // The names follow AdManagerProxy, one per transaction code (codes in the comments; the
    // methods the proxy does not send have none).
    ObjectWrapper getAdFrame() throws RemoteException; // 1

    void show() throws RemoteException; // 2

    /**
     * Unlike loadAd(RemoteInterface, String), reports a boolean result to the caller.
     */
    boolean loadAd(zzys request) throws RemoteException; // 4

    void destroy() throws RemoteException; // 5

    void showAd() throws RemoteException; // 6

    /**
     * Null is allowed by the annotation. The matching read side is getAdListener under code 33.
     */
    void setAdListener(@Nullable AdLoadFailureCallback adListener) throws RemoteException; // 7

    void setAppEventListener(@Nullable AdMetadata appEventListener) throws RemoteException; // 8

    void pause() throws RemoteException; // 11

    zzyx getAdSize() throws RemoteException; // 12

    /**
     * The size type written here is the same one getAdSize returns under code 12.
     */
    void setAdSize(zzyx adSize) throws RemoteException; // 13

    void setAdClickCallback(AdClickCallback adClickCallback) throws RemoteException; // 20

    void setImmersiveMode(boolean immersiveMode) throws RemoteException; // 22

    boolean isLoading() throws RemoteException; // 23

    VideoController getVideoController() throws RemoteException; // 26

    void setMediationInfo(@Nullable zzady mediationInfo) throws RemoteException; // 29

    String getAdUnitId() throws RemoteException; // 31

    AdMetadata getAppEventListener() throws RemoteException; // 32

    AdLoadFailureCallback getAdListener() throws RemoteException; // 33

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException; // 34

    void setAdOptions(zzzd adOptions) throws RemoteException; // 39

    void setAdRequestListener(SignalCallbacks signalCallbacks) throws RemoteException; // 40

    ResponseInfo getResponseInfo() throws RemoteException; // 41

    void setRewardListener(AdEventListener3 listener) throws RemoteException; // 42

    /**
     * This third load variant sends the request together with a consent-set provider under code
     * 43.
     */
    void loadAdWithCallback(zzys request, consentSetProvider consentSetProvider)
            throws RemoteException; // 43

    void setAdFrame(ObjectWrapper adFrame) throws RemoteException; // 44

    void setAdClickListener(AdServiceCallback2 adClickListener) throws RemoteException; // 45

    void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) throws RemoteException;

    boolean isReady() throws RemoteException;

    void resume() throws RemoteException;

    /**
     * This overload takes a remote interface and an ad unit id instead of a request, and it
     * returns nothing.
     */
    void loadAd(RemoteInterface remoteInterface, String adUnitId) throws RemoteException;

    void setAdMetadataListener(ConnectingClient adMetadataListener) throws RemoteException;

    void setAdRequestCallback(ClientFailureTask adRequestCallback) throws RemoteException;

    void setUserId(String userId) throws RemoteException;

    void setCustomRenderedAdCallback(@Nullable CustomRenderedAdCallback customRenderedAdCallback)
            throws RemoteException;

    void setVideoOptions(IAdBinder videoOptions) throws RemoteException;

    void setCorrelator(AdEventListener correlator) throws RemoteException;

    void setAdUnitId(String adUnitId) throws RemoteException;

    void setNativeAdOptions(@Nullable zzacn nativeAdOptions) throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    String getResponseId() throws RemoteException;

    /**
     * The extras come back as a Bundle rather than as a typed value.
     */
    Bundle getExtras() throws RemoteException;
}
