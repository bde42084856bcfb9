package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallRunnable4 implements Runnable {
    public final RemoteAdService host;

    @Override
    public final void run() {
        // A failed remote call is logged, not rethrown, so run() always returns normally.
        try {
            RemoteAdService service = host;
            RemoteAdService.getService(service).getInfo();
        } catch (RemoteException exception) {
            Logger3.error("#007 Could not call remote method.", exception);
        }
    }

    public RemoteCallRunnable4(RemoteAdService host) {
        this.host = host;
    }
}
