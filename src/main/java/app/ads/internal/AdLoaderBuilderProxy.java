/*
 * Client-side binder proxy for a remote ad-loader builder. Each supported call packs its arguments
 * into a request parcel from obtainRequestParcel and sends it under a fixed transaction code
 * through the RemoteProxyBase helpers. Listener arguments travel as strong binder interfaces, and
 * option or size objects travel as parcelables, so the remote side holds callbacks it can invoke
 * later. getAdOptions is the only call here that reads a reply, which it turns into an
 * AdLoadCallback2. The other supported calls use codes 2, 5, 6, 8, 10 and 15 and return nothing to
 * the caller.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzyx;

/**
 * The descriptor passed to the base constructor names the remote interface these transactions are
 * addressed to.
 */
public final class AdLoaderBuilderProxy extends RemoteProxyBase implements AdManagerInterface {
    public AdLoaderBuilderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final AdLoadCallback2 getAdOptions() throws RemoteException {
        AdLoadCallback2 adLoader;
        // The returned binder is resolved as IAdLoader. A null binder gives null, a same-process
        // binder its local object, and any other an AdLoaderProxy wrapper.
        Parcel parcel = transactForReply(1, obtainRequestParcel());
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
            adLoader = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
            if (queryLocalInterface instanceof AdLoadCallback2) {
                adLoader = (AdLoadCallback2) queryLocalInterface;
            } else {
                adLoader = new AdLoaderProxy(readStrongBinder);
            }
        }
        // The parcel is recycled only after the binder has been read out, because the returned
        // object holds the binder and not the parcel.
        parcel.recycle();
        return adLoader;
    }

    // Not supported by this proxy.
    @Override
    public final void setAdClickListener(AdServiceCallback2 adServiceCallback2) throws RemoteException {
        throw null;
    }

    @Override
    public final void loadAdWithSize(PublisherAdViewLoadedListener publisherAdViewLoadedListener, zzyx zzyxVar) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // A parcel is read back in write order, so the listener must come before the size.
        // Swapping these writes would misalign what the remote side reads.
        ParcelUtils.writeStrongInterface(parcel, publisherAdViewLoadedListener);
        ParcelUtils.writeParcelable(parcel, zzyxVar);
        // Code 8 carries the listener and size written above.
        transactVoid(8, parcel);
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, adManagerAdViewOptions);
        transactVoid(15, parcel);
    }

    @Override
    public final void setOnAdLoadedListener(UnifiedNativeAdLoadedListener unifiedNativeAdLoadedListener) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, unifiedNativeAdLoadedListener);
        transactVoid(10, parcel);
    }

    // Not supported by this proxy.
    @Override
    public final void setAppEventCallback(ConnectingClient connectingClient) throws RemoteException {
        throw null;
    }

    @Override
    public final void addCustomAdLoader(String templateId, CustomTemplateAdLoadedListener customTemplateAdLoadedListener, CustomClickListener customClickListener) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The order is template id, then loaded listener, then click listener. A null templateId
        // is written as a null string.
        parcel.writeString(templateId);
        ParcelUtils.writeStrongInterface(parcel, customTemplateAdLoadedListener);
        ParcelUtils.writeStrongInterface(parcel, customClickListener);
        transactVoid(5, parcel);
    }

    // Not supported by this proxy.
    @Override
    public final void setNativeAdOptions(zzamv zzamvVar) throws RemoteException {
        throw null;
    }

    @Override
    public final void setAdLoaderOptions(zzagy zzagyVar) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Code 6 carries only the zzagy options parcelable.
        ParcelUtils.writeParcelable(parcel, zzagyVar);
        transactVoid(6, parcel);
    }

    // Not supported by this proxy.
    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
        throw null;
    }

    // Not supported by this proxy.
    @Override
    public final void setOnTouchListener(IOnAppInstallAdLoadedListener iOnAppInstallAdLoadedListener) throws RemoteException {
        throw null;
    }

    // Not supported by this proxy.
    @Override
    public final void setOnAdFailedListener(CustomEventListener customEventListener) throws RemoteException {
        throw null;
    }

    @Override
    public final void setAdErrorListener(AdLoadFailureCallback adLoadFailureCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Code 2 registers the failure callback as a strong binder so the remote side can call it
        // back.
        ParcelUtils.writeStrongInterface(parcel, adLoadFailureCallback);
        transactVoid(2, parcel);
    }
}
