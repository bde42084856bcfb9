/*
 * Binder stub that answers whether banner rendering should wait. It unwraps the Runnable passed
 * across the binder and asks the delegate.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import ads.nativead.BannerRenderDelegate;

/**
 * Forwards banner rendering delay queries to a {@link BannerRenderDelegate}.
 */
public final class BannerDelegate extends ShouldDelayBannerRenderingListenerStub {


  private final BannerRenderDelegate renderDelegate;

  public BannerDelegate(BannerRenderDelegate renderDelegate) {
    this.renderDelegate = renderDelegate;
  }

  @Override
  public final boolean shouldDelayBannerRendering(ObjectWrapper wrappedRunnable) throws RemoteException {
    // The cast expects the wrapper to hold a Runnable; any other object throws ClassCastException.
    return renderDelegate.shouldDelayBannerRendering(
        (Runnable) ObjectWrapperImpl.unwrap(wrappedRunnable));
  }
}
