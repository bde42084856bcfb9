package app.event.api;

import analytics.internal.app.AppMeasurementImpl;
import app.client.events.ExperimentalApi;
import app.dynamic.annotations.PublicApi;
import app.measurement.service.EventListener2;
import app.measurement.service.EventListenerBase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

/** Public facade that delegates every call to an {@link AppMeasurementImpl}. */
@PublicApi
@ExperimentalApi
public class EventClient {

  /** Bundle keys used by the conditional user property calls of this client. */
  @PublicApi
  public static final class EventParamNames {
    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private EventParamNames() {
    }

    /**
     * Each constant is a Bundle key. The string value, not the field name, goes into the bundle,
     * so changing a string breaks bundles that callers already build with it.
     */
    @PublicApi
    public @NonNull
    static final String origin = "origin";

    @PublicApi
    public @NonNull
    static final String name = "name";

    @PublicApi
    public @NonNull
    static final String value = "value";

    @PublicApi
    public @NonNull
    static final String triggerEventName = "trigger_event_name";

    @PublicApi
    public @NonNull
    static final String triggeredEventParams = "triggered_event_params";

    @PublicApi
    public @NonNull
    static final String triggerTimeout = "trigger_timeout";

    @PublicApi
    public @NonNull
    static final String timedOutEventName = "timed_out_event_name";

    @PublicApi
    public @NonNull
    static final String timedOutEventParams = "timed_out_event_params";

    @PublicApi
    public @NonNull
    static final String triggeredEventName = "triggered_event_name";

    @PublicApi
    public @NonNull
    static final String timeToLive = "time_to_live";

    @PublicApi
    public @NonNull
    static final String expiredEventName = "expired_event_name";

    @PublicApi
    public @NonNull
    static final String expiredEventParams = "expired_event_params";

    @PublicApi
    public @NonNull
    static final String active = "active";

    @PublicApi
    public @NonNull
    static final String creationTimestamp = "creation_timestamp";

    @PublicApi
    public @NonNull
    static final String triggeredTimestamp = "triggered_timestamp";

  }

  /**
   * This field is the only state. Every public method reads it, so one client always acts on the
   * same instance.
   */
  private final AppMeasurementImpl appMeasurementImpl;

  /**
   * Gets the client of the {@link AppMeasurementImpl} instance for the given context.
   *
   * @param context The current context.
   * @return the {@code EventClient} instance.
   */
  @PublicApi
  @ExperimentalApi
  @NonNull
  @RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
          "android.permission.WAKE_LOCK"})
  public static EventClient create(@NonNull Context context) {
    // App id, origin, name and params are all passed as null, so the instance depends on the
    // context alone. The client returned is the one held by that instance, not a new one.
    return AppMeasurementImpl.getInstance(context, null, null, null, null).getCallbackHelper();
  }

  /**
   * Gets the client of the {@link AppMeasurementImpl} instance created with the given values.
   *
   * @param context The current context.
   * @return the {@code EventClient} instance.
   */
  @PublicApi
  @NonNull
  @RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
          "android.permission.WAKE_LOCK"})
  public static EventClient createWithParams(@NonNull Context context, @NonNull String appId,
                                             @NonNull String origin, @Nullable String name, @NonNull Bundle params) {
    // Only the name may be null here. The params bundle is required and is passed on unchanged.
    return AppMeasurementImpl.getInstance(context, appId, origin, name, params).getCallbackHelper();
  }

  @PublicApi
  @Nullable
  public String getAppInstanceId() {
    return appMeasurementImpl.getAppIdentifier();
  }

  @PublicApi
  public void setUserId(@NonNull @Size(min = 1) String userId) {
    appMeasurementImpl.setMeasurementEnabled(userId);
  }

  @PublicApi
  public void logEvent(@NonNull @Size(min = 1, max = 24) String name, @Nullable String origin,
                       @Nullable Bundle params) {
    appMeasurementImpl.logEventWithOrigin(origin, name, params);
  }

  @PublicApi
  public void clearUserProperty(@NonNull @Size(min = 1) String nameSpace) {
    appMeasurementImpl.setSessionUserId(nameSpace);
  }

  @PublicApi
  public long getTimestamp() {
    return appMeasurementImpl.generateEventId();
  }

  @PublicApi
  @Nullable
  public String getAppName() {
    return appMeasurementImpl.getCurrentScreenClass();
  }

  @PublicApi
  @Nullable
  public String getAppInstance() {
    return appMeasurementImpl.getAppInstanceId();
  }

  @PublicApi
  @NonNull
  @WorkerThread
  public List<Bundle> getConditionalUserProperties(@Nullable String expectedOrigin, @Nullable @Size(min = 1, max = 23) String origin) {
    // The @Size bound of 1 to 23 characters is a lint contract and is not checked at run time in
    // this method.
    return appMeasurementImpl.getConditionalUserProperties(expectedOrigin, origin);
  }

  @PublicApi
  @Nullable
  public String getCurrentScreenName() {
    return appMeasurementImpl.getCurrentScreenName();
  }

  @PublicApi
  @NonNull
  @WorkerThread
  public Map<String, Object> getUserProperties(@Nullable String expectedOrigin, @Nullable @Size(min = 1, max = 24) String origin, boolean includeInternal) {
    // The origin bound here is 1 to 24 characters, one longer than in
    // getConditionalUserProperties.
    return appMeasurementImpl.getUserProperties(expectedOrigin, origin, includeInternal);
  }

  @PublicApi
  @WorkerThread
  public int getMaxUserProperties(@NonNull @Size(min = 1) String origin) {
    return appMeasurementImpl.getMaxUserProperties(origin);
  }

  @PublicApi
  public void setConditionalUserProperty(@NonNull String name, @NonNull String value, @NonNull Bundle conditionalUserProperty) {
    appMeasurementImpl.setConditionalUserProperty(name, value, conditionalUserProperty);
  }

  @PublicApi
  public void setConditionalUserPropertyTimed(@NonNull String name, @NonNull String value, @NonNull Bundle conditionalUserProperty, long timestamp) {
    // This is the same as setConditionalUserProperty, plus the caller's timestamp passed through
    // untouched.
    appMeasurementImpl.logEventWithTimestamp(name, value, conditionalUserProperty, timestamp);
  }

  /** Passes the bundle on with the flag set and returns the result. */
  @PublicApi
  @Nullable
  public Bundle parseConditionalUserProperty(@NonNull Bundle conditionalUserProperty) {
    // This call and clearConditionalUserProperty reach the same method and differ only in the
    // boolean flag.
    return appMeasurementImpl.dispatchBundle(conditionalUserProperty, true);
  }

  /** Passes the bundle on with the flag cleared and ignores the result. */
  @PublicApi
  @Nullable
  public void clearConditionalUserProperty(@NonNull Bundle conditionalUserProperty) {
    // The returned bundle is discarded, so callers get nothing back from this path.
    appMeasurementImpl.dispatchBundle(conditionalUserProperty, false);
  }

  @PublicApi
  @ExperimentalApi
  public void registerOnEventListener(@NonNull EventListener appMeasurementEventListener) {
    appMeasurementImpl.registerEventListener(appMeasurementEventListener);
  }

  @PublicApi
  public void setMeasurementEnabled(@Nullable Boolean enabled) {
    // A null Boolean is passed through as is, so the impl receives three possible states.
    appMeasurementImpl.setDataCollectionFlag(enabled);
  }

  @PublicApi
  public void setDefaultEventParameters(@NonNull Bundle defaultParams) {
    appMeasurementImpl.setDefaultEventParameters(defaultParams);
  }

  @PublicApi
  public void setSessionParameters(@NonNull Bundle params) {
    appMeasurementImpl.setConsentBundle(params);
  }

  /**
   * Associates the given screen name and class with the activity.
   *
   * @param activity    Current Activity
   * @param screenName  Name of the screen
   * @param screenClass Class name of the screen
   */
  @PublicApi
  public void setCurrentScreen(@NonNull Activity activity, @Nullable @Size(min = 1, max = 36) String screenName, @Nullable @Size(min = 1,
          max = 36) String screenClass) {
    // Either name may be null. When set, each must be 1 to 36 characters long.
    appMeasurementImpl.setCurrentScreen(activity, screenName, screenClass);
  }

  /**
   * Sets the callback that is handed the events.
   *
   * @param interceptor Callback to be set.
   */
  @PublicApi
  @ExperimentalApi
  @WorkerThread
  public void setEventCallback(@NonNull EventCallback interceptor) {
    // @WorkerThread marks this as a call to make off the main thread.
    appMeasurementImpl.setEventInterceptor(interceptor);
  }

  @PublicApi
  public void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value) {
    // The fourth argument is always true, so callers cannot choose the other value through this
    // client.
    appMeasurementImpl.setUserProperty(origin, name, value, true);
  }

  @PublicApi
  public void setMeasurementEnabledFlag(boolean enabled) {
    // The primitive is autoboxed and never null, unlike in setMeasurementEnabled.
    appMeasurementImpl.setDataCollectionFlag(enabled);
  }

  /**
   * Unregisters a listener added with {@link #registerOnEventListener(EventListener)}.
   *
   * @param appMeasurementEventListener Listener to remove.
   */
  @PublicApi
  @ExperimentalApi
  public void unregisterOnEventListener(@NonNull EventListener appMeasurementEventListener) {
    appMeasurementImpl.unregisterEventListener(appMeasurementEventListener);
  }

  /**
   * Callback that is handed events on a worker thread.
   */
  @PublicApi
  @ExperimentalApi
  public interface EventCallback extends EventListener2 {

    /**
     * This is redeclared from EventListener2 only to add the public and thread annotations. The
     * signature is unchanged.
     */
    @Override
    @PublicApi
    @ExperimentalApi
    @WorkerThread
    void interceptEvent(@NonNull String callingApp, @NonNull String name, @NonNull Bundle params,
                        long timestamp);
  }

  public final void setAnalyticsEnabled(boolean enabled) {
    // This reaches setDataCollectionEnabled, a different impl method from the one the two
    // measurement flag setters use.
    appMeasurementImpl.setDataCollectionEnabled(enabled);
  }

  /**
   * Constructor that is used by
   * {@link AppMeasurementImpl} to propagate this object.
   *
   * @param appMeasurementImpl The SDK {@link AppMeasurementImpl} object.
   */
  public EventClient(AppMeasurementImpl appMeasurementImpl) {
    // There is no null check, so a null impl only fails with a NullPointerException on the first
    // delegated call.
    this.appMeasurementImpl = appMeasurementImpl;
  }

  /** The app id, fetched from the measurement service (may wait; not for the main thread). */
  @WorkerThread
  @Nullable
  public String getGmpAppId() {
    return appMeasurementImpl.getAppIdFromService();
  }

  @PublicApi
  @Nullable
  public String getOrigin() {
    return appMeasurementImpl.getOrigin();
  }

  /**
   * Listener for events, invoked on a worker thread.
   */
  @PublicApi
  @ExperimentalApi
  public interface EventListener extends EventListenerBase {

    /**
     * This is redeclared from EventListenerBase to carry the annotations. The parameters match
     * interceptEvent.
     */
    @Override
    @PublicApi
    @ExperimentalApi
    @WorkerThread
    void onEvent(@NonNull String callingApp, @NonNull String name, @NonNull Bundle params,
                 long timestamp);
  }
}
