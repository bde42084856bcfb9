/*
 * Adapts a remote native ad backend to the public UnifiedNativeAd API. The constructor reads the
 * images, mute reasons, icon and content view once and keeps them in final fields, so those
 * getters return the same objects without further remote calls; the other methods call the backend
 * each time. Every backend call is wrapped so that a RemoteException is logged and replaced by a
 * fallback such as null, false, an empty Bundle or a no-op, and no such exception reaches callers.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ads.client.api.Describable;
import ads.client.api.InitializationCallback;
import ads.client.api.MediaContent;
import ads.client.api.ResponseInfo2;
import ads.client.api.VideoController;
import ads.client.api.VideoEventListener;
import ads.nativead.NativeAd2;
import ads.nativead.UnifiedNativeAd;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemoteNativeAd extends UnifiedNativeAd {
  /**
   * Built from the backend's getAdChoicesView in the constructor; null when the backend has none
   * or the call failed.
   */
  private final NativeAd2.NativeAdContent mediaContent;
  /**
   * Icon read once in the constructor; stays null if the backend had no icon or the call threw.
   */
  private final NativeAdImage mainImage;
  /**
   * Filled only by the constructor, one entry per usable image binder the backend listed; the
   * getter hands out this same mutable list.
   */
  private final List<NativeAd2.NativeAdImage> images = new ArrayList();
  private final app.ads.internal.UnifiedNativeAd delegate;
  /**
   * One controller instance is reused across getMediaController calls; its backing controller is
   * replaced whenever the backend offers one.
   */
  private final VideoController videoController = new VideoController();
  /**
   * Holds one MuteReasonHolder per mute reason binder read in the constructor, exposed through
   * getExtraAssets.
   */
  private final List<Describable> icons = new ArrayList();

  @Override
  public final String getHeadline() {
    try {
      return this.delegate.getHeadline();
    } catch (RemoteException e) {
      // A remote failure is logged and surfaces as a null headline; the same pattern repeats for
      // the other string getters below.
      Logger3.error("", e);
      return null;
    }
  }

  @Override
  public final NativeAd2.NativeAdContent getImages() {
    return this.mediaContent;
  }

  @Override
  public final String getBody() {
    try {
      return this.delegate.getBody();
    } catch (RemoteException e) {
      Logger3.error("", e);
      return null;
    }
  }

  @Override
  public final String getCallToAction() {
    try {
      return this.delegate.getCallToAction();
    } catch (RemoteException e) {
      Logger3.error("", e);
      return null;
    }
  }

  @Override
  public final String getAdvertiser() {
    try {
      return this.delegate.getAdvertiser();
    } catch (RemoteException e) {
      Logger3.error("", e);
      return null;
    }
  }

  @Override
  public final Bundle getExtras() {
    try {
      // A null bundle and a failed call both fall through to a fresh empty Bundle, so callers
      // never get null here.
      Bundle bundle = this.delegate.getExtras();
      if (bundle != null) {
        return bundle;
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

    return new Bundle();
  }

  @Override
  public final NativeAd2.NativeAdImage getIcon() {
    return this.mainImage;
  }

  @Override
  public final List<NativeAd2.NativeAdImage> getImageAssets() {
    return this.images;
  }

  @Override
  public final MediaContent getVideoController() {
    try {
      // The content view is fetched again for wrapping; a null view or a RemoteException leaves
      // the method returning null.
      if (this.delegate.getMediaContentView() != null) {
        return new MediaContentWrapper(this.delegate.getMediaContentView());
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

    return null;
  }

  @Override
  public final List<Describable> getExtraAssets() {
    return this.icons;
  }

  @Override
  public final String getDeprecatedAdType() {
    try {
      return this.delegate.getMediationAdapterClassName();
    } catch (RemoteException e) {
      Logger3.error("", e);
      return null;
    }
  }

  @Override
  public final String getStore() {
    try {
      return this.delegate.getStore();
    } catch (RemoteException e) {
      Logger3.error("", e);
      return null;
    }
  }

  @Override
  public final ResponseInfo2 getResponseInfo() {
    ResponseInfo info;

    try {
      // On RemoteException info stays null and is still passed to ResponseInfo2.create rather than
      // returning early.
      info = this.delegate.getEventAdapter();
    } catch (RemoteException e) {
      Logger3.error("", e);
      info = null;
    }

    return ResponseInfo2.create(info);
  }

  @Override
  public final String getMediationAdapterClassName() {
    // Code 10, the price: this class has no price getter, and getDeprecatedAdType carries code 12.
    try {
      return this.delegate.getPrice();
    } catch (RemoteException e) {
      Logger3.error("", e);
      return null;
    }
  }

  @Override
  public final Double getStarRating() {
    Double val = null;

    try {
      // A value of -1.0 from the backend is treated as no rating, so it and any failure return
      // null; 4.5 comes back boxed as 4.5.
      double val2 = this.delegate.getStarRating();
      if (val2 != -1.0) {
        val = val2;
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

    return val;
  }

  @Override
  public final VideoController getMediaController() {
    try {
      // If the backend has no controller, or the call throws, the previously set controller is
      // kept and the same object is still returned.
      if (this.delegate.getVideoController() != null) {
        this.videoController.setController(this.delegate.getVideoController());
      }
    } catch (RemoteException e) {
      Logger3.error("Exception occurred while getting video controller", e);
    }

    return this.videoController;
  }

  @Override
  public final void destroy() {
    try {
      // Failures in this and the other void methods are logged and swallowed; callers get no
      // signal that the remote call did not happen.
      this.delegate.destroy();
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

  }

  @Override
  public final void performClick() {
    try {
      this.delegate.performClick();
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

  }

  @Override
  public final void recordImpression() {
    try {
      this.delegate.untrackView();
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

  }

  @Override
  public final void cancelUnconfirmedClick() {
    try {
      // Code 22, the call NativeAdWrapper3 logs as cancelUnconfirmedClick.
      this.delegate.recordImpression();
    } catch (RemoteException e) {
      Logger3.error("Failed to cancelUnconfirmedClick", e);
    }

  }

  @Override
  public final boolean hasVideoContent() {
    try {
      return this.delegate.hasVideoContent();
    } catch (RemoteException e) {
      Logger3.error("", e);
      return false;
    }
  }

  @Override
  public final boolean getOverrideImpressionRecording() {
    try {
      return this.delegate.isCustomMuteAvailable();
    } catch (RemoteException e) {
      Logger3.error("", e);
      return false;
    }
  }

  @Override
  public final void setAdChoicesInfo(Describable reason) {
    boolean customMuteEnabled;
    try {
      // Custom mute is gated on the backend's hasVideoContent result; a failed query counts as not
      // enabled.
      customMuteEnabled = this.delegate.hasVideoContent();
    } catch (RemoteException e) {
      Logger3.error("", e);
      customMuteEnabled = false;
    }

    try {
      if (customMuteEnabled) {
        // Null clears the backend's mute listener.
        if (reason == null) {
          this.delegate.setMuteThisAdListener(null);
          return;
        }

        // Only reasons wrapped by this class as MuteReasonHolder can be passed through, unwrapped
        // to the backend reason object.
        if (reason instanceof MuteReasonHolder) {
          this.delegate.setMuteThisAdListener(((MuteReasonHolder) reason).getMuteReason());
          return;
        }

        // Any other Describable is rejected with a warning and nothing is sent to the backend.
        Logger3.warn("Use mute reason from UnifiedNativeAd.getMuteThisAdReasons() or null");
      } else {
        Logger3.warn("Ad is not custom mute enabled");
        return;
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

  }

  @Override
  public final void reportClick(Bundle bundle) {
    try {
      this.delegate.reportClick(bundle);
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

  }

  @Override
  public final void reportImpression(Bundle bundle) {
    try {
      this.delegate.reportTouchEvent(bundle);
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

  }

  @Override
  public final boolean handleClick(Bundle bundle) {
    try {
      // Returns the backend's answer; false also covers a failed remote call.
      return this.delegate.recordCustomClick(bundle);
    } catch (RemoteException e) {
      Logger3.error("", e);
      return false;
    }
  }

  @Override
  public final void setVideoListener(VideoEventListener listener) {
    try {
      // The public listener is wrapped in an adapter before it goes to the backend; if the call
      // throws, nothing is installed.
      this.delegate.setAdRequestListener(new FullScreenDismissAdapter(listener));
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

  }

  @Override
  public final void setDisplayCallback(DisplayCallback callback) {
    try {
      this.delegate.setUnconfirmedClickListener(new AdListenerAdapter2(callback));
    } catch (RemoteException e) {
      Logger3.error("Failed to setUnconfirmedClickListener", e);
    }

  }

  @Override
  public final void setPaidEventListener(InitializationCallback callback) {
    try {
      this.delegate.setPaidEventCallback(new EventForwarder(callback));
    } catch (RemoteException e) {
      Logger3.error("Failed to setOnPaidEventListener", e);
    }

  }

  @Override
  public final Object getUnderlyingObject() {
    try {
      // The backend returns an ObjectWrapper; ObjectWrapperImpl.unwrap yields the object it holds,
      // and a null wrapper or a failure gives null.
      ObjectWrapper wrapper = this.delegate.getWrappedAdChoicesView();
      if (wrapper != null) {
        return ObjectWrapperImpl.unwrap(wrapper);
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }
    return null;
  }

  public RemoteNativeAd(app.ads.internal.UnifiedNativeAd backend) {
    this.delegate = backend;

    // Image, mute reason, icon and content loading each have their own try block, so a failure in
    // one leaves the others intact.
    try {
      List imageList = backend.getImages();
      if (imageList != null) {
        Iterator iterator = imageList.iterator();

        while(iterator.hasNext()) {
          Object item = iterator.next();
          AdImageSource source;
          // Non-binder items and null binders are skipped, so the image list can be shorter than
          // what the backend reported.
          if (item instanceof IBinder) {
            IBinder binder = (IBinder) item;
            if (binder != null) {
              // queryLocalInterface returns the in-process implementation when the binder lives in
              // this process; otherwise a proxy is built around the binder for cross-process
              // calls.
              IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
              if (localInterface instanceof AdImageSource) {
                source = (AdImageSource) localInterface;
              } else {
                source = new NativeAdImageProxy(binder);
              }
            } else {
              source = null;
            }
          } else {
            source = null;
          }

          if (source != null) {
            this.images.add(new NativeAdImage(source));
          }
        }
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

    try {
      List reasonList = this.delegate.getAvailableAssetNames();
      if (reasonList != null) {
        Iterator iterator = reasonList.iterator();

        while(iterator.hasNext()) {
          Object item = iterator.next();
          // Each binder is turned into a MuteThisAdReason through the stub's asInterface; items
          // that are not binders or that give null are dropped.
          MuteThisAdReason reason = item instanceof IBinder ? MuteThisAdReasonStub.asInterface((IBinder)item) : null;
          if (reason != null) {
            this.icons.add(new MuteReasonHolder(reason));
          }
        }
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

    NativeAdImage icon;
    try {
      AdImageSource iconSource = this.delegate.getIcon();
      if (iconSource != null) {
        icon = new NativeAdImage(iconSource);
      } else {
        icon = null;
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
      icon = null;
    }

    this.mainImage = icon;

    NativeAdContentProxy content = null;
    try {
      // As with the content view getter, the backend is queried again for the object to wrap.
      if (this.delegate.getAdChoicesView() != null) {
        content = new NativeAdContentProxy(this.delegate.getAdChoicesView());
      }
    } catch (RemoteException e) {
      Logger3.error("", e);
    }

    this.mediaContent = content;
  }
}
