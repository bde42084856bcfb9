package app.ads.internal;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzavf;
import com.google.android.gms.internal.ads.zzbak;

import app.dynamic.fragment.ObjectWrapper;

import java.util.List;

/**
 * Declares a binder interface for ad click and impression signals. Callers pass URI lists and
 * wrapped objects, and two of the calls return results through a UriListCallback. Every call can
 * throw RemoteException across the process boundary.
 */
public interface ClickUriService extends IInterface {
    void getClickSignals(List<Uri> uris, ObjectWrapper str, UriListCallback iUriListCallback) throws RemoteException;

    void getClickSignalsForUris(List<Uri> list, ObjectWrapper obj, UriListCallback iUriListCallback) throws RemoteException;

    void getQueryInfo(ObjectWrapper obj) throws RemoteException;

    void initialize(ObjectWrapper objectWrapper) throws RemoteException;

    void reportClick(zzavf event) throws RemoteException;

    void reportImpression(ObjectWrapper obj, zzbak session, RemoteLogger interceptor) throws RemoteException;
}
