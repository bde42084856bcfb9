package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface for ad event callbacks.
 */
public interface AdEventListener extends IInterface {

  /**
   * Each method is a binder call. RemoteException signals that the remote side failed.
   */
  void onStart() throws RemoteException;

  void onEnd() throws RemoteException;

  void onSkip() throws RemoteException;

  void onEvent(RemoteVersionSource extras) throws RemoteException;

  void onProgress(int progress) throws RemoteException;

  void onComplete() throws RemoteException;

  void onPause() throws RemoteException;

  void onResume() throws RemoteException;

  /** EventPublisher's message event: the extras form with none (chosen: no extras are at hand there). */
  default void onEvent() throws RemoteException {
    onEvent(null);
  }
}
