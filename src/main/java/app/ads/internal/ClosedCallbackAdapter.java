/*
 * Relays the remote onAdMetadataChanged call to the callback's onComplete; with a null callback
 * the call does nothing.
 */
package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.request2.Callback;

public final class ClosedCallbackAdapter extends AdMetadataChangedListenerStub {

    @Nullable
    private final Callback callback;

    public ClosedCallbackAdapter(@Nullable Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        // The field is copied to a local before the null check and the call.
        Callback callback2 = this.callback;
        if (callback2 != null) {
            callback2.onComplete();
        }
    }
}
