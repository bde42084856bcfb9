package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallInvoker implements ResultCallback2 {
    private final RemoteVersionSource request;
    private final String packageName;
    private final String callerId;

    @Override
    public final void onResult(Object remoteService) throws RemoteException {
        ((RemoteService) remoteService).callService(request, packageName, callerId);
    }

    public RemoteCallInvoker(RemoteVersionSource request, String packageName, String callerId) {
        this.request = request;
        this.packageName = packageName;
        this.callerId = callerId;
    }
}
