package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

/**
 * The bound measurement service that AdsFirebaseBridge sends events, consent and queries to when
 * its remote module is used (adsServiceRef). Nothing in the tree binds one yet, so the bridge
 * queues its tasks and answers with its fallbacks.
 */
public interface Bundleable {
    void sendEvent(String origin, String name, Bundle params) throws RemoteException;

    /** Sets the consent that the bundle holds. */
    void onBundle(Bundle consent) throws RemoteException;

    /** The current screen name, or null. */
    @Nullable String getPrimaryString() throws RemoteException;

    /** The current screen class, or null. */
    @Nullable String getFallbackString() throws RemoteException;

    String getGmpAppId() throws RemoteException;

    String getAppInstanceId() throws RemoteException;

    String getAppIdOrigin() throws RemoteException;

    Long getAdEventId() throws RemoteException;

    void beginAdUnitExposure(String adUnitId) throws RemoteException;

    void endAdUnitExposure(String adUnitId) throws RemoteException;

    /** Sets the current screen of the wrapped activity (name, class). */
    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass) throws RemoteException;
}
