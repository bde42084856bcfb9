package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * Tells the request's load callback that the ad failed to load, with the error.
 */
public final class VideoFailureNotifier implements ResultCallback2<consentSetProvider> {
    private final zzym failure;

    public VideoFailureNotifier(zzym failure) {
        this.failure = failure;
    }

    @Override
    public final void onResult(consentSetProvider callback) throws RemoteException {
        callback.onAdFailedToLoad(this.failure);
    }
}
