/*
 * Adapts an INativeAdDelegate to NativeCustomTemplateAd.VideoView by forwarding each call over
 * binder. Construction immediately calls recordClick on the delegate. setView wraps the view for
 * setMediaViewWrapper, and start returns getOverrideClickHandling. Each remote call catches
 * RemoteException and logs it, so a failing delegate does not throw to the caller.
 */
package app.ads.internal;

import ads.nativead.NativeCustomTemplateAd;
import android.os.RemoteException;
import android.view.View;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class ViewabilityTracker implements NativeCustomTemplateAd.VideoView {
  private final INativeAdDelegate delegate;

  public ViewabilityTracker(INativeAdDelegate iNativeAdDelegate) {
    delegate = iNativeAdDelegate;
    try {
      // chosen: slot 6 (recordClick), the one no-argument slot left for OmidSessionAdapter.initOmid; 13/14 as OverlayViewController
      iNativeAdDelegate.recordClick();
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
  }

  @Override
  public final void setView(View view) {
    try {
      delegate.setMediaViewWrapper(ObjectWrapperImpl.wrap(view));
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
  }

  @Override
  public final boolean start() {
    try {
      return delegate.getOverrideClickHandling();
    } catch (RemoteException e) {
      Logger3.error("", e);
      // A failed call reports false. For example, a delegate whose process has died makes start
      // return false.
      return false;
    }
  }
}
