/*
 * Binder interface for video lifecycle events: start, play, pause, end and mute changes. A
 * VideoController is given one through setVideoLifecycleCallbacks. Each call may throw
 * RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoLifecycleCallbacks extends IInterface {
    public void onVideoStart() throws RemoteException;

    public void onVideoPlay() throws RemoteException;

    public void onVideoPause() throws RemoteException;

    public void onVideoEnd() throws RemoteException;

    public void onVideoMute(boolean isMuted) throws RemoteException;
}
