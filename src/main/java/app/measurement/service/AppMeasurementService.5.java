package app.measurement.service;

import analytics.internal.app.AppInfoFlagProvider;
import analytics.internal.app.EventFlagUtil;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.annotation.WorkerThread;
import app.client.events.Preconditions3;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Methods marked WorkerThread assert the worker thread and call ensureInitialized before touching
 * the database.
 */
public final class AppMeasurementService implements AppContext2 {
    private final EventListener eventListener = new ServiceEventListener(this);
    private final Map<String, ConsentSettings> appInfoCache;
    private final AppContext appContext;
    private final AppIdCache appIdCache;

    private FileLock fileLock;
    private FileChannel fileChannel;
    private EventDatabase database;
    private AnalyticsPreferences appIdResolver;
    private boolean lockHeld;
    private long lastUploadTime;
    private List<Long> eventTimes;
    private List<Long> ignorableRowIds;

    @WorkerThread
    public final void clearConditionalUserProperty(zzaa referenceEvent, zzp event) {
        Preconditions3.checkNotNull(referenceEvent);
        Preconditions3.checkNotEmpty(referenceEvent.OooooOo);
        Preconditions3.checkNotNull(referenceEvent.Oooooo);
        Preconditions3.checkNotEmpty(referenceEvent.Oooooo.Oooooo0);
        getTaskExecutor().assertWorkerThread();
        ensureInitialized();
        if (!shouldUpload(event)) {
            return;
        }
        // With event.o00O0O false only the metadata is refreshed; nothing is removed.
        if (!event.o00O0O) {
            updateAppMetadata(event);
        } else {
            EventDatabase database = this.database;
            requireInitialized(database);
            database.beginTransaction();
            try {
                updateAppMetadata(event);
                String appId = Preconditions3.checkNotNull(referenceEvent.OooooOo);
                EventDatabase lookupDatabase = this.database;
                requireInitialized(lookupDatabase);
                zzaa userPropertyAttributes = lookupDatabase.findConditionalProperty(appId, referenceEvent.Oooooo.Oooooo0);
                if (userPropertyAttributes != null) {
                    getLogger().info().log("Removing conditional user property", referenceEvent.OooooOo, this.appContext.getFormatter().format(referenceEvent.Oooooo.Oooooo0));
                    EventDatabase removeDatabase = this.database;
                    requireInitialized(removeDatabase);
                    removeDatabase.removeConditionalProperty(appId, referenceEvent.Oooooo.Oooooo0);
                    // Trigger events are removed only when the stored record's Ooooooo is true.
                    if (userPropertyAttributes.Ooooooo) {
                        EventDatabase attributeDatabase = this.database;
                        requireInitialized(attributeDatabase);
                        attributeDatabase.removeTriggerEvents(appId, referenceEvent.Oooooo.Oooooo0);
                    }
                    zzas clearEvent = referenceEvent.o00o0O;
                    if (clearEvent != null) {
                        zzaq eventParams = clearEvent.Oooooo0;
                        // eventParams may be null, giving a null bundle. The event is built from
                        // the stored record's Oooooo0, not the caller's.
                        Bundle paramsBundle = eventParams != null ? eventParams.Oooo0o() : null;
                        processEvent(Preconditions3.checkNotNull(getBundleFactory().createEventBundle(appId, Preconditions3.checkNotNull(referenceEvent.o00o0O).OooooOo, paramsBundle, userPropertyAttributes.Oooooo0, referenceEvent.o00o0O.OoooooO, true, false)), event);
                    }
                } else {
                    // A missing property is only warned about; the empty transaction still
                    // commits.
                    getLogger().warn().log("Conditional user property doesn't exist", FilterContext.sanitize(referenceEvent.OooooOo), this.appContext.getFormatter().format(referenceEvent.Oooooo.Oooooo0));
                }
                EventDatabase commitDatabase = this.database;
                requireInitialized(commitDatabase);
                commitDatabase.setTransactionSuccessful();
            } finally {
                EventDatabase endDatabase = this.database;
                requireInitialized(endDatabase);
                endDatabase.endTransaction();
            }
        }
    }

    @Override
    public final FilterContext getLogger() {
        AppContext appContext = this.appContext;
        Preconditions3.checkNotNull(appContext);
        return appContext.getLogger();
    }

    @WorkerThread
    public final void setConditionalUserPropertyByAppId(zzaa conditionalProperty) {
        // When no metadata can be built for the app id, the call does nothing.
        zzp appMetadata = buildAppMetadata(Preconditions3.checkNotNull(conditionalProperty.OooooOo));
        if (appMetadata != null) {
            setConditionalUserProperty(conditionalProperty, appMetadata);
        }
    }

    @WorkerThread
    public final void setConditionalUserProperty(zzaa conditionalProperty, zzp event) {
        Preconditions3.checkNotNull(conditionalProperty);
        Preconditions3.checkNotEmpty(conditionalProperty.OooooOo);
        Preconditions3.checkNotNull(conditionalProperty.Oooooo0);
        Preconditions3.checkNotNull(conditionalProperty.Oooooo);
        Preconditions3.checkNotEmpty(conditionalProperty.Oooooo.Oooooo0);
        getTaskExecutor().assertWorkerThread();
        ensureInitialized();
        if (!shouldUpload(event)) {
            return;
        }
        // When event.o00O0O is false only the app metadata is refreshed and the property is left
        // untouched.
        if (!event.o00O0O) {
            updateAppMetadata(event);
            return;
        }
        // Work on a copy so the caller's object is never changed. The copy's Ooooooo flag starts
        // false and is set true only when the user property must be written now.
        zzaa copy = new zzaa(conditionalProperty);
        int needToUpdateProperty = 0;
        copy.Ooooooo = false;
        EventDatabase database = this.database;
        requireInitialized(database);
        database.beginTransaction();
        // Every database step re-reads this.database and checks it before use. The lookups, writes
        // and events below form one transaction.
        try {
            EventDatabase lookupDatabase = this.database;
            requireInitialized(lookupDatabase);
            zzaa userPropertyAttributes = lookupDatabase.findConditionalProperty(Preconditions3.checkNotNull(copy.OooooOo), copy.Oooooo.Oooooo0);
            // A differing Oooooo0 is only logged; the update still goes ahead, and the else branch
            // below then overwrites it with the stored value.
            if (userPropertyAttributes != null && !userPropertyAttributes.Oooooo0.equals(copy.Oooooo0)) {
                getLogger().warn().logTriple("Updating a conditional user property with different origin. name, origin, origin (from DB)", this.appContext.getFormatter().format(copy.Oooooo.Oooooo0), copy.Oooooo0, userPropertyAttributes.Oooooo0);
            }
            // With no stored record, or a stored one whose Ooooooo is false, the property is
            // written at once only when o0OoOo0 is empty. The new zzkq takes OoooooO as its second
            // argument, and needToUpdateProperty marks that the o00Oo0 event may fire.
            if (userPropertyAttributes == null || !userPropertyAttributes.Ooooooo) {
                if (TextUtils.isEmpty(copy.o0OoOo0)) {
                    zzkq property = copy.Oooooo;
                    copy.Oooooo = new zzkq(property.Oooooo0, copy.OoooooO, property.OooOo0O(), copy.Oooooo.o0OoOo0);
                    copy.Ooooooo = true;
                    needToUpdateProperty = 1;
                }
            } else {
                copy.Oooooo0 = userPropertyAttributes.Oooooo0;
                copy.OoooooO = userPropertyAttributes.OoooooO;
                copy.o00O0O = userPropertyAttributes.o00O0O;
                copy.o0OoOo0 = userPropertyAttributes.o0OoOo0;
                copy.o00Oo0 = userPropertyAttributes.o00Oo0;
                copy.Ooooooo = true;
                zzkq property = copy.Oooooo;
                copy.Oooooo = new zzkq(property.Oooooo0, userPropertyAttributes.Oooooo.Oooooo, property.OooOo0O(), userPropertyAttributes.Oooooo.o0OoOo0);
            }
            if (copy.Ooooooo) {
                zzkq property = copy.Oooooo;
                UserAttributeRecord userAttributeRecord = new UserAttributeRecord(Preconditions3.checkNotNull(copy.OooooOo), copy.Oooooo0, property.Oooooo0, property.Oooooo, Preconditions3.checkNotNull(property.OooOo0O()));
                EventDatabase attributeDatabase = this.database;
                requireInitialized(attributeDatabase);
                // A false return is logged as the cap on active user properties and is not an
                // error: the transaction still commits.
                if (attributeDatabase.insertUserAttribute(userAttributeRecord)) {
                    getLogger().info().logTriple("User property updated immediately", copy.OooooOo, this.appContext.getFormatter().format(userAttributeRecord.name), userAttributeRecord.value);
                } else {
                    getLogger().error().logTriple("(2)Too many active user properties, ignoring", FilterContext.sanitize(copy.OooooOo), this.appContext.getFormatter().format(userAttributeRecord.name), userAttributeRecord.value);
                }
                // Fires only when this call newly applied the property and an event name is
                // present.
                if (needToUpdateProperty != 0 && copy.o00Oo0 != null) {
                    processEvent(new zzas(copy.o00Oo0, copy.OoooooO), event);
                }
            }
            EventDatabase propertyDatabase = this.database;
            requireInitialized(propertyDatabase);
            // As above, a rejected insert is only logged and the commit still happens.
            if (propertyDatabase.insertConditionalProperty(copy)) {
                getLogger().info().logTriple("Conditional property added", copy.OooooOo, this.appContext.getFormatter().format(copy.Oooooo.Oooooo0), copy.Oooooo.OooOo0O());
            } else {
                getLogger().error().logTriple("Too many conditional properties, ignoring", FilterContext.sanitize(copy.OooooOo), this.appContext.getFormatter().format(copy.Oooooo.Oooooo0), copy.Oooooo.OooOo0O());
            }
            EventDatabase commitDatabase = this.database;
            requireInitialized(commitDatabase);
            commitDatabase.setTransactionSuccessful();
        } finally {
            EventDatabase endDatabase = this.database;
            requireInitialized(endDatabase);
            endDatabase.endTransaction();
        }
    }

    @WorkerThread
    public final void clearConditionalUserPropertyByAppId(zzaa conditionalProperty) {
        // When no metadata can be built for the app id, nothing is cleared.
        zzp appMetadata = buildAppMetadata(Preconditions3.checkNotNull(conditionalProperty.OooooOo));
        if (appMetadata != null) {
            clearConditionalUserProperty(conditionalProperty, appMetadata);
        }
    }

    public final String getAppInstanceId(zzp metadata) {
        Future<String> future = getTaskExecutor().submit(new AppInstanceIdCallable(this, metadata));
        try {
            // Waits at most 30000 ms (30 s). On timeout, interrupt or task failure the result is
            // null, so callers must handle null.
            return future.get(30000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            getLogger().error().log("Failed to get app instance id. appId", FilterContext.sanitize(metadata.OooooOo), e);
            return null;
        }
    }

    /**
     * Must run on the worker thread. Creates the record when missing and returns the record
     * whether or not it was stored.
     */
    @WorkerThread
    public final AppInfoRecord updateAppMetadata(zzp app) {
        getTaskExecutor().assertWorkerThread();
        ensureInitialized();
        Preconditions3.checkNotNull(app);
        Preconditions3.checkNotEmpty(app.OooooOo);
        EventDatabase lookupDatabase = this.database;
        requireInitialized(lookupDatabase);
        AppInfoRecord appInfo = lookupDatabase.getAppInfoRecord(app.OooooOo);
        ConsentSettings combineWith = getConsentState(app.OooooOo).combineWith(ConsentSettings.fromPolicyString(app.oo0o0Oo));
        // Empty when ad storage is not allowed, so no advertising id is read then.
        String md5AdvertisingId = combineWith.isAdStorageAllowed() ? this.appIdResolver.getMd5AdvertisingId(app.OooooOo) : "";
        AppInfoFlagProvider.ensureAppInfoFlag();
        // Two update paths. The simple one writes every field and stores only when the record
        // reports itself dirty. The other compares each field and stores only when one differs.
        if (getConfig().getBooleanValue((String) null, ConfigKeys.SIMPLE_APP_METADATA_UPDATE)) {
            if (appInfo == null) {
                appInfo = new AppInfoRecord(this.appContext, app.OooooOo);
                if (combineWith.isAnalyticsStorageAllowed()) {
                    appInfo.setSessionId(createSessionId(combineWith));
                }
                if (combineWith.isAdStorageAllowed()) {
                    appInfo.setMd5AdvertisingId(md5AdvertisingId);
                }
            } else if (combineWith.isAdStorageAllowed() && md5AdvertisingId != null && !md5AdvertisingId.equals(appInfo.getMd5AdvertisingId())) {
                appInfo.setMd5AdvertisingId(md5AdvertisingId);
                appInfo.setSessionId(createSessionId(combineWith));
            } else if (TextUtils.isEmpty(appInfo.getSessionId()) && combineWith.isAnalyticsStorageAllowed()) {
                appInfo.setSessionId(createSessionId(combineWith));
            }
            appInfo.setPrimaryAppId(app.Oooooo0);
            appInfo.setSecondaryAppId(app.o0ooOOo);
            EventFlagUtil.ensureEventFlag();
            if (getConfig().getBooleanValue(appInfo.getAppId(), ConfigKeys.EXTRA_APP_ID_ENABLED)) {
                appInfo.setExtraAppId(app.o0OO00O);
            }
            if (!TextUtils.isEmpty(app.o00o0O)) {
                appInfo.setInstallSource(app.o00o0O);
            }
            long versionCode = app.Ooooooo;
            // A version code of 0 and empty strings mean "not given" and leave the stored value as
            // is.
            if (versionCode != 0) {
                appInfo.setVersionCode(versionCode);
            }
            if (!TextUtils.isEmpty(app.Oooooo)) {
                appInfo.setVersionName(app.Oooooo);
            }
            appInfo.setSdkVersion(app.o00Ooo);
            String installerId = app.OoooooO;
            // Only null keeps the stored installer id; an empty string overwrites it.
            if (installerId != null) {
                appInfo.setInstallerId(installerId);
            }
            appInfo.setCertificateHash(app.o0OoOo0);
            appInfo.setMeasurementEnabled(app.o00O0O);
            if (!TextUtils.isEmpty(app.ooOO)) {
                appInfo.setInstanceToken(app.ooOO);
            }
            if (!getConfig().getBooleanValue((String) null, ConfigKeys.SKIP_AD_TRACKING_FLAG)) {
                appInfo.setAdTrackingFlag(app.o00ooo);
            }
            appInfo.setPersonalizationFlag(app.o00oO0O);
            appInfo.setDataCollectionFlag(app.o0ooOoO);
            appInfo.setInstallTime(app.o0OOO0o);
            if (appInfo.isDirty()) {
                EventDatabase storeDatabase = this.database;
                requireInitialized(storeDatabase);
                storeDatabase.storeAppInfo(appInfo);
            }
            return appInfo;
        }
        String appId = app.OooooOo;
        Preconditions3.checkNotNull(appId);
        ConsentSettings combineWith2 = getConsentState(appId).combineWith(ConsentSettings.fromPolicyString(app.oo0o0Oo));
        boolean changed = true;
        // A new record always counts as changed.
        if (appInfo == null) {
            appInfo = new AppInfoRecord(this.appContext, appId);
            if (combineWith2.isAnalyticsStorageAllowed()) {
                appInfo.setSessionId(createSessionId(combineWith2));
            }
            if (combineWith2.isAdStorageAllowed()) {
                appInfo.setMd5AdvertisingId(md5AdvertisingId);
            }
        } else if (combineWith2.isAdStorageAllowed() && md5AdvertisingId != null && !md5AdvertisingId.equals(appInfo.getMd5AdvertisingId())) {
            appInfo.setMd5AdvertisingId(md5AdvertisingId);
            if (combineWith2.isAnalyticsStorageAllowed()) {
                appInfo.setSessionId(createSessionId(combineWith2));
            }
        } else if (TextUtils.isEmpty(appInfo.getSessionId()) && combineWith2.isAnalyticsStorageAllowed()) {
            appInfo.setSessionId(createSessionId(combineWith2));
        } else {
            // Reached only when no id branch above fired; the field checks below may still set
            // changed.
            changed = false;
        }
        if (!TextUtils.equals(app.Oooooo0, appInfo.getPrimaryAppId())) {
            appInfo.setPrimaryAppId(app.Oooooo0);
            changed = true;
        }
        if (!TextUtils.equals(app.o0ooOOo, appInfo.getSecondaryAppId())) {
            appInfo.setSecondaryAppId(app.o0ooOOo);
            changed = true;
        }
        EventFlagUtil.ensureEventFlag();
        // The extra id is compared and written only while the per-app config flag is on.
        if (getConfig().getBooleanValue(appInfo.getAppId(), ConfigKeys.EXTRA_APP_ID_ENABLED) && !TextUtils.equals(app.o0OO00O, appInfo.getExtraAppId())) {
            appInfo.setExtraAppId(app.o0OO00O);
            changed = true;
        }
        if (!TextUtils.isEmpty(app.o00o0O) && !app.o00o0O.equals(appInfo.getInstallSource())) {
            appInfo.setInstallSource(app.o00o0O);
            changed = true;
        }
        long versionCode = app.Ooooooo;
        if (versionCode != 0 && versionCode != appInfo.getVersionCode()) {
            appInfo.setVersionCode(app.Ooooooo);
            changed = true;
        }
        if (!TextUtils.isEmpty(app.Oooooo) && !app.Oooooo.equals(appInfo.getVersionName())) {
            appInfo.setVersionName(app.Oooooo);
            changed = true;
        }
        if (app.o00Ooo != appInfo.getSdkVersion()) {
            appInfo.setSdkVersion(app.o00Ooo);
            changed = true;
        }
        String installerId = app.OoooooO;
        if (installerId != null && !installerId.equals(appInfo.getInstallerId())) {
            appInfo.setInstallerId(app.OoooooO);
            changed = true;
        }
        if (app.o0OoOo0 != appInfo.getCertificateHash()) {
            appInfo.setCertificateHash(app.o0OoOo0);
            changed = true;
        }
        if (app.o00O0O != appInfo.isMeasurementEnabled()) {
            appInfo.setMeasurementEnabled(app.o00O0O);
            changed = true;
        }
        if (!TextUtils.isEmpty(app.ooOO) && !app.ooOO.equals(appInfo.getInstanceToken())) {
            appInfo.setInstanceToken(app.ooOO);
            changed = true;
        }
        if (!getConfig().getBooleanValue((String) null, ConfigKeys.SKIP_AD_TRACKING_FLAG) && app.o00ooo != appInfo.getAdTrackingFlag()) {
            appInfo.setAdTrackingFlag(app.o00ooo);
            changed = true;
        }
        if (app.o00oO0O != appInfo.getPersonalizationFlag()) {
            appInfo.setPersonalizationFlag(app.o00oO0O);
            changed = true;
        }
        if (app.o0ooOoO != appInfo.getDataCollectionFlag()) {
            appInfo.setDataCollectionFlag(app.o0ooOoO);
            changed = true;
        }
        long installTime = app.o0OOO0o;
        // An install time of 0 means "not given". A different nonzero time forces a store even if
        // nothing else changed.
        if (installTime == 0 || installTime == appInfo.getInstallTime()) {
            if (!changed) {
                return appInfo;
            }
        } else {
            appInfo.setInstallTime(app.o0OOO0o);
        }
        EventDatabase storeDatabase = this.database;
        requireInitialized(storeDatabase);
        storeDatabase.storeAppInfo(appInfo);
        return appInfo;
    }

    public final void onDataCollectionChanged(boolean enabled) {
        scheduleUpload();
    }

    public final AppIdCache getStorage() {
        AppIdCache appIdCache = this.appIdCache;
        requireInitialized(appIdCache);
        return appIdCache;
    }
}
