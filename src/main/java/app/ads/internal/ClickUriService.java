package app.ads.internal;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzavf;
import com.google.android.gms.internal.ads.zzbak;

import app.dynamic.RemoteObjectHandle;

import java.util.List;

public interface ClickUriService extends IInterface {
    void getClickSignals(List<Uri> uris, RemoteObjectHandle str, UriListCallback iUriListCallback) throws RemoteException;

    void getClickSignalsForUris(List<Uri> list, RemoteObjectHandle obj, UriListCallback iUriListCallback) throws RemoteException;

    void getQueryInfo(RemoteObjectHandle obj) throws RemoteException;

    void initialize(RemoteObjectHandle objectWrapper) throws RemoteException;

    void reportClick(zzavf event) throws RemoteException;

    void reportImpression(RemoteObjectHandle obj, zzbak session, RemoteLogger interceptor) throws RemoteException;
}
