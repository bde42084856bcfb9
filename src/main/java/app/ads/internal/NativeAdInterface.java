/*
 * Remote interface for a native ad. It exposes the ad's text, images, icon, media view, rating,
 * price and store data and a video controller. Callers can also record an impression and start or
 * stop tracking views. Views cross the boundary as ObjectWrapper handles, and every method may
 * throw RemoteException.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.List;

public interface NativeAdInterface
        extends IInterface {
    public Bundle getExtras() throws RemoteException;

    public String getHeadline() throws RemoteException;

    public List getImages() throws RemoteException;

    public String getBody() throws RemoteException;

    public String getCallToActionText() throws RemoteException;

    public ObjectWrapper getIcon() throws RemoteException;

    public ObjectWrapper getMediaView() throws RemoteException;

    public VideoController getVideoController() throws RemoteException;

    public IAttributionInfo getImageInfo() throws RemoteException;

    public boolean hasVideoContent() throws RemoteException;

    public boolean overridesClicks() throws RemoteException;

    public ObjectWrapper getAdView() throws RemoteException;

    public float getStarRating() throws RemoteException;

    public float getMediaAspectRatio() throws RemoteException;

    public void recordImpression() throws RemoteException;

    public float getDuration() throws RemoteException;

    /**
     * The clickable and non-clickable view groups come as wrapped objects alongside the main view.
     */
    public void trackViews(ObjectWrapper view, ObjectWrapper clickableViews, ObjectWrapper nonClickableViews) throws RemoteException;

    public void trackView(ObjectWrapper view) throws RemoteException;

    public void untrackView(ObjectWrapper view) throws RemoteException;

    public String getPrice() throws RemoteException;

    public AdImageSource getAdapterInfo() throws RemoteException;

    public String getStoreName() throws RemoteException;

    public String getCurrency() throws RemoteException;

    public double getPriceValue() throws RemoteException;
}
