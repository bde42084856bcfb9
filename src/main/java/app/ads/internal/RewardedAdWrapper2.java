/*
 * Presents a remote app-open ad interface through the AdManagerLoader API, keeping the ad unit id
 * and both listeners locally. The listener setters store their argument so the getters can return
 * it. The load listener is also sent to the remote side inside an EventForwarder. The full-screen
 * callback goes into one callback adapter, which show passes along with the wrapped activity. Each
 * remote call catches RemoteException and only logs it, so failures never reach the caller.
 */
package app.ads.internal;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.client.api.AdListener2;
import ads.client.api.InitializationCallback;
import ads.client.api.ResponseInfo2;
import ads.manager.loader.AdManagerLoader;
import app.dynamic.fragment.ObjectWrapperImpl;

/** The internal implementation of {@link AdManagerLoader}. */
public final class RewardedAdWrapper2 extends AdManagerLoader {
  private final AppOpenAdInterface remote;
  @NonNull private final String adUnitId;
  private final FullScreenCallbackAdapter2 callbackStub = new FullScreenCallbackAdapter2();
  @Nullable private InitializationCallback loadCallback;
  @Nullable public AdListener2 fullScreenCallback;

  public RewardedAdWrapper2(AppOpenAdInterface remote, String adUnitId) {
    this.remote = remote;
    this.adUnitId = adUnitId;
  }

  @Override
  public void setAdListener(@Nullable InitializationCallback adListener) {
    loadCallback = adListener;
    try {
      // A null listener is still wrapped and sent to the remote side.
      remote.setEventListener(new EventForwarder(adListener));
    } catch (RemoteException e) {
      Logger3.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  @NonNull
  public ResponseInfo2 getAdRequest() {
    // This stays null if the remote call fails, and create then receives null.
    ResponseInfo responseInfo = null;
    try {
      responseInfo = remote.getResponseInfo();
    } catch (RemoteException e) {
      Logger3.error("#007 Could not call remote method.", e);
    }
    return ResponseInfo2.create(responseInfo);
  }

  @Override
  public void setViewRegistry(@Nullable AdListener2 fullScreenContentCallback) {
    this.fullScreenCallback = fullScreenContentCallback;
    // The same adapter instance is passed to every show call, so setting a callback here redirects
    // it without creating a new adapter.
    callbackStub.setListener(fullScreenContentCallback);
  }

  @Override
  public void setImmersive(boolean immersiveModeEnabled) {
    try {
      remote.setImmersiveMode(immersiveModeEnabled);
    } catch (RemoteException e) {
      Logger3.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public void show(@NonNull Activity activity) {
    try {
      remote.show(ObjectWrapperImpl.wrap(activity), callbackStub);
    } catch (RemoteException e) {
      Logger3.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public String getAdUnitId() {
    return adUnitId;
  }

  @Override
  @Nullable
  public AdListener2 getViewRegistry() {
    return fullScreenCallback;
  }

  @Override
  @Nullable
  public InitializationCallback getAdListener() {
    return loadCallback;
  }
}
