package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzyx;

/**
 * Only the failure callback is kept; every other setter here ignores its arguments.
 */
public final class AdLoaderImpl extends AdLoaderBase {
    private AdLoadFailureCallback callback;

    /**
     * Each call returns a new LiteAdManager bound to this loader, so listeners are never shared.
     */
    @Override
    public final AdLoadCallback2 createAdListener() throws RemoteException {
        return new LiteAdManager(this, null);
    }

    /**
     * Same as createAdListener but without the checked RemoteException in its signature.
     */
    public final AdLoadCallback2 newAdListener() {
        return new LiteAdManager(this, null);
    }

    /**
     * Static so failure dispatchers can read the callback; null until setCallback runs.
     */
    public static AdLoadFailureCallback getCallback(AdLoaderImpl adLoaderImpl) {
        return adLoaderImpl.callback;
    }

    /**
     * Overwrites any previous callback; null makes later failure dispatches skip notification.
     */
    @Override
    public final void setCallback(AdLoadFailureCallback adLoadFailureCallback) throws RemoteException {
        this.callback = adLoadFailureCallback;
    }

    @Override
    public final void setAdMapperListener(AdServiceCallback2 listener) throws RemoteException {
    }

    @Override
    public final void setPublisherViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setMediaListener(UnifiedNativeAdLoadedListener listener) throws RemoteException {
    }

    @Override
    public final void setImageListener(CustomEventListener listener) throws RemoteException {
    }

    @Override
    public final void setVideoListener(IOnAppInstallAdLoadedListener listener) throws RemoteException {
    }

    @Override
    public final void setRequestParams(PublisherAdViewLoadedListener publisherAdViewLoadedListener, zzyx params) throws RemoteException {
    }

    @Override
    public final void setAdManagerViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setPublisherListener(ConnectingClient client) throws RemoteException {
    }

    @Override
    public final void setNativeAdOptions(zzamv options) throws RemoteException {
    }

    @Override
    public final void setNativeContentOptions(zzagy options) throws RemoteException {
    }

    @Override
    public final void addCustomListener(String string, CustomTemplateAdLoadedListener customTemplateAdLoadedListener, @Nullable CustomClickListener customClickListener) throws RemoteException {
    }
}
