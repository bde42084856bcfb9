/*
 * Declares the calls a caller can make on a measurement backend without depending on its
 * implementation: reading ids, screen details and the current time, logging events, reading and
 * setting user properties, managing event listeners and an interceptor, and marking the start and
 * end of ad unit exposure.
 */
package app.measurement.service;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    public abstract String getGmpAppId();

    public abstract String getAppInstanceId();
    public abstract int getMaxUserProperties(String paramString);
    public abstract void logEvent(String originString, String paramString, Bundle paramBundle);
    public abstract Object getTestFlag(int flag) ;
    /**
     * Takes the event timestamp as an explicit argument, which logEvent does not.
     */
    public abstract void logEventAt(String appIdString, String origin, Bundle bundle, long timestamp) ;
    public abstract List<Bundle> getConditionalUserProperties(String appIdString, String originString) ;
    public abstract void setUserProperty(String originString, String origin, Bundle value) ;

    public abstract Map<String, Object> getUserProperties(String appIdString, String originString, boolean includeInternal) ;

    public abstract void setEventInterceptor(EventInterceptor interceptor);
    public abstract void setDefaultEventParameters(Bundle bundle) ;
    public abstract void addEventListener(EventListener listener);
    public abstract void removeEventListener(EventListener listener);
    public abstract String getCurrentScreenName();

    public abstract String getCurrentScreenClass();

    public abstract void beginAdUnitExposure(String adUnit);

    public abstract void endAdUnitExposure(String adUnit) ;
    public abstract long getCurrentTimeMillis();
}
