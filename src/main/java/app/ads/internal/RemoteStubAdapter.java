/*
 * Video controller stub in which every playback query and command throws RemoteException. The
 * lifecycle callbacks listener is the one piece of state it keeps. That listener is written by
 * setVideoLifecycleCallbacks and read by getVideoLifecycleCallbacks, both under the same lock.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteStubAdapter
    extends VideoControllerStub {
  /**
   * Guards every read and write of the listener so the getter and setter are serialized.
   */
  private final Object lock = new Object();

  /**
   * Null until setVideoLifecycleCallbacks is called, so the getter returns null before then.
   */
  private volatile VideoLifecycleCallbacks listener;

  @Override
  public final float getAspectRatio() throws RemoteException {
    // Callers must treat every playback query as a remote failure.
    throw new RemoteException();
  }

  @Override
  public final float getCurrentTime() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getDuration() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final int getPlaybackState() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final VideoLifecycleCallbacks getVideoLifecycleCallbacks()
      throws RemoteException {
    synchronized (lock) {
      return listener;
    }
  }

  @Override
  public final boolean isClickToExpandEnabled() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isCustomControlsEnabled() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void play() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void setMuted(boolean bool) throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void setVideoLifecycleCallbacks(
      VideoLifecycleCallbacks listener) throws RemoteException {
    synchronized (lock) {
      // Replaces any earlier listener; passing null clears it.
      this.listener = listener;
    }
  }

  @Override
  public final void stop() throws RemoteException {
    throw new RemoteException();
  }

}
