/*
 * Carries a surface listener and a surface as public fields. Running it has no effect.
 */
package app.ads.internal;

import android.view.Surface;

public final class SurfaceReadyRunnable implements Runnable {

  public final SurfaceListener listener;
  public final Surface surface;

  public SurfaceReadyRunnable(SurfaceListener surfaceListener, Surface surface) {
    this.listener = surfaceListener;
    this.surface = surface;
  }

  @Override
  public final void run() {
    // Intentionally does nothing.
  }
}
