package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.client.AdCallbacks;

public final class ClosedCallbackAdapter extends ClientImpl {

    @Nullable
    private final AdCallbacks.Callback callback;

    public ClosedCallbackAdapter(@Nullable AdCallbacks.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() throws RemoteException {
        // With a null callback, onComplete does nothing. The field is read once into a local.
        AdCallbacks.Callback callback2 = this.callback;
        if (callback2 != null) {
            callback2.onComplete();
        }
    }
}
