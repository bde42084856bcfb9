package app.ads.internal;

import ads.nativead.NativeCustomTemplateAd;
import android.os.RemoteException;
import android.view.View;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class ViewabilityTracker implements NativeCustomTemplateAd.VideoView {
  private final INativeAdDelegate delegate;

  /**
   * A failed initialize is only logged, and the tracker is still created.
   */
  public ViewabilityTracker(INativeAdDelegate iNativeAdDelegate) {
    delegate = iNativeAdDelegate;
    try {
      iNativeAdDelegate.initialize();
    } catch (RemoteException e) {
      AdLogger.logException("", e);
    }
  }

  @Override
  public final void setView(View view) {
    try {
      delegate.setTrackedView(ObjectWrapperImpl.wrap(view));
    } catch (RemoteException e) {
      AdLogger.logException("", e);
    }
  }

  /**
   * Returns false both when tracking does not start and when the remote call fails.
   */
  @Override
  public final boolean start() {
    try {
      return delegate.startTracking();
    } catch (RemoteException e) {
      AdLogger.logException("", e);
      return false;
    }
  }
}
