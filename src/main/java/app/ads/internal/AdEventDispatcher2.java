/*
 * Turns ad lifecycle callbacks into H5AdsEvent objects and forwards them, serialized by
 * H5AdsEvent.toJavascript, to the one RewardedVideoListener given to the constructor. Each report
 * method builds a fresh event with a category ("interstitial", "rewarded", "creation" or
 * "initialize"), fills in the object id, event name and, where relevant, an error code or reward
 * fields, then sends it. All but the click report go through dispatch, which logs the string
 * before forwarding it. No state is kept between calls apart from the bridge, and RemoteException
 * from the bridge reaches the caller unchanged.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.compat.AdLogger;

public final class AdEventDispatcher2 {
  /**
   * Receives every serialized event string; it is set once in the constructor and never replaced.
   */
  private final RewardedVideoListener bridge;

  /**
   * Serializes, logs and forwards in that order, so a failure in onEvent still leaves the log line
   * behind.
   */
  private final void dispatch(H5AdsEvent aEvent) throws RemoteException {
    String value = H5AdsEvent.toJavascript(aEvent);
    // The capacity is only an initial size hint, since StringBuilder grows if the text is longer;
    // String.valueOf makes a null string count as "null".
    AdLogger.logVerbose(new StringBuilder(String.valueOf(value).length() + 38).append("Dispatching AFMA event on publisher webview: ").append(value).toString());
    this.bridge.onEvent(value);
  }

  public final void reportInterstitialClosed(long objectId) throws RemoteException {
    // Interstitial events share this category and differ only in the event name set below.
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onAdClosed");
    dispatch(event);
  }

  public final void reportInitialized() throws RemoteException {
    // The initialize event carries no object id or event name, only its category.
    H5AdsEvent event = new H5AdsEvent("initialize", null);
    dispatch(event);
  }

  public final void reportNativeObjectCreated(long objectId) throws RemoteException {
    // Created and not-created results share the "creation" category and differ only by event name.
    H5AdsEvent event = new H5AdsEvent("creation", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "nativeObjectCreated");
    dispatch(event);
  }

  public final void reportNativeObjectNotCreated(long objectId) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("creation", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "nativeObjectNotCreated");
    dispatch(event);
  }

  public final void reportNativeAdUnavailable(long objectId) throws RemoteException {
    // A missing native ad object is reported under the interstitial category here, and under the
    // rewarded category in reportRewardedNativeAdUnavailable.
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onNativeAdObjectNotAvailable");
    dispatch(event);
  }

  public final void reportInterstitialFailedToLoad(long objectId, int code) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onAdFailedToLoad");
    // Only the failure events attach an error code; success events leave it unset.
    H5AdsEvent.setErrorCode(event, code);
    dispatch(event);
  }

  public final void reportInterstitialLoaded(long objectId) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onAdLoaded");
    dispatch(event);
  }

  public final void reportInterstitialOpened(long objectId) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onAdOpened");
    dispatch(event);
  }

  public final void reportInterstitialClicked(long objectId) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("interstitial", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onAdClicked");
    // Sends straight to the bridge instead of through dispatch, so clicks produce no verbose log
    // line.
    this.bridge.onEvent(H5AdsEvent.toJavascript(event));
  }

  public final void reportRewardedNativeAdUnavailable(long objectId) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onNativeAdObjectNotAvailable");
    dispatch(event);
  }

  public final void reportRewardedLoaded(long objectId) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onRewardedAdLoaded");
    dispatch(event);
  }

  public final void reportRewardedFailedToLoad(long objectId, int code) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onRewardedAdFailedToLoad");
    H5AdsEvent.setErrorCode(event, code);
    dispatch(event);
  }

  public final void reportRewardedFailedToShow(long objectId, int code) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onRewardedAdFailedToShow");
    H5AdsEvent.setErrorCode(event, code);
    dispatch(event);
  }

  public final void reportRewardedOpened(long objectId) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onRewardedAdOpened");
    dispatch(event);
  }

  public final void reportRewardedClosed(long objectId) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onRewardedAdClosed");
    dispatch(event);
  }

  public final void reportUserEarnedReward(long objectId, RewardItem reward) throws RemoteException {
    H5AdsEvent event = new H5AdsEvent("rewarded", null);
    H5AdsEvent.setObjectId(event, objectId);
    H5AdsEvent.setEvent(event, "onUserEarnedReward");
    // Type and amount are copied from the reward before sending; a null reward throws here and
    // nothing is sent.
    H5AdsEvent.setRewardType(event, reward.getType());
    H5AdsEvent.setRewardAmount(event, reward.getAmount());
    dispatch(event);
  }

  public AdEventDispatcher2(RewardedVideoListener bridge) {
    this.bridge = bridge;
  }
}
