package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzady;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.ads.zzzd;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import javax.annotation.concurrent.GuardedBy;

/**
 * Loads and shows an interstitial ad.
 */
public final class InterstitialController extends AdManagerBase {
  private final zzyx adSize;
  private final String adUnitId;
  private final Context context;
  private final AdRegistry adLoader;
  private final AppEventRelay listenerHolder;
  private final AdEventDispatcher eventForwarder;

  // Lifecycle / ad state guarded by `this`.
  @Nullable @GuardedBy("this") private LoadedAd currentAd;
  @GuardedBy("this") private boolean immersiveMode;

  public InterstitialController(
      final Context context,
      final zzyx adSize,
      final String adUnitId,
      final AdRegistry adLoader,
      AppEventRelay listenerHolder,
      AdEventDispatcher eventForwarder) {
    this.adSize = adSize;
    this.adUnitId = adUnitId;
    this.context = context;

    this.adLoader = adLoader;
    this.listenerHolder = listenerHolder;
    this.eventForwarder = eventForwarder;
    SignalKeys<Boolean> key =
        SignalKeyConstants.INTERSTITIAL_IMMERSIVE_MODE;
    this.immersiveMode = ConfigManager.getInstance().get(key);
  }

  @Override
  public final synchronized String getAdUnitId() {
    return adUnitId;
  }

  @Override
  public final zzyx getAdSize() {
    return null;
  }

  /** Destroys the ad client */
  @Override
  public final synchronized void destroy() {
    Preconditions3.checkMainThread("destroy must be called on the main UI thread.");
    if (currentAd != null) {
      currentAd.getLifecycle().dispatchEventThree(null);
    }
  }

  /** Pauses the ad client */
  @Override
  public final synchronized void pause() {
    Preconditions3.checkMainThread("pause must be called on the main UI thread.");
    if (currentAd != null) {
      currentAd.getLifecycle().dispatchEventOne(null);
    }
  }

  /** Resumes the ad client. */
  @Override
  public final synchronized void resume() {
    Preconditions3.checkMainThread("resume must be called on the main UI thread.");
    if (currentAd != null) {
      currentAd.getLifecycle().dispatchEventTwo(null);
    }
  }

  /** Shows the interstitial without an activity. */
  @Override
  public final synchronized void show() {
    Preconditions3.checkMainThread("showInterstitial must be called on the main UI thread.");
    if (currentAd == null) {
      return;
    }
    currentAd.show(immersiveMode, null);
  }

  @Override
  public final void setManualImpressionsEnabled(boolean isPlaying) {
    // no-op.
  }

  @Override
  public final void setVideoOptions(IAdBinder adBinder) {
    // no-op.
  }

  /** Whether the loader is currently loading an ad. */
  @Override
  public final synchronized boolean isLoading() {
    return adLoader.isReady();
  }

  /**
   * Shows the interstitial
   */
  @Override
  public final synchronized void setAdFrame(ObjectWrapper objectWrapper) {
    if (this.currentAd == null) {
      Logger3.warn("Interstitial can not be shown before loaded.");
      this.listenerHolder.onResult(
          AdErrorFactory.createError(
              9, null, null));
      return;
    }
    Activity activity = (Activity) ObjectWrapperImpl.unwrap(objectWrapper);
    this.currentAd.show(this.immersiveMode, activity);
  }

  /** Registers the callback, then loads the ad. */
  @Override
  public final void loadAdWithCallback(final zzys request, consentSetProvider videoController) {
    this.listenerHolder.setVideoListener(videoController);
    loadAd(request);
  }

  /**
   * Sets the ad listener.
   */
  @Override
  public final void setAdListener(AdLoadFailureCallback adListener) {
    Preconditions3.checkMainThread("setAdListener must be called on the main UI thread.");
    this.listenerHolder.setAdListener(adListener);
  }

  @Override
  public final void setAdMetadataListener(ConnectingClient videoEventListener) {
    Preconditions3.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
  }

  /** Sets a listener to be used when apps send events. */
  @Override
  public final void setAppEventListener(AdMetadata appEventListener) {
    Preconditions3.checkMainThread("setAppEventListener must be called on the main UI thread.");
    listenerHolder.setAppEventListener(appEventListener);
  }

  /** Sets the full-screen content callback. */
  @Override
  public final void setFullScreenContentCallback(FullScreenContentCallback appShownListener) {
    listenerHolder.setPublisherListener(appShownListener);
  }

  /** Sets whether the interstitial is shown in immersive mode. */
  @Override
  public final synchronized void setImmersiveMode(boolean useImmersiveMode) {
    Preconditions3.checkMainThread("setImmersiveMode must be called on the main UI thread.");
    this.immersiveMode = useImmersiveMode;
  }

  /**
   * Returns true if an ad is loaded and has not expired, false otherwise.
   */
  @Override
  public final synchronized boolean isReady() {
    Preconditions3.checkMainThread("isLoaded must be called on the main UI thread.");
    return isCurrentAdLoaded();
  }

  /** Whether an ad is loaded and not yet expired. */
  private synchronized boolean isCurrentAdLoaded() {
    return currentAd != null && !currentAd.isExpired();
  }

  /** Exposes the {@link ResponseInfo} of the current interstitial when the flag allows it. */
  @Override
  public final synchronized ResponseInfo getResponseInfo() {
    SignalKeys<Boolean> responseInfoKey = SignalKeyConstants.RESPONSE_INFO_ENABLED;
    if (!ConfigManager.getInstance().get(responseInfoKey)) {
      return null;
    }
    if (currentAd == null) {
      return null;
    }
    return currentAd.getResponseInfo();
  }

  /**
   * Attempts to load an ad. Returns false if the app ID is missing or an ad is already loaded,
   * otherwise the loader's result.
   */
  @Override
  public final synchronized boolean loadAd(final zzys request) {
    Preconditions3.checkMainThread("loadAd must be called on the main UI thread.");

    // Reject the request when an app ID is required but missing.
    ServiceLocator.getConfigReader();
    if (AdUtil.hasIntegrationManagerMetadata(context)
        && request.o0OOO0o == null) {
      Logger3.error(
          "Failed to load the ad because app ID is missing.");
      AppEventRelay listener = listenerHolder;
      if (listener != null) {
        listener.dispatchEvent(
            AdErrorFactory.createError(4, null, null));
      }
      return false;
    }

    if (isCurrentAdLoaded()) {
      return false;
    }

    AdEventRecorder.record(context, request.o0OoOo0);

    this.currentAd = null;

    return adLoader.loadAd(
        request,
        adUnitId,
        new AdSizeParams(adSize),
        new ResultCallbackAdapter(this));
  }

  /** Returns an empty metadata bundle. */
  @Override
  public final Bundle getExtras() {
    Preconditions3.checkMainThread("getAdMetadata must be called on the main UI thread.");
    return new Bundle();
  }

  @Override
  public final void setAdOptions(final zzzd adSize) {
    // no-op.
  }

  /** Returns the app event listener. */
  @Override
  public final AdMetadata getAppEventListener() {
    return listenerHolder.getAppEventListener();
  }

  /** Returns the {@link AdLoadFailureCallback} for {@link InterstitialController}. */
  @Override
  public final AdLoadFailureCallback getAdListener() {
    return listenerHolder.getAdListener();
  }

  /** Sets the impression listener. */
  @Override
  public final void setCorrelator(final AdEventListener adMetadataListener) {
    this.eventForwarder.setImpressionListener(adMetadataListener);
  }

  /** Gets the id of the current ad's response info. */
  @Override
  public final synchronized String getResponseId() throws RemoteException {
    if (currentAd != null && currentAd.getResponseInfo() != null) {
      return currentAd.getResponseInfo().getResponseId();
    }
    return null;
  }

  @Override
  public final void setUserId(String userId) {
    // no-op.
  }

  @Override
  public final void setNativeAdOptions(zzacn zzacnVar) {
    // no-op.
  }

  /** Gets the mediation adapter class name of the current ad's response info. */
  @Override
  public final synchronized String getMediationAdapterClassName() throws RemoteException {
    if (currentAd != null && currentAd.getResponseInfo() != null) {
      return currentAd.getResponseInfo().getMediationAdapterClassName();
    }
    return null;
  }

  /** Returns null; no {@link VideoController} is exposed. */
  @Override
  public final VideoController getVideoController() {
    return null;
  }

  @Override
  public final void setRewardListener(AdEventListener3 adEventListener) {
    Preconditions3.checkMainThread("setPaidEventListener must be called on the main UI thread.");
    listenerHolder.setErrorListener(adEventListener);
  }

  @Override
  public final void setAdRequestListener(SignalCallbacks signalsProvider) {
    // no-op.
  }

  @Override
  public final void setAdSize(zzyx adSize) {
    // no-op.
  }

  @Override
  public final ObjectWrapper getAdFrame() {
    // no-op.
    return null;
  }

  @Override
  public final void showAd() {
    // no-op.
  }

  @Override
  public final void setAdClickCallback(AdClickCallback handle) {
    // no-op.
  }

  @Override
  public final void setMediationInfo(zzady client) {
    // no-op.
  }

  @Override
  public final void setAdUnitId(String nonagonUrl) {
    // no-op.
  }

  @Override
  public final void loadAd(RemoteInterface remoteInterface, String loadOption) {
    // no-op.
  }

  @Override
  public final void setAdRequestCallback(ClientFailureTask npa) {
    // no-op.
  }

  @Override
  public final synchronized void setCustomRenderedAdCallback(
      CustomRenderedAdCallback customRenderedAdCallback) {
    Preconditions3.checkMainThread(
        "setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
    adLoader.setCustomRenderedAdListener(customRenderedAdCallback);
  }

  /** Stores the given ad as the current one and returns it. */
  // The AdManager slots this controller had no method for, no-ops like its other setters; the
  // pairing of its renamed no-op setters with AdManager's by type and elimination is chosen.
  @Override
  public final void setAdClickListener(AdServiceCallback2 adClickListener) {
    // no-op.
  }

  public static LoadedAd setCurrentAd(
      InterstitialController controller, LoadedAd ad) {
    controller.currentAd = ad;
    return ad;
  }

  /** Returns the current ad of the given controller. */
  public static LoadedAd getCurrentAd(InterstitialController controller) {
    return controller.currentAd;
  }
}
