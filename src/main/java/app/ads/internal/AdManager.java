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

/**
 * Remote ad manager interface. Every method can throw RemoteException when the binder call fails.
 */
public interface AdManager extends IInterface {
    ObjectWrapper getAdFrame() throws RemoteException;

    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    zzyx getVideoController() throws RemoteException;

    ResponseInfo getAppEventListener() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    String getResponseId() throws RemoteException;

    boolean isLoading() throws RemoteException;

    AdLoadFailureCallback getAdListener() throws RemoteException;

    AdLoaderListener getAdLoaderListener() throws RemoteException;

    AdMetadata getInAppListener() throws RemoteException;

    void setVideoOptions(zzzd zzzd) throws RemoteException;

    void setAdListener(@Nullable AdListener adListener) throws RemoteException;

    void setAppEventListener(@Nullable AdEventListener adEventListener) throws RemoteException;

    boolean isReady() throws RemoteException;

    void loadAd(RemoteInterface remoteInterface, String str) throws RemoteException;

    void setAdFrame(ObjectWrapper objectWrapper) throws RemoteException;

    void setImmersiveMode(boolean z) throws RemoteException;

    void setAdClickListener(ClientFailureTask clientFailureTask) throws RemoteException;

    void setAdMetadataListener(ConnectingClient connectingClient) throws RemoteException;

    void setInAppPurchaseListener(@Nullable AdMetadata adMetadata) throws RemoteException;

    void setRewardListener(@Nullable zzady zzady) throws RemoteException;

    /**
     * Unlike loadAd, reports a boolean result to the caller.
     */
    boolean loadAdRequest(zzys zzys) throws RemoteException;

    void setRenderListener(IAdBinder iAdBinder) throws RemoteException;

    void setManualImpressions(boolean z) throws RemoteException;

    void setUserId(String str) throws RemoteException;

    void setCustomRenderedAdCallback(@Nullable CustomRenderedAdCallback customRenderedAdCallback)
            throws RemoteException;

    void setVideoController(zzyx zzyx) throws RemoteException;

    void setAdRequestListener(SignalCallbacks signalCallbacks) throws RemoteException;

    void setAdSizesListener(@Nullable InitializationListener initializationListener)
            throws RemoteException;

    void setAdErrorListener(@Nullable AdLoadFailureCallback adLoadFailureCallback)
            throws RemoteException;

    void loadAdWithListener(zzys zzys, consentSetProvider consentSetProvider)
            throws RemoteException;

    void setAdCallback(AdEventListener3 adEventListener2) throws RemoteException;

    void setAdUnitId(String adUnitId) throws RemoteException;

    void setNativeAdOptions(@Nullable zzacn zzacn) throws RemoteException;

    /**
     * Getters returning String or Bundle come straight from the remote side.
     */
    String getMediationAdapterClassName() throws RemoteException;

    void show() throws RemoteException;

    void showAd() throws RemoteException;

    Bundle getExtras() throws RemoteException;
}
