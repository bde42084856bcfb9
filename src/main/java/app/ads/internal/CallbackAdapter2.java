/*
 * Adapts a result callback so that each result, cast to SignalCallbacks, is handed the stored
 * app-open ad delegate.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class CallbackAdapter2 implements ResultCallback2 {
    private final AppOpenAdInterface delegate;

    public CallbackAdapter2(AppOpenAdInterface delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(Object result) throws RemoteException {
        AppOpenAdInterface appOpenAd = this.delegate;
        // A result of any other type throws ClassCastException.
        SignalCallbacks listener = (SignalCallbacks) result;
        listener.onResponse(appOpenAd);
    }
}
