/*
 * Binder interface for controlling a remote video. It covers play, pause and stop commands;
 * queries of duration, aspect ratio, current time, playback state and control flags; and a mute
 * getter and setter. It also has a getter and setter for the lifecycle callbacks that receive
 * video events. Every call may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
    public void play() throws RemoteException;

    public void pause() throws RemoteException;

    public void stop() throws RemoteException;

    public float getDuration() throws RemoteException;

    public float getAspectRatio() throws RemoteException;

    public float getCurrentTime() throws RemoteException;

    public int getPlaybackState() throws RemoteException;

    public boolean isCustomControlsEnabled() throws RemoteException;

    public boolean isClickToExpandEnabled() throws RemoteException;

    public boolean isMuted() throws RemoteException;

    public void setMuted(boolean mute) throws RemoteException;

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) throws RemoteException;
}
