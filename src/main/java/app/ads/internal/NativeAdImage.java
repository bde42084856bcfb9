/*
 * Copies an AdImageSource, which may be a binder object, into plain fields once at construction,
 * so the getters never make a remote call. Each property is fetched in its own try block. A
 * RemoteException on one property is logged and leaves only that property at its fallback: null
 * drawable and uri, scale 1.0, width and height -1.
 */
package app.ads.internal;

import ads.nativead.NativeAd2;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

/** Implementation of {@link NativeAd2.NativeAdImage} */
public final class NativeAdImage extends NativeAd2.NativeAdImage {
  private final Drawable drawable;
  private final Uri uri;
  private final double scale;
  private final int width;
  private final int height;
  private final AdImageSource source;

  public NativeAdImage(AdImageSource imageSource) {
    source = imageSource;
    Drawable drawable = null;
    try {
      ObjectWrapper obj = source.getImageWrapper();
      if (obj != null) {
        // unwrap returns an Object, and the cast expects the source to have wrapped a Drawable, as
        // NativeAdImageImpl.getImageWrapper does.
        drawable = (Drawable) ObjectWrapperImpl.unwrap(obj);
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
    this.drawable = drawable;

    Uri uri = null;
    try {
      uri = source.getUri();
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
    this.uri = uri;

    double scale = 1.0;
    try {
      scale = source.getScale();
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
    this.scale = scale;

    // If getWidth fails, the image keeps -1 here while the other properties can still be read. For
    // example, a failing width with a working height gives -1 and the real height.
    int width = -1;
    try {
      width = source.getWidth();
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
    this.width = width;

    int height = -1;
    try {
      height = source.getHeight();
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
    this.height = height;
  }

  @Override
  public final Drawable getDrawable() {
    return drawable;
  }

  @Override
  public final double getScale() {
    return scale;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final int getImageWidth() {
    return width;
  }

  @Override
  public final int getImageHeight() {
    return height;
  }
}
