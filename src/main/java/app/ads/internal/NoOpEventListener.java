/*
 * A NativeAdViewHolderDelegateStub whose destroy, setClickConfirmingView and trackView each return
 * at once. Code can hold and call it where a real delegate is expected, and nothing happens.
 */
package app.ads.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

public final class NoOpEventListener extends NativeAdViewHolderDelegateStub {
    @Override
    public final void destroy() throws RemoteException {
    }

    @Override
    public final void setClickConfirmingView(@Nullable ObjectWrapper objectWrapper) throws RemoteException {
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) {
    }
}
