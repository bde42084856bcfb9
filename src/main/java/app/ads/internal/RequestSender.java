/*
 * A callback that, once a Bundleable service arrives, reports the current screen using the stored
 * context, the app id and the context's package name.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

public final class RequestSender implements ResultCallback10 {
    private final Context context;
    private final String appId;

    @Override
    public final void onResult(Bundleable service) throws RemoteException {
        // The context is wrapped in an ObjectWrapper for the remote call; the package name is read
        // at the moment the callback runs.
        service.setCurrentScreen(ObjectWrapperImpl.wrap(context), appId, context.getPackageName());
    }

    public RequestSender(Context context, String str) {
        this.context = context;
        appId = str;
    }
}
