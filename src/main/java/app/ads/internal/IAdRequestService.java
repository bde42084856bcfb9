package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzawc;

/**
 * The ad request service (com.google.android.gms.ads.internal.request.IAdRequestService): each call
 * answers through the streaming-response callback. Codes: 4 getSignals, 5 getUrlAndCacheKey,
 * 6 fetchAdResponse, 7 removeCacheUrl.
 */
public interface IAdRequestService extends IInterface {
    void getSignals(zzawc request, FileDescriptorCallback callback) throws RemoteException;

    void getUrlAndCacheKey(zzawc request, FileDescriptorCallback callback) throws RemoteException;

    void fetchAdResponse(zzawc request, FileDescriptorCallback callback) throws RemoteException;

    void removeCacheUrl(String cacheKey, FileDescriptorCallback callback) throws RemoteException;
}
