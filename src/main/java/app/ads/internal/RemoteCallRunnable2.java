package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallRunnable2 implements Runnable {
    public final RemoteAdService target;

    @Override
    public final void run() {
        try {
            RemoteAdService.getRemote(this.target).callRemote();
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
        }
    }

    public RemoteCallRunnable2(RemoteAdService remoteAdService) {
        this.target = remoteAdService;
    }
}
