package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The service side of IMeasurementService: the binder that the measurement service hands out. Each
 * call is passed to the engine as the task written for it and runs on the engine's worker thread;
 * queries wait for their answer.
 */
public final class AppMeasurementImpl extends MeasurementServiceStub {
    private final AppMeasurementService service;

    public AppMeasurementImpl(AppMeasurementService service) {
        this.service = service;
    }

    public static AppMeasurementService getService(AppMeasurementImpl impl) {
        return impl.service;
    }

    private void run(Runnable task) {
        this.service.getTaskExecutor().execute(task);
    }

    private <V> V query(Callable<V> task) {
        try {
            return this.service.getTaskExecutor().submit(task).get();
        } catch (Exception e) {
            this.service.getLogger().error().logWith("Failed to query the measurement store", e);
            return null;
        }
    }

    @Override
    public final void createConditionalUserProperty(zzaa conditionalUserProperty, zzp appInfo) {
        run(new EventListenerTask(this, conditionalUserProperty, appInfo));
    }

    @Override
    public final void removeConditionalUserProperty(zzaa conditionalUserProperty) {
        run(new EventUploadTask(this, conditionalUserProperty));
    }

    @Override
    public final void setUserProperty(zzkq userProperty, zzp appInfo) {
        run(new ConditionalUploadTask(this, userProperty, appInfo));
    }

    @Override
    public final void logEvent(zzas event, zzp appInfo) {
        run(() -> this.service.uploadEvent(event, appInfo));
    }

    @Override
    public final void logEventForOrigin(zzas event, String packageName, String bundle) {
        run(new EventDispatchTask(this, event, packageName));
    }

    @Override
    public final void logEventAtTime(long eventTime, String eventName, String paramsBundle, String origin) {
        run(new ValueCallbackTask(this, eventName, paramsBundle, origin, eventTime));
    }

    @Override
    public final void registerApp(zzp appInfo) {
        run(new ServiceStartTask(this, appInfo));
    }

    @Override
    public final void startAppSession(zzp appInfo) {
        run(new UploadRunnable(this, appInfo));
    }

    @Override
    public final void endAppSession(zzp appInfo) {
        run(new ServiceDispatchTask(this, appInfo));
    }

    @Override
    public final void resetAnalyticsData(zzp appInfo) {
        // The call the manager's SendConsentSettingsTask makes: the app's consent settings.
        run(new ConsentSettingsTask(this, appInfo));
    }

    @Override
    public final void setDefaultEventParameters(Bundle defaultParameters, zzp appInfo) {
        // Stored as the app's default_event_params; uploadEvent merges them into its events.
        run(() -> this.service.getDatabase().setDefaultEventParams(appInfo.OooooOo, defaultParameters));
    }

    @Override
    public final byte[] computeEventBytes(zzas event, String packageName) {
        return query(() -> this.service.bundleEvent(event, packageName));
    }

    @Override
    public final String getAppInstanceId(zzp appInfo) {
        return query(() -> this.service.getAppInstanceId(appInfo));
    }

    @Override
    public final List<zzkq> getAllUserProperties(zzp appInfo, boolean includeInternalEvents) {
        return getUserProperties(appInfo.OooooOo, null, includeInternalEvents, appInfo);
    }

    @Override
    public final List<zzkq> getUserProperties(String packageName, String bundle, boolean includeInternalEvents, zzp appInfo) {
        return (List<zzkq>) query(new UserPropertyQuery(this, appInfo.OooooOo, packageName, bundle));
    }

    @Override
    public final List<zzkq> getUserPropertiesFiltered(String packageName, String propertyName, String bundle, boolean includeInternalEvents) {
        return (List<zzkq>) query(new ConditionalPropertyQuery(this, packageName, propertyName, bundle));
    }

    @Override
    public final List<zzaa> getConditionalUserProperties(String packageName, String bundle, zzp appInfo) {
        return (List<zzaa>) query(new ConditionalPropertiesQuery(this, appInfo.OooooOo, packageName, bundle));
    }

    @Override
    public final List<zzaa> getConditionalUserPropertiesByName(String packageName, String bundle, String propertyName) {
        return (List<zzaa>) query(new UserPropertyQuery2(this, packageName, bundle, propertyName));
    }
}
