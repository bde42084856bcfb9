/*
 * Remote interface behind a native custom-template ad. It offers text and images looked up by
 * asset name, click and impression reporting, a video controller handle, and media-view wiring.
 * UnifiedNativeAdWrapper calls it and turns each RemoteException into a log entry.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.List;

public interface INativeAdDelegate extends IInterface {
    String getAdvertiserName() throws RemoteException;

    ObjectWrapper getMediaViewWrapper() throws RemoteException;

    AdImageSource getNativeImage(String str) throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    List<String> getImageNamesList() throws RemoteException;

    String getText(String str) throws RemoteException;

    VideoController getVideoControllerHandle() throws RemoteException;

    boolean isViewabilityTrackingEnabled() throws RemoteException;

    void performClick() throws RemoteException;

    void performClickOnAsset(String str) throws RemoteException;

    /**
     * UnifiedNativeAdWrapper keeps the MediaView it passes here only when this returns true.
     */
    boolean registerMediaView(ObjectWrapper wrapper) throws RemoteException;

    void recordClick() throws RemoteException;

    void recordImpression() throws RemoteException;

    void setMediaViewWrapper(ObjectWrapper wrapper) throws RemoteException;
}
