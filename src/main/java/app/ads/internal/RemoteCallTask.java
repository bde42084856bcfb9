package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
    public final RemoteAdService remoteAdService;

    public RemoteCallTask(RemoteAdService remoteAdService) {
        this.remoteAdService = remoteAdService;
    }

    @Override
    public final void run() {
        // A RemoteException is logged rather than rethrown, so that failure never leaves run().
        try {
            RemoteAdService.getRemoteListener(this.remoteAdService).notifyEvent();
        } catch (RemoteException e) {
            Logger3.warn("#007 Could not call remote method.", e);
        }
    }
}
