/*
 * Sends measurement work to a bound measurement service, building and queueing tasks on the worker
 * thread. Most public operations build request info with buildRequestInfo, some first write the
 * data to local storage, and then all of them hand a task to enqueueTask. Tasks run at once while
 * a service interface is held. Otherwise they are queued (up to 1000) and bindToService is
 * started. onServiceConnected stores the interface, schedules the reconnect task and then drains
 * the queue. isServiceAvailable decides once per instance, sometimes saving the answer in the
 * "use_service" preference, whether to bind the remote service or launch a locally declared one.
 */
package app.measurement.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import androidx.annotation.WorkerThread;

import analytics.internal.app.BundleCallback;
import app.client.events.Preconditions3;
import app.util.core.Marked;
import connection.wakelock.ConnectionTracker;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@Marked
public final class MeasurementServiceManager extends InitializableComponent {
    /**
     * Non-null exactly while connected, which is what isConnected tests. It is set by
     * onServiceConnected and cleared by unbindService, handleDisconnect and clearServiceInterface.
     */
    private ServiceInfo2 service;
    private final ServiceConnectionHolder connection;
    /**
     * Scheduled by scheduleReconnect on every connect, using the RECONNECT_INTERVAL flag.
     */
    private final DelayedTask reconnectTask;
    /**
     * Scheduled for 60000 whenever a task is queued, and cancelled once flushQueue has drained the
     * queue.
     */
    private final DelayedTask queueFlushTask;
    /**
     * Tasks waiting for a connection, kept in insertion order. It is a plain ArrayList, so it
     * relies on all access coming from the worker thread.
     */
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final ServiceTimer serviceTimer;
    /**
     * Null until isServiceAvailable first decides; after that it caches the decision for this
     * instance. It is volatile so that getUseService, which does no thread check, sees the stored
     * value.
     */
    private volatile Boolean useService;

    public MeasurementServiceManager(AppContextHolder appContext) {
        super(appContext);
        this.serviceTimer = new ServiceTimer(appContext.getClock());

        this.connection = new ServiceConnectionHolder(this);

        this.reconnectTask = new InactivityDisconnectTask(this, appContext);

        this.queueFlushTask = new QueuedTooLongTask(this, appContext);
    }

    /**
     * Decides whether to bind the remote service. A stored true is used as is; a stored false or a
     * missing preference triggers a fresh status check. For example, with nothing stored and
     * status 0, true is saved and later instances skip the check. With status 3, false is returned
     * but not saved, so the next instance checks again.
     */
    @WorkerThread
    public final boolean isServiceAvailable() {
        checkOnWorkerThread();
        requireInitialized();
        if (useService == null) {
            checkOnWorkerThread();
            requireInitialized();
            ConfigStore configStore=delegate.getConfigStore();
            configStore.checkOnWorkerThread();
            SharedPreferences preferences = configStore.getPreferences();
            // contains is checked first so that "never decided" (v null) can be told apart from a
            // stored false.
            boolean x = preferences.contains("use_service");
            Boolean v = (x) ? configStore.getPreferences().getBoolean("use_service", false) : null;
            boolean z2 = true;
            if (v == null || !v) {
                // Evaluate whether available; z2 tells whether the result may be persisted
                boolean z = false;

                delegate.getConfig();
                // In mode 1 the status check is skipped and the service is treated as available,
                // and that result can be saved.
                if (delegate.getRequestInfoFactory().getMode()!=1) {
                    delegate.getLogger().verbose().log("Checking service availability");
                    int status = delegate.getAvailability().getServiceStatus(12451000);
                    switch (status) {
                        case 0:
                            delegate.getLogger().verbose().log("Service available");
                            z = true;
                            break;
                        case 1:
                            delegate.getLogger().verbose().log("Service missing");
                            break;
                        // Out of date, but the installed version is at least 17443. The service is
                        // used only when no decision was stored yet, and the answer is not saved.
                        case 2:
                            delegate.getLogger().error().log("Service container out of date");
                            if (delegate.getAvailability().getServiceVersion() >= 17443) {
                                z = v == null;
                                z2 = false;
                            }
                            break;
                        case 3:
                            delegate.getLogger().info().log("Service disabled");
                            z2 = false;
                            break;
                        case 9:
                            delegate.getLogger().info().log("Service invalid");
                            z2 = false;
                            break;
                        // Updating counts as available and is saved, the same way status 0 is.
                        case 18:
                            delegate.getLogger().info().log("Service updating");
                            z = true;
                            break;
                        default:
                            delegate.getLogger().info().logWith("Unexpected service status", status);
                            z2 = false;
                            break;
                    }
                } else {
                    z = true;
                }
                // When the service cannot be used and the lite config is set, only a warning is
                // logged and nothing is saved.
                if (!z && delegate.getConfig().isAppMeasurementLite())  {
                    delegate.getLogger().warn().log("No way to upload. Consider using the full version of Analytics");
                } else if (z2) {
                    ConfigStore configStore2=delegate.getConfigStore();
                    configStore2.checkOnWorkerThread();
                    SharedPreferences.Editor edit = configStore2.getPreferences().edit();
                    edit.putBoolean("use_service", z);
                    edit.apply();
                }
                // From here z2 stops meaning "may save" and carries the result returned to the
                // caller.
                z2 = z;
            }
            useService = z2;
        }
        return useService;
    }

    private final boolean ensureInitialized() {
        delegate.getConfig();
        return true;
    }

    /**
     * Does nothing when already connected. An available remote service is bound through the
     * connection holder. Otherwise, unless the config is lite, the app's own measurement service
     * component is launched.
     */
    @WorkerThread
    public final void bindToService() {
        checkOnWorkerThread();
        requireInitialized();
        if (!isConnected()) {
            if (isServiceAvailable()) {
                this.connection.bind();
            } else if (!this.delegate.getConfig().isAppMeasurementLite()) {
                this.delegate.getConfig();
                // Asks the package manager whether the app declares the local service class. If
                // none is found, a warning is logged and nothing starts.
                List<ResolveInfo> regularReceivers = this.delegate.getContext()
                        .getPackageManager()
                        .queryIntentServices(new Intent().setClassName(delegate.getContext(), "com.google.android.gms.measurement.AppMeasurementService"), 65536);

                if (regularReceivers == null || regularReceivers.size() <= 0) {
                    this.delegate.getLogger().warn().log("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
                    return;
                }
                // The launch intent names both the START action and the local component, so it
                // goes only to this app's declared service.
                Intent serviceIntent = new Intent("com.google.android.gms.measurement.START");
                Context context = this.delegate.getContext();
                this.delegate.getConfig();
                serviceIntent.setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                this.connection.launch(serviceIntent);
            }
        }
    }

    @WorkerThread
    public final boolean isConnected() {
        checkOnWorkerThread();
        requireInitialized();
        return this.service != null;
    }

    /**
     * While connected the task runs right away on the caller's stack, so its exceptions reach the
     * caller. Queued tasks, by contrast, have theirs caught in flushQueue.
     */
    @WorkerThread
    private final void enqueueTask(Runnable runnable) throws IllegalStateException {
        checkOnWorkerThread();
        if (isConnected()) {
            runnable.run();
            return;
        }
        int size = this.pendingTasks.size();
        delegate.getConfig();
        // With 1000 tasks already queued, the new one is dropped with a warning. For example, the
        // 1000th call is queued and the 1001st is lost.
        if (((long) size) >= 1000L) {
            this.delegate.getLogger().warn().log("Discarding data. Max runnable queue size reached");
            return;
        }
        this.pendingTasks.add(runnable);
        // Each queued task reschedules the flush task for 60000 and then starts a bind, which is a
        // no-op once a connection exists.
        this.queueFlushTask.schedule(60000);
        bindToService();
    }

    @WorkerThread
    private final void flushQueue() {
        checkOnWorkerThread();
        this.delegate.getLogger().verbose().logWith("Processing queued up service tasks", this.pendingTasks.size());
        for (Runnable runnable : this.pendingTasks) {
            // Each RuntimeException is logged and the rest of the queue still runs. Tasks run in
            // the order they were queued.
            try {
                runnable.run();
            } catch (RuntimeException e) {
                this.delegate.getLogger().warn().logWith("Task exception while flushing queue", e);
            }
        }
        // The queue is cleared and the timer cancelled only after every task has run.
        this.pendingTasks.clear();
        this.queueFlushTask.cancel();
    }

    /**
     * Resets the service timer and then schedules the reconnect task, using the RECONNECT_INTERVAL
     * flag resolved with null.
     */
    @WorkerThread
    private final void scheduleReconnect() {
        checkOnWorkerThread();
        this.serviceTimer.reset();
        DelayedTask delayedTask = this.reconnectTask;
        delegate.getConfig();
        delayedTask.schedule(Flags.RECONNECT_INTERVAL.resolve(null));
    }

    /**
     * The service is stored before the queue is flushed. That way queued tasks find a connection,
     * and any task enqueued during the flush runs immediately instead of being added to the list
     * being iterated.
     */
    @Marked
    @WorkerThread
    public final void onServiceConnected(ServiceInfo2 measurementServiceApi) {
        checkOnWorkerThread();
        Preconditions3.checkNotNull(measurementServiceApi);
        this.service = measurementServiceApi;
        scheduleReconnect();
        flushQueue();
    }

    /**
     * Cancels the connection holder, then unbinds. The service is cleared even when unbinding
     * throws.
     */
    @WorkerThread
    public final void unbindService() {
        checkOnWorkerThread();
        requireInitialized();
        this.connection.cancel();
        try {
            ConnectionTracker.getInstance().unbindService(this.delegate.getContext(), this.connection);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // Ignore
        }
        this.service = null;
    }

    /**
     * With z true, and when a log sink holds a session pair that is non-null and not the
     * ConfigStore.iwProvider sentinel, it builds "second:first". For example, ("abc", 42L) becomes
     * "42:abc". In every other case the factory gets null.
     */
    @WorkerThread
    private final zzp buildRequestInfo(boolean z) {
        String obj=null;

        this.delegate.getConfig();
        RequestInfoFactory bundleFactory = this.delegate.getRequestInfoFactory();
        if (z) {
            ManagerBase settings = this.delegate.getLogger();
            if (settings.delegate.getConfigStore().logSink != null) {
                Pair<String, Long> sessionPair = settings.delegate.getConfigStore().logSink.getSessionPair();
                if (sessionPair != null && sessionPair != ConfigStore.iwProvider) {
                    String obj2 = String.valueOf(sessionPair.second);
                    String first = (String) sessionPair.first;
                    obj=new StringBuilder(obj2.length() + 1 + String.valueOf(first).length()).append(obj2).append(":").append(first).toString();
                }
            }
        }
        return bundleFactory.create(obj);
    }

    /**
     * Sends the bundle without storing it locally and without a session string.
     */
    @WorkerThread
    public final void sendEventBundle(Bundle bundle) {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        enqueueTask(new SendDefaultParamsTask(this, buildRequestInfo2, bundle));
    }

    @WorkerThread
    public final void sendEvent(zzas zzas, String c) {
        Preconditions3.checkNotNull(zzas);
        checkOnWorkerThread();
        requireInitialized();
        ensureInitialized();
        // The event is written to local storage first. The task receives both the event and the
        // boolean result of that insert.
        boolean insertEvent = this.delegate.getStorage().insertEvent(zzas);
        zzp buildRequestInfo2 = buildRequestInfo(true);
        enqueueTask(new SendEventTask(this, true, buildRequestInfo2, insertEvent, zzas, c));
    }

    /**
     * Checks the live service status rather than the cached useService. When the status is not 0,
     * the callback gets an empty byte array immediately and nothing is queued.
     */
    @WorkerThread
    public final void bundleAndSend(BundleCallback analyticsDelegate, zzas zzas, String c) {
        checkOnWorkerThread();
        requireInitialized();
        if (this.delegate.getAvailability().getServiceStatus(12451000) != 0) {
            this.delegate.getLogger().info().log("Not bundling data. Service unavailable or out of date");
            this.delegate.getEventSubsystem().deliverBytes(analyticsDelegate, new byte[0]);
            return;
        }
        enqueueTask(new EventDispatchTask2(this, zzas, c, analyticsDelegate));

    }

    /**
     * Reads stored parcels in batches of up to 100 and sends each one to the given service with
     * the given request info. The loop goes on while batches come back full, for at most 1001
     * rounds. For example, batches of 100, 100 and 50 end after round three. The extra parcel is
     * added only to a batch smaller than 100.
     */
    @Marked
    @WorkerThread
    public final void sendPendingEvents(ServiceInfo2 measurementServiceApi, AbstractSafeParcelable abstractSafeParcelable, zzp zzp) {
        checkOnWorkerThread();
        requireInitialized();
        ensureInitialized();
        this.delegate.getConfig();
        int max=100;
        int i = 0;
        while (i < 1001 && max == 100) {
            ArrayList arrayList = new ArrayList();
            List<AbstractSafeParcelable> loadEvents = this.delegate.getStorage().loadEvents(100);
            if (loadEvents != null) {
                arrayList.addAll(loadEvents);
                max = loadEvents.size();
            } else {
                max = 0;
            }
            if (abstractSafeParcelable != null && max < 100) {
                arrayList.add(abstractSafeParcelable);
            }
            int size = arrayList.size();


            // Parcels are dispatched by type: zzas to logEvent, zzkq to setUserProperty and zzaa
            // to createConditionalUserProperty. A RemoteException is logged for that item only,
            // and the batch continues.
            for (int i2 = 0; i2 < size; i2++) {
                AbstractSafeParcelable abstractSafeParcelable2 = (AbstractSafeParcelable) arrayList.get(i2);
                if (abstractSafeParcelable2 instanceof zzas) {
                    try {
                        measurementServiceApi.logEvent((zzas) abstractSafeParcelable2, zzp);
                    } catch (RemoteException e) {
                        this.delegate.getLogger().warn().logWith("Failed to send event to the service", e);
                    }
                } else if (abstractSafeParcelable2 instanceof zzkq) {
                    try {
                        measurementServiceApi.setUserProperty((zzkq) abstractSafeParcelable2, zzp);
                    } catch (RemoteException e2) {
                        this.delegate.getLogger().warn().logWith("Failed to send user property to the service", e2);
                    }
                } else if (abstractSafeParcelable2 instanceof zzaa) {
                    try {
                        measurementServiceApi.createConditionalUserProperty((zzaa) abstractSafeParcelable2, zzp);
                    } catch (RemoteException e3) {
                        this.delegate.getLogger().warn().logWith("Failed to send conditional user property to the service", e3);
                    }
                } else {
                    this.delegate.getLogger().warn().log("Discarding data. Unrecognized parcel type.");
                }
            }
            i++;
        }

    }

    /**
     * Same pattern as sendEvent: store the property, build request info with a session string, and
     * queue a task carrying the insert result.
     */
    @WorkerThread
    public final void setUserProperty(zzkq zzkq) {
        checkOnWorkerThread();
        requireInitialized();
        ensureInitialized();
        boolean insertUserProperty = this.delegate.getStorage().insertUserProperty(zzkq);
        zzp buildRequestInfo2 = buildRequestInfo(true);
        enqueueTask(new UserPropertySetTask(this, buildRequestInfo2, insertUserProperty, zzkq));
    }

    /**
     * The task receives the reference together with str2, str3 and z. The str parameter is not
     * passed on; null goes in its place.
     */
    @WorkerThread
    public final void getUserProperties(AtomicReference<List<zzkq>> atomicReference, String str, String str2, String str3, boolean z) {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        enqueueTask(new UserPropertiesFetchTask(this, atomicReference, null, str2, str3, buildRequestInfo2, z));
    }

    @WorkerThread
    public final void getUserPropertiesFor(BundleCallback analyticsDelegate, String str, String str2, boolean z) {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        enqueueTask(new UserPropertiesTask(this, str, str2, buildRequestInfo2, z, analyticsDelegate));
    }

    @WorkerThread
    public final void getAllUserProperties(AtomicReference<List<zzkq>> atomicReference, boolean z) {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        enqueueTask(new UserPropertiesTask2(this,  atomicReference, buildRequestInfo2, z));
    }

    /**
     * Stores the property, then queues a task holding both a new zzaa built from the argument and
     * the original.
     */
    @WorkerThread
    public final void setConditionalUserProperty(zzaa zzaa) {
        Preconditions3.checkNotNull(zzaa);
        checkOnWorkerThread();
        requireInitialized();
        this.delegate.getConfig();
        boolean insertConditionalProperty = this.delegate.getStorage().insertConditionalProperty(zzaa);
        zzaa zzaa2 = new zzaa(zzaa);
        zzp buildRequestInfo2 = buildRequestInfo(true);
        enqueueTask(new SendConditionalPropertyTask(this, true, buildRequestInfo2, insertConditionalProperty, zzaa2, zzaa));
    }

    @WorkerThread
    public final void getConditionalUserProperties(AtomicReference<List<zzaa>> atomicReference, String str, String str2, String str3) {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        enqueueTask(new GetConditionalPropertiesTask(this, atomicReference, null, str2, str3, buildRequestInfo2));
    }

    /**
     * Builds request info with a session string and queues a SendMeasurementEnabledTask.
     */
    @WorkerThread
    public final void clearData() {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(true);
        enqueueTask(new SendMeasurementEnabledTask(this, buildRequestInfo2));
    }

    /**
     * Request info is built before the local database is reset. The reset task is queued
     * afterwards.
     */
    @WorkerThread
    public final void resetAll() {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        ensureInitialized();
        this.delegate.getStorage().resetDatabase();
        enqueueTask(new ResetDataTask(this, buildRequestInfo2));
    }

    /**
     * Returns true when the remote service is not used. Otherwise it compares the installed
     * service version with the MIN_SERVICE_VERSION flag.
     */
    @WorkerThread
    public final boolean isServiceVersionSupported() {
        checkOnWorkerThread();
        requireInitialized();
        if (isServiceAvailable()) {
            return this.delegate.getAvailability().getServiceVersion() >= Flags.MIN_SERVICE_VERSION.resolve(null);
        }
        return true;
    }

    /**
     * When b2 is true the local database is reset first. The consent task is queued only when the
     * version check passes.
     */
    @WorkerThread
    public final void triggerUpload(boolean b2) {
        checkOnWorkerThread();
        requireInitialized();
        if (b2) {
            ensureInitialized();
            this.delegate.getStorage().resetDatabase();
        }
        if (isServiceVersionSupported()) {
            zzp buildRequestInfo2 = buildRequestInfo(false);
            enqueueTask(new SendConsentSettingsTask(this, buildRequestInfo2));
        }
    }

    /**
     * Queues a ConditionalPropertiesFetchTask with both strings, so the callback receives whatever
     * that task delivers.
     */
    @WorkerThread
    public final void getAppInstanceId(BundleCallback analyticsDelegate, String str, String str2) {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        enqueueTask(new ConditionalPropertiesFetchTask(this, str, str2, buildRequestInfo2, analyticsDelegate));
    }

    /**
     * Queues a task that receives the reference to fill, along with request info that has no
     * session string.
     */
    @WorkerThread
    public final void getAppId(AtomicReference<String> atomicReference) {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        enqueueTask(new AppInstanceIdWaitTask(this, atomicReference, buildRequestInfo2));
    }

    @WorkerThread
    public final void fetchSessionId(BundleCallback analyticsDelegate) {
        checkOnWorkerThread();
        requireInitialized();
        zzp buildRequestInfo2 = buildRequestInfo(false);
        enqueueTask(new AppInstanceIdTask(this, buildRequestInfo2, analyticsDelegate));
    }

    /**
     * The only queued operation that takes no request info; it passes the screen-view object
     * straight through.
     */
    @WorkerThread
    public final void setEventListener(ConditionalUserProperty screenViewInfo) {
        checkOnWorkerThread();
        requireInitialized();
        enqueueTask(new SendScreenViewTask(this, screenViewInfo));
    }

    @WorkerThread
    public final void resetAppInstanceId() {
        checkOnWorkerThread();
        requireInitialized();
        // The request info with the current session is built before the local queue is cleared.
        zzp buildRequestInfo2 = buildRequestInfo(true);
        this.delegate.getStorage().resetDatabase();
        enqueueTask(new SendAppLaunchTask(this, buildRequestInfo2));
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public static ServiceConnectionHolder getConnection(MeasurementServiceManager measurementServiceManager) {
        return measurementServiceManager.connection;
    }

    /**
     * Clears the stored service and returns null. The second argument is not read.
     */
    public static ServiceInfo2 clearServiceInterface(MeasurementServiceManager measurementServiceManager, ServiceInfo2 measurementServiceApi) {
        measurementServiceManager.service = null;
        return null;
    }

    public static ServiceInfo2 getServiceInterface(MeasurementServiceManager measurementServiceManager) {
        return measurementServiceManager.service;
    }

    /**
     * Acts only while a service is held, so repeated disconnect notices do nothing. A disconnect
     * clears the service and immediately tries to bind again.
     */
    public static void handleDisconnect(MeasurementServiceManager measurementListenerRegistrar, ComponentName componentName) {
        measurementListenerRegistrar.checkOnWorkerThread();
        if (measurementListenerRegistrar.service != null) {
            measurementListenerRegistrar.service = null;
            measurementListenerRegistrar.delegate.getLogger().verbose().logWith("Disconnected from device MeasurementService", componentName);
            measurementListenerRegistrar.checkOnWorkerThread();
            measurementListenerRegistrar.bindToService();
        }
    }

    /**
     * Lets outside code re-run scheduleReconnect, which performs its own worker-thread check.
     */
    public static void runConnectTask(MeasurementServiceManager measurementTask3) {
        measurementTask3.scheduleReconnect();
    }

    /**
     * Lets outside code drain the queue through flushQueue, including its error logging and timer
     * cancel.
     */
    public static void runFlushQueue(MeasurementServiceManager measurementPullInfo) {
        measurementPullInfo.flushQueue();
    }

    /**
     * Returns null until isServiceAvailable has run, and does no thread or initialization check.
     */
    public final Boolean getUseService() {
        return this.useService;
    }
}
