package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import analytics.internal.app.BundleCallback;
import analytics.internal.app.EventHandler;
import analytics.internal.app.adSourceHolder;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import app.measurement.service.AppContextHolder;
import app.measurement.service.EventLogTask;
import app.measurement.service.DelayedClearTask;
import app.measurement.service.DelayedSetTask;
import app.measurement.service.RemoteSetupTask;
import app.measurement.service.SetUserPropertyTask;
import app.measurement.service.UserPropertySetTask2;

import com.google.android.gms.internal.measurement.zzcl;

/**
 * The measurement module in this process, as AppMeasurementImpl loads it through DynamiteModule:
 * each call is handed to the runtime that initialize builds, most of them on its worker thread.
 */
public class AppMeasurementDynamiteService extends adSourceHolder.Stub {
    public AppContextHolder runtime;

    @Override
    public void initialize(ObjectWrapper context, zzcl params, long timestamp) {
        Context appContext = ObjectWrapperImpl.unwrap(context);
        this.runtime = AppContextHolder.create(appContext, params, timestamp);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean autoLogged, boolean fromClient, long timestamp) {
        this.runtime.getTaskExecutor().execute(new EventLogTask(this.runtime.getEventLogger(), origin, name, timestamp, params == null ? new Bundle() : params, autoLogged, fromClient, false, null));
    }

    @Override
    public void setUserProperty(String origin, String name, ObjectWrapper value, boolean internal, long timestamp) {
        Object unwrapped = ObjectWrapperImpl.unwrap(value);
        this.runtime.getTaskExecutor().execute(new UserPropertySetTask2(this.runtime.getEventLogger(), origin, name, unwrapped, timestamp));
    }

    @Override
    public void logHealthData(int level, String message, ObjectWrapper arg1, ObjectWrapper arg2, ObjectWrapper arg3) {
        this.runtime.getLogger().write(level, true, false, message, ObjectWrapperImpl.unwrap(arg1), ObjectWrapperImpl.unwrap(arg2), ObjectWrapperImpl.unwrap(arg3));
    }

    @Override
    public void setUserId(String userId, long timestamp) {
        this.runtime.getEventLogger().setUserId(userId, timestamp);
    }

    @Override
    public void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        this.runtime.getScreenTracker().setCurrentScreen((Activity) ObjectWrapperImpl.unwrap(activity), screenName, screenClass);
    }

    @Override
    public void setMeasurementEnabled(boolean enabled, long timestamp) {
        this.runtime.getEventLogger().setMeasurementEnabled(enabled, timestamp);
    }

    @Override
    public void clearMeasurementEnabled(long timestamp) {
        this.runtime.getEventLogger().clearMeasurementEnabled(timestamp);
    }

    @Override
    public void setDataCollectionEnabled(boolean enabled) {
        this.runtime.getEventLogger().setDataCollectionEnabled(enabled);
    }

    @Override
    public void setSessionTimeoutDuration(long duration) {
        this.runtime.getEventLogger().setSessionTimeoutDuration(duration);
    }

    @Override
    public void resetAnalyticsData(long timestamp) {
        this.runtime.getEventLogger().resetAnalyticsData(timestamp);
    }

    @Override
    public void setDefaultEventParameters(Bundle params) {
        this.runtime.getEventLogger().setDefaultEventParameters(params);
    }

    @Override
    public void setConsent(Bundle consent, long timestamp) {
        this.runtime.getEventLogger().setConsent(consent, timestamp);
    }

    @Override
    public void setConsentThirdParty(Bundle consent, long timestamp) {
        this.runtime.getEventLogger().setConsentThirdParty(consent, timestamp);
    }

    @Override
    public void setSessionParameters(Bundle params, long timestamp) {
        this.runtime.getEventLogger().setSessionParameters(params, timestamp);
    }

    @Override
    public void clearConditionalUserProperty(String origin, String name, Bundle params) {
        this.runtime.getEventLogger().clearConditionalUserProperty(origin, name, params);
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, BundleCallback callback) {
        this.runtime.getTaskExecutor().execute(() -> this.runtime.getServiceManager().getAppInstanceId(callback, origin, name));
    }

    @Override
    public void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback callback) {
        this.runtime.getTaskExecutor().execute(new SetUserPropertyTask(this, callback, origin, name, includeInternal));
    }

    @Override
    public void getMaxUserProperties(String origin, BundleCallback callback) throws RemoteException {
        Bundle result = new Bundle();
        result.putInt("r", this.runtime.getConfig().getMaxUserProperties());
        callback.onResult(result);
    }

    @Override
    public void getAppInstanceId(BundleCallback callback) {
        this.runtime.getTaskExecutor().execute(new RemoteSetupTask(this, callback));
    }

    @Override
    public void getGmpAppId(BundleCallback callback) {
        this.runtime.getEventLogger().getGmpAppId(callback);
    }

    @Override
    public void getCurrentScreenName(BundleCallback callback) {
        this.runtime.getEventLogger().getCurrentScreenName(callback);
    }

    @Override
    public void getCurrentScreenClass(BundleCallback callback) {
        this.runtime.getEventLogger().getCurrentScreenClass(callback);
    }

    @Override
    public void generateEventId(BundleCallback callback) {
        this.runtime.getEventLogger().generateEventId(callback);
    }

    @Override
    public void getTestFlag(BundleCallback callback, int flag) {
        this.runtime.getEventLogger().getTestFlag(callback, flag);
    }

    @Override
    public void performAction(Bundle action, BundleCallback callback, long timestamp) {
        this.runtime.getEventLogger().performAction(action, callback, timestamp);
    }

    @Override
    public void beginAdUnitExposure(String adUnitId, long timestamp) {
        this.runtime.getExposureTracker().startAdUnitExposure(adUnitId, timestamp);
    }

    @Override
    public void endAdUnitExposure(String adUnitId, long timestamp) {
        this.runtime.getExposureTracker().stopAdUnitExposure(adUnitId, timestamp);
    }

    @Override
    public void setEventInterceptor(EventHandler interceptor) {
        this.runtime.getEventLogger().setEventInterceptor(interceptor);
    }

    @Override
    public void registerOnMeasurementEventListener(EventHandler listener) {
        this.runtime.getEventLogger().registerOnMeasurementEventListener(listener);
    }

    @Override
    public void unregisterOnMeasurementEventListener(EventHandler listener) {
        this.runtime.getEventLogger().unregisterOnMeasurementEventListener(listener);
    }

    @Override
    public void onActivityCreated(ObjectWrapper activity, Bundle savedInstanceState, long timestamp) {
        this.runtime.getScreenTracker().restoreScreenState((Activity) ObjectWrapperImpl.unwrap(activity), savedInstanceState);
    }

    @Override
    public void onActivityStarted(ObjectWrapper activity, long timestamp) {
    }

    @Override
    public void onActivityResumed(ObjectWrapper activity, long timestamp) {
        this.runtime.getScreenTracker().onActivityResumed((Activity) ObjectWrapperImpl.unwrap(activity));
        this.runtime.getTaskExecutor().execute(new DelayedSetTask(this.runtime.getTimers(), timestamp));
    }

    @Override
    public void onActivityPaused(ObjectWrapper activity, long timestamp) {
        this.runtime.getScreenTracker().onActivityPaused((Activity) ObjectWrapperImpl.unwrap(activity));
        this.runtime.getTaskExecutor().execute(new DelayedClearTask(this.runtime.getTimers(), timestamp));
    }

    @Override
    public void onActivityStopped(ObjectWrapper activity, long timestamp) {
    }

    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, BundleCallback outState, long timestamp) throws RemoteException {
        Bundle state = new Bundle();
        this.runtime.getScreenTracker().saveScreenState((Activity) ObjectWrapperImpl.unwrap(activity), state);
        outState.onResult(state);
    }

    @Override
    public void onActivityDestroyed(ObjectWrapper activity, long timestamp) {
        this.runtime.getScreenTracker().onActivityDestroyed((Activity) ObjectWrapperImpl.unwrap(activity));
    }
}
