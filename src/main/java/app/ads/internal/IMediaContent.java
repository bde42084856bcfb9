/*
 * Remote interface for an ad's media. It reports aspect ratio, playback position, duration, the
 * video controller and whether video exists. It also offers a media view wrapper that can be read
 * and replaced, and a listener for content changes.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface IMediaContent extends IInterface {
    float getAspectRatio() throws RemoteException;
    float getCurrentTime() throws RemoteException;
    float getDuration() throws RemoteException;

    ObjectWrapper getMediaViewWrapper() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    void setMediaContentChangedListener(OnMediaContentChangedListenerProxy onMediaContentChangedListener) throws RemoteException;

    void setMediaViewWrapper(ObjectWrapper wrapper) throws RemoteException;
}
