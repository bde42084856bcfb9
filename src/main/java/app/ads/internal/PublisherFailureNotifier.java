package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * Tells the full-screen content callback that the ad failed to show, with the error.
 */
public final class PublisherFailureNotifier implements ResultCallback2<FullScreenContentCallback> {
    private final zzym failure;

    public PublisherFailureNotifier(zzym failure) {
        this.failure = failure;
    }

    @Override
    public final void onResult(FullScreenContentCallback callback) throws RemoteException {
        callback.onAdFailedToShowFullScreenContent(this.failure);
    }
}
