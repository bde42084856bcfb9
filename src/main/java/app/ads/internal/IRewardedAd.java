/*
 * Binder interface for a rewarded ad, covering loading, readiness checks, showing, listener and
 * callback setup, user and custom data, muting, lifecycle control and metadata lookup. Every
 * method declares RemoteException because an IInterface call can cross a process boundary.
 * Contexts and activities are passed as ObjectWrapper instead of as direct references.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzawz;

public interface IRewardedAd extends IInterface {
  boolean isReady() throws RemoteException;

  void show() throws RemoteException;

  void loadAd(ObjectWrapper wrapper) throws RemoteException;

  /**
   * Takes the request object directly, while loadAd takes a wrapped object.
   */
  void loadAdRequest(zzawz request) throws RemoteException;

  void setFullScreenCallback(FullScreenContentCallback fullScreenCallback) throws RemoteException;

  void setPaidEventListener(AdEventListener3 paidEventListener) throws RemoteException;

  boolean isLoaded() throws RemoteException;

  void showAd(ObjectWrapper wrapper) throws RemoteException;

  ResponseInfo getVideoController() throws RemoteException;

  void setAdListener(AdEventListener adEventListener) throws RemoteException;

  void setUserId(String str) throws RemoteException;

  void setCustomData(String str) throws RemoteException;

  void setContext(ObjectWrapper wrapper) throws RemoteException;

  void setMuted(boolean muted) throws RemoteException;

  void setActivityWrapper(ObjectWrapper wrapper) throws RemoteException;

  void destroy() throws RemoteException;

  String getAdUnitId() throws RemoteException;

  Bundle getAdMetadata() throws RemoteException;

  void resume() throws RemoteException;

  void pause() throws RemoteException;
}
