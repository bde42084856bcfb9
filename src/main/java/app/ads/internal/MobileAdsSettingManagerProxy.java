/*
 * Client-side proxy for the settings manager: each method obtains a request parcel, writes its
 * arguments in the order the stub reads them, and sends a fixed transaction code. Setters go
 * through transactVoid, while the getters use transactForReply, read one value from the returned
 * parcel and recycle it before returning. Codes and argument order must stay in step with
 * MobileAdsSettingManagerStub, because the stub decodes purely by position.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzamj;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy
        extends RemoteProxyBase
        implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void openAdInspector() throws RemoteException {
        transactVoid(15, obtainRequestParcel());
    }

    @Override
    public final void initialize() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }

    @Override
    public final String getVersionString() throws RemoteException {
        // The reply parcel comes back to this method, which reads it and then recycles it.
        Parcel parcel = transactForReply(9, obtainRequestParcel());
        String version = parcel.readString();
        parcel.recycle();
        return version;
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        Parcel parcel = transactForReply(8, obtainRequestParcel());
        // ParcelUtils.readBoolean mirrors the stub's ParcelUtils.writeBoolean for code 8.
        boolean muted = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return muted;
    }

    @Override
    public final List<zzamj> getAdapterStatusList() throws RemoteException {
        Parcel parcel = transactForReply(13, obtainRequestParcel());
        // createTypedArrayList pairs with the stub's writeTypedList, and the list is fully built
        // before the parcel is recycled.
        ArrayList<zzamj> list = parcel.createTypedArrayList(zzamj.CREATOR);
        parcel.recycle();
        return list;
    }

    @Override
    public final void setAppId(final String appId) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(appId);
        transactVoid(10, parcel);
    }

    @Override
    public final void setAppEventListener(final IInitializationCallback initializationCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Sent as a strong binder under code 12; the stub rebuilds it with
        // InitializationCallbackStub.asInterface.
        ParcelUtils.writeStrongInterface(parcel, initializationCallback);
        transactVoid(12, parcel);
    }

    @Override
    public final void openDebugMenu(final String appId, final ObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The app id is never sent; the service always receives null.
        parcel.writeString(null);
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        transactVoid(6, parcel);
    }

    @Override
    public final void setAdInstanceListener(final ObjectWrapper listenerWrapper, final String instanceId) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The binder goes first and the instance id second, because the stub reads code 5 in
        // exactly this order; swapping them would misparse the call.
        ParcelUtils.writeStrongInterface(parcel, listenerWrapper);
        parcel.writeString(instanceId);
        transactVoid(5, parcel);
    }

    @Override
    public final void setAppVolume(final float appVolume) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Code 2 carries a single float; getAppVolume reads the value back through code 7.
        parcel.writeFloat(appVolume);
        transactVoid(2, parcel);
    }

    @Override
    public final void setRequestConfiguration(final zzads adsParcelable) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Code 14; the stub decodes it with ParcelUtils.readParcelable and zzads.CREATOR.
        ParcelUtils.writeParcelable(parcel, adsParcelable);
        transactVoid(14, parcel);
    }

    @Override
    public final void setInspectorClosedListener(final AdInspectorClosedListener adInspectorClosedListener) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // For code 16 the stub turns a null binder back into a null listener, and otherwise
        // prefers an in-process instance over a new AdInspectorClosedListenerProxy.
        ParcelUtils.writeStrongInterface(parcel, adInspectorClosedListener);
        transactVoid(16, parcel);
    }

    @Override
    public final void setInitializationListener(final ServiceInterface serviceInterface) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, serviceInterface);
        // Code 11; on the receiving side the binder is rebuilt with
        // AdapterCreatorStub.asInterface.
        transactVoid(11, parcel);
    }

    @Override
    public final void setAppMuted(final boolean appMuted) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Written through ParcelUtils so the encoding matches the stub's ParcelUtils.readBoolean.
        ParcelUtils.writeBoolean(parcel, appMuted);
        transactVoid(4, parcel);
    }

    @Override
    public final float getAppVolume() throws RemoteException {
        Parcel parcel = transactForReply(7, obtainRequestParcel());
        float appVolume = parcel.readFloat();
        parcel.recycle();
        return appVolume;
    }

    @Override
    public final void setTestDeviceId(final String testDeviceId) throws RemoteException {
        // Not available through this proxy; always fails with a NullPointerException.
        throw null;
    }
}
