/*
 * Runnable that passes the held view, the event name "surfaceDestroyed" and an empty argument
 * array to a static zzbdf method.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbdf;

public final class SurfaceDestroyedNotifier implements Runnable {
  public final zzbdf view;

  public SurfaceDestroyedNotifier(zzbdf zzbdf) {
    view = zzbdf;
  }

  @Override
  public final void run() {
    zzbdf.OooOO0o(view, "surfaceDestroyed", new String[0]);
  }
}
