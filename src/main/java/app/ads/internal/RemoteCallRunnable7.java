package app.ads.internal;

import android.os.RemoteException;

/**
 * Calls onAdCompleted on the owner's listener. A RemoteException is logged, not rethrown.
 */
public final class RemoteCallRunnable7 implements Runnable {
  public final LegacyAdapterListener owner;

  @Override
  public final void run() {
    try {
      LegacyAdapterListener.getListener(owner).onAdCompleted();
    } catch (RemoteException e) {
      Logger3
          .error("#007 Could not call remote method.", e);
    }
  }

  public RemoteCallRunnable7(LegacyAdapterListener service) {
    owner = service;
  }
}
