/*
 * Adapts an event client to the app-measurement proxy stub by forwarding each call to the
 * delegate, often under a different name. For example, nextId returns the delegate's timestamp and
 * getScreenClass returns its app name. Wrapped objects are unwrapped before forwarding, and a null
 * wrapper is passed on as null. The delegate is the only state.
 */
package app.ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.List;
import java.util.Map;

public final class ClientAdBridge
        extends AppMeasurementProxyStub {
    private final app.event.api.EventClient delegate;

    public ClientAdBridge(app.event.api.EventClient eventClient) {
        this.delegate = eventClient;
    }

    @Override
    public final String getScreenClass() throws RemoteException {
        // The screen-class query answers with the delegate's app name.
        return this.delegate.getAppName();
    }

    @Override
    public final long nextId() throws RemoteException {
        // Returns the delegate's timestamp unchanged; no counter is kept here.
        return this.delegate.getTimestamp();
    }

    @Override
    public final String getScreenName() throws RemoteException {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getAppId() throws RemoteException {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getInstanceId() throws RemoteException {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final int getLimit(String key) throws RemoteException {
        // The key is passed unchanged as the scope for the maximum user-property count.
        return this.delegate.getMaxUserProperties(key);
    }

    @Override
    public final void submitBundle(Bundle bundle) throws RemoteException {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void clearEntry(String origin, String name, Bundle bundle) throws RemoteException {
        // Despite its name, this sets a conditional user property from origin, name and bundle.
        this.delegate.setConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public final void begin(String value) throws RemoteException {
        // Sets the delegate's user ID to the value.
        this.delegate.setUserId(value);
    }

    @Override
    public final void setProperty(String origin, String name, ObjectWrapper objectWrapper) throws RemoteException {
        // A null wrapper becomes a null property value; otherwise the unwrapped object is passed
        // on as it is.
        this.delegate.setUserProperty(origin, name, objectWrapper != null ? ObjectWrapperImpl.unwrap(objectWrapper) : null);
    }

    @Override
    public final void setScreen(ObjectWrapper objectWrapper, String screenName, String screenClass) throws RemoteException {
        // The unwrapped object is cast to Activity, so a wrapper around any other type throws
        // ClassCastException here.
        this.delegate.setCurrentScreen(objectWrapper != null ? (Activity) ObjectWrapperImpl.unwrap(objectWrapper) : null,
                screenName, screenClass);
    }

    @Override
    public final Map getProperties(String origin, String name, boolean includeInternal) throws RemoteException {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void end(String value) throws RemoteException {
        // Clears the user property named by the value.
        this.delegate.clearUserProperty(value);
    }

    @Override
    public final void applyBundle(Bundle bundle) throws RemoteException {
        this.delegate.setSessionParameters(bundle);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) throws RemoteException {
        this.delegate.logEvent(origin, name, bundle);
    }

    @Override
    public final Bundle exchangeBundle(Bundle bundle) throws RemoteException {
        // Returns the delegate's parsed form of the conditional-property bundle.
        return this.delegate.parseConditionalUserProperty(bundle);
    }

    @Override
    public final void setBundleValues(Bundle bundle) throws RemoteException {
        // Clears the conditional user property that the bundle describes.
        this.delegate.clearConditionalUserProperty(bundle);
    }

    @Override
    public final List getEntries(String origin, String name) throws RemoteException {
        return this.delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final String getOrigin() throws RemoteException {
        return this.delegate.getOrigin();
    }
}
