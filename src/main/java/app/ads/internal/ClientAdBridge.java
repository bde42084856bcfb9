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
    public final String getBody() throws RemoteException {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final long getDurationMillis() throws RemoteException {
        return this.delegate.getTimestamp();
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getStore() throws RemoteException {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final int getCount(String key) throws RemoteException {
        return this.delegate.getMaxUserProperties(key);
    }

    @Override
    public final void recordEvent(Bundle bundle) throws RemoteException {
        this.delegate.setDefaultEventParameters(bundle);
    }

    @Override
    public final void logEventWithParams(String origin, String name, Bundle bundle) throws RemoteException {
        this.delegate.setConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public final void reportEvent(String value) throws RemoteException {
        this.delegate.setUserId(value);
    }

    @Override
    public final void registerTapListener(String origin, String name, ObjectWrapper objectWrapper) throws RemoteException {
        this.delegate.setUserProperty(origin, name, objectWrapper != null ? ObjectWrapperImpl.unwrap(objectWrapper) : null);
    }

    @Override
    public final void showDialog(ObjectWrapper objectWrapper, String screenName, String screenClass) throws RemoteException {
        this.delegate.setCurrentScreen(objectWrapper != null ? (Activity) ObjectWrapperImpl.unwrap(objectWrapper) : null,
                screenName, screenClass);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) throws RemoteException {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void removeUserProperty(String value) throws RemoteException {
        this.delegate.clearUserProperty(value);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) throws RemoteException {
        this.delegate.setSessionParameters(bundle);
    }

    @Override
    public final void logEventInternal(String origin, String name, Bundle bundle) throws RemoteException {
        this.delegate.logEvent(origin, name, bundle);
    }

    @Override
    public final Bundle performAction(Bundle bundle) throws RemoteException {
        return this.delegate.parseConditionalUserProperty(bundle);
    }

    @Override
    public final void setConsent(Bundle bundle) throws RemoteException {
        this.delegate.clearConditionalUserProperty(bundle);
    }

    @Override
    public final List getEvents(String origin, String name) throws RemoteException {
        return this.delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final String getAppId() throws RemoteException {
        return this.delegate.getAppName();
    }
}
