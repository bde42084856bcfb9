package app.ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

/**
 * Receiving side of the HTTP assets cache's answer (the AssetsCallback that AdLoadTask hands
 * HttpAssetsCacheProxy.fetch): the answer completes the task's future.
 * Chosen: the descriptor, the codes and their payloads (1: the cached assets as a file descriptor,
 * as the ad request service streams its answer; 2: a failure message); no sender is in the tree.
 */
public final class AssetsFetchCallback extends InterfaceBinderBase implements AssetsCallback {
    public final AdLoadTask task;
    private final SettableFuture<ParcelFileDescriptor> future;

    public AssetsFetchCallback(AdLoadTask task, SettableFuture future) {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        this.task = task;
        this.future = future;
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                future.setValue(ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR));
                break;
            case 2:
                future.setException(new RemoteException(data.readString()));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
