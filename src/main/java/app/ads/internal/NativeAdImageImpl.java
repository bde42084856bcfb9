/*
 * In-process image source that holds a drawable, uri, scale, width and height, all fixed at
 * construction. It serves them through the AdImageSourceStub methods, so it can be handed to
 * binder callers. getImageWrapper wraps the drawable in an ObjectWrapper, which NativeAdImage
 * unwraps back to a Drawable.
 */
package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class NativeAdImageImpl extends AdImageSourceStub {
  private final Drawable drawable;
  private final Uri uri;
  private final double scale;
  private final int width;
  private final int height;

  public NativeAdImageImpl(Drawable drawable, Uri uri, double scale, int width, int height) {
    this.drawable = drawable;
    this.uri = uri;
    this.scale = scale;
    this.width = width;
    this.height = height;
  }

  @Override
  public final ObjectWrapper getImageWrapper() throws RemoteException {
    // A fresh wrapper is made on each call; the drawable itself is the same object every time.
    return ObjectWrapperImpl.wrap(drawable);
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  @Override
  public final double getScale() {
    return scale;
  }

  @Override
  public final Uri getUri() throws RemoteException {
    return uri;
  }
}
