/*
 * Declares a Binder interface, since it extends IInterface, for setting up an ad loader. Callers
 * register click, app-event, error, loaded, custom-template and failure listeners on it, along
 * with native, loader and view options. Every method may throw RemoteException, so each caller
 * must be ready for a failed cross-process call.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzyx;

public interface AdManagerInterface extends IInterface{
    void setAdClickListener(AdServiceCallback2 adClickListener) throws RemoteException;

    void setAppEventCallback(ConnectingClient appEventListener) throws RemoteException;

    void setAdErrorListener(AdLoadFailureCallback adErrorListener) throws RemoteException;

    /**
     * This is the only member that hands a value back to the caller; every other method only takes
     * values in.
     */
    AdLoadCallback2 getAdOptions() throws RemoteException;

    void setNativeAdOptions(zzamv mNativeAdOptions) throws RemoteException;

    void setAdLoaderOptions(zzagy adLoaderOptions) throws RemoteException;

    /**
     * Unlike the single-argument setters, this passes a listener and a zzyx together in one call.
     */
    void loadAdWithSize(PublisherAdViewLoadedListener listener, zzyx adSize) throws RemoteException;

    void setOnAdLoadedListener(UnifiedNativeAdLoadedListener onAdLoadedListener) throws RemoteException;

    /**
     * Only customClickListener is marked nullable; customAdLoadId and customAdLoader carry no such
     * annotation.
     */
    void addCustomAdLoader(String customAdLoadId, CustomTemplateAdLoadedListener customAdLoader, @Nullable CustomClickListener customClickListener) throws RemoteException;

    void setOnAdFailedListener(CustomEventListener onAdFailedListener) throws RemoteException;

    void setOnTouchListener(IOnAppInstallAdLoadedListener onTouchListener) throws RemoteException;

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException;

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException;

}
