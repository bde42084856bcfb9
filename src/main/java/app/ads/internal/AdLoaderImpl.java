/*
 * Ad loader that keeps a single piece of state, the failure callback. getAdOptions and
 * newAdListener each return a new LiteAdManager bound to this loader. Every other setter ignores
 * its argument, and the load and add methods have empty bodies. The stored callback is read
 * through the static getCallback, which AdLoadFailureDispatcher uses to report failures.
 */
package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzyx;

public final class AdLoaderImpl extends AdLoaderBase {
    /**
     * This stays null until setAdErrorListener is called, so readers must null-check it.
     */
    private AdLoadFailureCallback callback;

    @Override
    public final AdLoadCallback2 getAdOptions() throws RemoteException {
        // Each call builds a new LiteAdManager with a null second argument. No instance is reused.
        return new LiteAdManager(this, null);
    }

    public final AdLoadCallback2 newAdListener() {
        return new LiteAdManager(this, null);
    }

    /**
     * This returns null when no error listener has been set.
     */
    public static AdLoadFailureCallback getCallback(AdLoaderImpl adLoaderImpl) {
        return adLoaderImpl.callback;
    }

    @Override
    public final void setAdErrorListener(AdLoadFailureCallback adLoadFailureCallback) throws RemoteException {
        // This replaces any earlier callback. Passing null turns off failure reporting.
        this.callback = adLoadFailureCallback;
    }

    @Override
    public final void setAdClickListener(AdServiceCallback2 listener) throws RemoteException {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setOnAdLoadedListener(UnifiedNativeAdLoadedListener listener) throws RemoteException {
    }

    @Override
    public final void setOnAdFailedListener(CustomEventListener listener) throws RemoteException {
    }

    @Override
    public final void setOnTouchListener(IOnAppInstallAdLoadedListener listener) throws RemoteException {
    }

    @Override
    public final void loadAdWithSize(PublisherAdViewLoadedListener publisherAdViewLoadedListener, zzyx params) throws RemoteException {
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setAppEventCallback(ConnectingClient client) throws RemoteException {
    }

    @Override
    public final void setNativeAdOptions(zzamv options) throws RemoteException {
    }

    @Override
    public final void setAdLoaderOptions(zzagy options) throws RemoteException {
    }

    @Override
    public final void addCustomAdLoader(String string, CustomTemplateAdLoadedListener customTemplateAdLoadedListener, @Nullable CustomClickListener customClickListener) throws RemoteException {
    }
}
