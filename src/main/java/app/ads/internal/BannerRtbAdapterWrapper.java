/*
 * Loads an RTB banner through a remote adapter in two steps: preload sends the bid response to
 * loadNativeAd or loadAdWithSignals, and load then picks the view and hands it to the renderer.
 * Both steps take the interscroller path only when the ENABLED config flag and the ad definition's
 * isInterscroller are both true. The view and wrapper fields are set only through the static
 * setters. load reads wrapper on the interscroller path and view otherwise, so the matching setter
 * must run before load. Remote failures surface as zzdrl.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzbqa;
import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdrl;

import java.util.concurrent.ExecutionException;

public final class BannerRtbAdapterWrapper implements AdLoadStrategy {
  /** Supplies the interscroller view and whether it is ready. */
  private AdsStatusService wrapper;

  /** The view used when the interscroller path is not taken. */
  private View view;

  /** The base context. */
  private final Context context;

  /** Creates the rendered banner from the ad config and the ad view. */
  private final KeyTypeRegistry renderer;

  public BannerRtbAdapterWrapper(Context context, KeyTypeRegistry renderer) {
    this.context = context;
    this.renderer = renderer;
  }

  /**
   * The app id is taken from adDefinition.watermark and set before either load call. Each call
   * gets a new AdEventCallbackStub tied to this wrapper and binding.
   */
  @Override
  public final void preload(AdRefPair config, NetworkClient adDefinition, ListenerBinding binding)
      throws zzdrl {
    try {
      ((RemoteAdService2) binding.adapter).setAppId(adDefinition.watermark);

      // Both the flag and the ad definition must allow the first load call.
      if (ConfigManager.getInstance().get(SignalKeyConstants.ENABLED) && adDefinition.isInterscroller) {
        ((RemoteAdService2) binding.adapter)
            .loadNativeAd(
                adDefinition.bidResponse,
                adDefinition.extras.toString(),
                config.adRef.adapter.adRequest,
                ObjectWrapperImpl.wrap(context),
                new AdEventCallbackStub(this, binding, null),
                (AdListener2) binding.listener,
                config.adRef.adapter.adSize);
      } else {
        ((RemoteAdService2) binding.adapter)
            .loadAdWithSignals(
                adDefinition.bidResponse,
                adDefinition.extras.toString(),
                config.adRef.adapter.adRequest,
                ObjectWrapperImpl.wrap(context),
                new AdEventCallbackStub(this, binding, null),
                (AdListener2) binding.listener,
                config.adRef.adapter.adSize);
      }

    } catch (RemoteException e) {
      // A RemoteException from any of the adapter calls above is rethrown wrapped in zzdrl.
      throw new zzdrl(e);
    }
  }

  @Override
  public final Object load(
      AdRefPair config, NetworkClient adDefinition, ListenerBinding binding)
      throws zzdrl, zzczn {
    View newAdView;
    // Same condition as preload: both the flag and the ad definition must allow it, otherwise
    // the stored view is rendered.
    if (ConfigManager.getInstance().get(SignalKeyConstants.ENABLED)
        && adDefinition.isInterscroller) {
      View interscrollerView;
      boolean isReady;
      try {
        // wrapper must already have been set through setWrapper. The adapter's object is unwrapped
        // and cast to View.
        interscrollerView = (View) ObjectWrapperImpl.unwrap(wrapper.getAdapter());
        isReady = wrapper.isAdapterReady();
      } catch (RemoteException e) {
        throw new zzdrl(e);
      }
      // A null interscroller view fails the load; it does not fall back to the stored view.
      if (interscrollerView == null) {
        throw new zzdrl(
            new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
      }
      // When the adapter is not ready, the interscroller view is used as is. When it is ready, the
      // view is passed with context and adDefinition to zzbqa.OooO00o.
      if (!isReady) {
        newAdView = interscrollerView;
      } else {
        try {
          // The chain starts from an already completed future and runs the transform on
          // ThreadPools.inlineExecutor. A failure in the transform surfaces from get as an
          // ExecutionException, which is wrapped in zzdrl.
          newAdView =
              (View) Futures.transformAsync(
                      Futures.immediateFuture(null),
                      unused ->
                          Futures.immediateFuture(
                              zzbqa.OooO00o(
                                  context, interscrollerView, adDefinition)),
                      ThreadPools.inlineExecutor)
                  .get();
        } catch (InterruptedException | ExecutionException e) {
          throw new zzdrl(e);
        }
      }
    } else {
      // view is passed on unchecked, so it is null if setView was never called.
      newAdView = view;
    }

    // The renderer builds the banner from the config, the ad definition, the ad source, the chosen
    // view and the first container size. get(0) expects at least one container size.
    ComponentHolder2 wrapper =
        renderer.createPrimitive(
            new AppModule(config, adDefinition, binding.adSource),
            new SignalModule(newAdView, null, new BindingHolder(binding), adDefinition.containerSizes.get(0)));
    // The chosen view is registered for tracking, and the binding's listener proxy is pointed at
    // the rendered banner's forwarder before the result is returned.
    wrapper.getTransport().trackView(newAdView);
    ((AdListenerProxy) binding.listener).setAdListener(wrapper.getAdListenerForwarder());
    return wrapper.getPrefs();
  }

  /**
   * Sets the view that load renders on the non-interscroller path, and returns it.
   */
  public static View setView(BannerRtbAdapterWrapper p, View newView) {
    p.view = newView;
    return newView;
  }

  /**
   * Returns the assigned value; load reads this wrapper on the interscroller path.
   */
  public static AdsStatusService setWrapper(BannerRtbAdapterWrapper p, AdsStatusService newWrapper) {
    p.wrapper = newWrapper;
    return newWrapper;
  }
}
