/*
 * Holds the metadata kept for one app id: identifiers, version details, timestamps, counters and
 * flags, each behind a getter and a setter. Every accessor and the constructor ask the owner's
 * task executor to check that the call runs on the worker thread, so the record is read and
 * changed only from that thread. Each setter compares the new value with the stored one before
 * storing it and ORs the result into the dirty flag, which stays set until clearDirty. A caller
 * that writes the record out can test isDirty and then call clearDirty, so the next test reports
 * only changes made after that point.
 */
package app.measurement.service;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;

import app.client.events.Preconditions3;

/**
 * appId and owner are fixed at construction. Every other field starts at the Java default of 0,
 * false or null, and dirty starts false, so a new record reports no change until a setter stores a
 * different value or advanceBundleIndex runs.
 */
public final class AppMetadataRecord
  {
    /**
     * Non-empty by the constructor's check and never reassigned, so getAppId always returns the
     * value given at construction.
     */
    private final String appId;

    /**
     * Never an empty string, because setAppInstanceId stores null for empty input.
     */
    @Nullable
    private String appInstanceId;

    @Nullable
    private String gmpAppId;

    /**
     * Same as appInstanceId: setAdmobAppId maps empty input to null.
     */
    @Nullable
    private String admobAppId;

    /**
     * Set only through setAdsId, which maps empty input to null.
     */
    @Nullable
    private String adsId;

    /**
     * Never made negative by setBundleIndex; advanceBundleIndex resets it to 0 once the next value
     * would exceed 2147483647.
     */
    private long bundleIndex;

    @Nullable
    private String appVersion;

    /**
     * The long time fields below default to 0, so a reader cannot tell a never-set value from one
     * set to 0.
     */
    private long firstOpenTime;
    private long lastAppOpenTime;
    @Nullable
    private String firebaseInstanceId;
    private long lastCleanupTime;
    private long lastDisableTime;
    private long installTimeBase;
    private long firstSeenTime;
    @Nullable
    private String appStore;

    @Nullable
    private String appName;
    private long lastStartTime;
    private long lastBundleStartTime;

    private long lastMeasurementTime;
    private long lastSettingsTime;
    private long lastConfigFailureTime;
    /**
     * Null when nothing is stored; otherwise the ArrayList built in setPendingEvents, which
     * getPendingEvents returns as it is.
     */
    @Nullable
    private List<String> pendingEvents;
    private long lastConfigFetchTime;

    private long lastAdTime;
    private long sessionStartTime;
    private long lastUploadTime;
    /**
     * Plain boolean defaulting to false, kept apart from measurementEnabledSetting; neither setter
     * touches the other field.
     */
    private boolean measurementEnabled;
    /**
     * Read and cleared in one step by consumePendingAppInstanceId, or read without clearing by
     * getPendingAppInstanceId.
     */
    @Nullable
    private String pendingAppInstanceId;
    /**
     * Null is a state of its own here next to TRUE and FALSE, and its setter treats null to null
     * as no change.
     */
    @Nullable
    private Boolean measurementEnabledSetting;

    /**
     * Separate from the nullable dataCollectionFlag; each has its own setter and neither updates
     * the other.
     */
    private boolean dataCollectionEnabled;
    private long versionCode;
    private long certificateHash;
    private long adTrackingFlag;
    private long sdkVersion;
    private long installTime;
    private long lastBundleTime;
    @Nullable
    private String instanceToken;
    @Nullable
    private String installSource;
    @Nullable
    private String md5AdvertisingId;
    private boolean personalizationFlag;
    @Nullable
    private Boolean dataCollectionFlag;
    /**
     * Set by any setter whose value differs from the stored one and by every advanceBundleIndex
     * call, and cleared only by clearDirty. Setters OR into it, so putting the old value back does
     * not reset it: setLastAdTime(5) on a stored 0 sets it, and a following setLastAdTime(0)
     * leaves it set.
     */
    private boolean dirty;
    /**
     * Supplies the task executor used for every thread check and the logger used when the bundle
     * index wraps.
     */
    private final AppContextHolder owner;

    /**
     * owner2 is null-checked before it is used for the thread check, and appId2 must be non-empty;
     * the thread check runs after both fields are assigned.
     */
    @WorkerThread
    public AppMetadataRecord(AppContextHolder owner2, String appId2) {
      Preconditions3.checkNotNull(owner2);
      Preconditions3.checkNotEmpty(appId2);

      this.owner =owner2;
      this.appId = appId2;
      owner2.getTaskExecutor().checkOnWorkerThread();
    }

    /**
     * Getters run the same worker-thread check as setters, so reads are tied to that thread as
     * well.
     */
    @WorkerThread
    public final long getBundleIndex() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.bundleIndex;
    }

    /**
     * The inequality is ORed into dirty before the store, since after the assignment the old value
     * could no longer be compared; every long and boolean setter follows this order.
     */
    @WorkerThread
    public final void setInstallTimeBase(long installTimeBase) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.installTimeBase != installTimeBase;
      this.installTimeBase = installTimeBase;
    }

    @WorkerThread
    public final long getLastMeasurementTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastMeasurementTime;
    }

    @WorkerThread
    public final void setLastMeasurementTime(long lastMeasurementTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastMeasurementTime != lastMeasurementTime;
      this.lastMeasurementTime = lastMeasurementTime;
    }

    @WorkerThread
    public final long getLastUploadTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastUploadTime;
    }

    @WorkerThread
    public final boolean isMeasurementEnabled() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.measurementEnabled;
    }

    @WorkerThread
    public final void setLastUploadTime(long lastUploadTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastUploadTime != lastUploadTime;
      this.lastUploadTime = lastUploadTime;
    }

    @WorkerThread
    public final void setMeasurementEnabled(boolean measurementEnabled) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.measurementEnabled != measurementEnabled;
      this.measurementEnabled = measurementEnabled;
    }

    /**
     * checkArgument runs before the thread check, so a negative index is rejected first; 0 is
     * accepted. Unlike advanceBundleIndex, this marks dirty only on a real change and does not cap
     * the value at 2147483647.
     */
    @WorkerThread
    public final void setBundleIndex(long bundleIndex) {
      Preconditions3.checkArgument(bundleIndex >= 0L);
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= (this.bundleIndex != bundleIndex);
      this.bundleIndex = bundleIndex;
    }

    @WorkerThread
    public final long getLastConfigFailureTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastConfigFailureTime;
    }

    /**
     * Storing the same value again leaves dirty as it was: setLastConfigFailureTime(7) on a stored
     * 7 changes nothing.
     */
    @WorkerThread
    public final void setLastConfigFailureTime(long lastConfigFailureTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastConfigFailureTime != lastConfigFailureTime;
      this.lastConfigFailureTime = lastConfigFailureTime;
    }

    @WorkerThread
    public final long getLastConfigFetchTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastConfigFetchTime;
    }

    /**
     * The sum is taken in a long so the test can see a value past the int range. From 41 the index
     * becomes 42, but from 2147483647 the sum 2147483648 exceeds the limit, so a warning is logged
     * and the index restarts at 0.
     */
    @WorkerThread
    public final void advanceBundleIndex() {
      long newBundleIndex = 0L;
      owner.getTaskExecutor().checkOnWorkerThread();
      newBundleIndex = 1L + this.bundleIndex;
      if (newBundleIndex > 2147483647L)
      {
        // The warning carries appId after FilterContext.sanitize, not the raw value.
        owner.getLogger().warn().logWith("Bundle index overflow. appId", FilterContext.sanitize(this.appId));
        newBundleIndex = 0L;
      }
      // dirty is set without comparing because the index always changes: n + 1 differs from n, and
      // the reset to 0 only happens when n is at least 2147483647.
      this.dirty = true;
      this.bundleIndex = newBundleIndex;
    }

    @WorkerThread
    public final void setLastConfigFetchTime(long lastConfigFetchTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastConfigFetchTime != lastConfigFetchTime;
      this.lastConfigFetchTime = lastConfigFetchTime;
    }


    @WorkerThread
    public final long getLastBundleStartTime()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastBundleStartTime;
    }

    @WorkerThread
    public final void setLastBundleStartTime(long lastBundleStartTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastBundleStartTime != lastBundleStartTime;
      this.lastBundleStartTime = lastBundleStartTime;
    }


    @WorkerThread
    public final void setSessionStartTime(long sessionStartTime)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.sessionStartTime != sessionStartTime;
      this.sessionStartTime = sessionStartTime;
    }


    @WorkerThread
    public final long getSessionStartTime()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.sessionStartTime;
    }


    @WorkerThread
    public final long getFirstOpenTime()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.firstOpenTime;
    }

    @WorkerThread
    public final void setLastCleanupTime(long lastCleanupTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastCleanupTime != lastCleanupTime;
      this.lastCleanupTime = lastCleanupTime;
    }

    @WorkerThread
    public final long getLastAppOpenTime()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastAppOpenTime;
    }

    @WorkerThread
    public final void setFirstOpenTime(long firstOpenTime)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.firstOpenTime != firstOpenTime;
      this.firstOpenTime = firstOpenTime;
    }

    @WorkerThread
    public final void setLastAppOpenTime(long lastAppOpenTime)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastAppOpenTime != lastAppOpenTime;
      this.lastAppOpenTime = lastAppOpenTime;
    }

    @WorkerThread
    public final long getLastCleanupTime()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastCleanupTime;
    }


    @WorkerThread
    public final void setLastSettingsTime(long lastSettingsTime)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastSettingsTime != lastSettingsTime;
      this.lastSettingsTime = lastSettingsTime;
    }

    @WorkerThread
    public final long getLastSettingsTime()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastSettingsTime;
    }

    /**
     * True if any setter changed a value, or advanceBundleIndex ran, since construction or the
     * last clearDirty.
     */
    @WorkerThread
    public final boolean isDirty()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.dirty;
    }

    /**
     * Takes the value before clearing it through setPendingAppInstanceId(null), so the caller gets
     * the old id, the clearing goes through the same change tracking as any other set, and a
     * second call returns null.
     */
    @Nullable
    @WorkerThread
    public final String consumePendingAppInstanceId() {
      owner.getTaskExecutor().checkOnWorkerThread();
      String str = this.pendingAppInstanceId;
      setPendingAppInstanceId(null);
      return str;
    }

    @Nullable
    @WorkerThread
    public final String getPendingAppInstanceId() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.pendingAppInstanceId;
    }

    /**
     * Stores empty strings as given, unlike setAppInstanceId, which turns them into null.
     */
    @WorkerThread
    public final void setPendingAppInstanceId(@Nullable String str) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.pendingAppInstanceId, str);
      this.pendingAppInstanceId = str;
    }


    @WorkerThread
    public final long getLastAdTime()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastAdTime;
    }

    /**
     * Stores empty strings as they are; only setAdsId, setAppInstanceId and setAdmobAppId turn
     * empty input into null.
     */
    @WorkerThread
    public final void setGmpAppId(@Nullable String gmpAppId2) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.gmpAppId, gmpAppId2);
      this.gmpAppId = gmpAppId2;
    }

    @Nullable
    @WorkerThread
    public final Boolean getMeasurementEnabledSetting()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.measurementEnabledSetting;
    }

    @WorkerThread
    public final void setLastAdTime(long lastAdTime)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastAdTime != lastAdTime;
      this.lastAdTime = lastAdTime;
    }


    @WorkerThread
    public final boolean isDataCollectionEnabled()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.dataCollectionEnabled;
    }



    @WorkerThread
    public final void setDataCollectionEnabled(boolean dataCollectionEnabled)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.dataCollectionEnabled != dataCollectionEnabled;
      this.dataCollectionEnabled = dataCollectionEnabled;
    }


    /**
     * Compares inline with a null-safe check: null to null and TRUE to TRUE leave dirty alone,
     * while null to FALSE or TRUE to FALSE set it.
     */
    @WorkerThread
    public final void setMeasurementEnabledSetting(@Nullable Boolean measurementEnabledSetting)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      Boolean current = this.measurementEnabledSetting;
      this.dirty |= !(current == null ? measurementEnabledSetting == null : current.equals(measurementEnabledSetting));
      this.measurementEnabledSetting = measurementEnabledSetting;
    }


    /**
     * Returns the stored list itself, which is the copy made in setPendingEvents, or null.
     */
    @Nullable
    @WorkerThread
    public final List<String> getPendingEvents()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.pendingEvents;
    }

    /**
     * The only way to reset dirty. Values are left as they are, so later setter calls compare
     * against them.
     */
    @WorkerThread
    public final void clearDirty()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty = false;
    }


    /**
     * Equal lists, or null to null, return early with dirty and the stored list untouched.
     * Equality is List.equals, so a new list holding [a, b] against a stored [a, b] counts as
     * unchanged and is not copied.
     */
    @WorkerThread
    public final void setPendingEvents(@Nullable List<String> pendingEvents2)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      List<String> current = this.pendingEvents;
      if (current == null && pendingEvents2 == null || current != null && current.equals(pendingEvents2)) {
        return;
      }
      // No comparison is needed here; reaching this line means the early return found a
      // difference.
      this.dirty = true;
      // Keep a private copy so later changes by the caller don't leak in.
      this.pendingEvents = pendingEvents2 != null ? new ArrayList<>(pendingEvents2) : null;
    }


    @WorkerThread
    public final String getAppId()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.appId;
    }

    @Nullable
    @WorkerThread
    public final String getGmpAppId()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.gmpAppId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either input stores null; setAdsId("")
     * against a stored null compares null with null.
     */
    @WorkerThread
    public final void setAdsId(@Nullable String adsId2)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      String str = adsId2;
      if (true == TextUtils.isEmpty(adsId2)) {
        str = null;
      }
      this.dirty |= !EventHelper.objectsEqual(this.adsId, str);
      this.adsId = str;
    }


    /**
     * Same empty-to-null mapping as setAdsId, so getAppInstanceId never returns an empty string.
     */
    @WorkerThread
    public final void setAppInstanceId(@Nullable String appInstanceId2)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      String str = appInstanceId2;
      if (true == TextUtils.isEmpty(appInstanceId2)) {
        str = null;
      }
      this.dirty |= !EventHelper.objectsEqual(this.appInstanceId, str);
      this.appInstanceId = str;
    }

    @Nullable
    @WorkerThread
    public final String getAppInstanceId()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.appInstanceId;
    }

    @Nullable
    @WorkerThread
    public final String getAdsId()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.adsId;
    }

    @Nullable
    @WorkerThread
    public final String getAdmobAppId()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.admobAppId;
    }


    @Nullable
    @WorkerThread
    public final String getAppVersion()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.appVersion;
    }

    @WorkerThread
    public final void setAppVersion(@Nullable String appVersion2)
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.appVersion, appVersion2);
      this.appVersion = appVersion2;
    }


    @Nullable
    @WorkerThread
    public final String getAppStore()
    {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.appStore;
    }

    @WorkerThread
    public final void setAppStore(@Nullable String str) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.appStore, str);
      this.appStore = str;
    }

    @WorkerThread
    public final long getLastDisableTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastDisableTime;
    }

    @WorkerThread
    public final void setLastDisableTime(long lastDisableTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastDisableTime != lastDisableTime;
      this.lastDisableTime = lastDisableTime;
    }

    @WorkerThread
    public final long getFirstSeenTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.firstSeenTime;
    }

    @WorkerThread
    public final void setFirstSeenTime(long firstSeenTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.firstSeenTime != firstSeenTime;
      this.firstSeenTime = firstSeenTime;
    }

    @Nullable
    @WorkerThread
    public final String getAppName() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.appName;
    }

    @WorkerThread
    public final void setAppName(@Nullable String appName2) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.appName, appName2);
      this.appName = appName2;
    }

    @WorkerThread
    public final void setLastStartTime(long lastStartTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastStartTime != lastStartTime;
      this.lastStartTime = lastStartTime;
    }

    @WorkerThread
    public final long getLastStartTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastStartTime;
    }

    @Nullable
    @WorkerThread
    public final String getFirebaseInstanceId() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.firebaseInstanceId;
    }

    @WorkerThread
    public final void setFirebaseInstanceId(@Nullable String firebaseInstanceId2) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.firebaseInstanceId, firebaseInstanceId2);
      this.firebaseInstanceId = firebaseInstanceId2;
    }

    /**
     * Third setter with the empty-to-null mapping; getAdmobAppId never returns an empty string.
     */
    @WorkerThread
    public final void setAdmobAppId(@Nullable String admobAppId2) {
      owner.getTaskExecutor().checkOnWorkerThread();
      String str = admobAppId2;
      if (true == TextUtils.isEmpty(admobAppId2)) {
        str = null;
      }
      this.dirty |= !EventHelper.objectsEqual(this.admobAppId, str);
      this.admobAppId = str;
    }

    @WorkerThread
    public final long getInstallTimeBase() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.installTimeBase;
    }
  

    @WorkerThread
    public final long getVersionCode() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.versionCode;
    }
    @WorkerThread
    public final void setVersionCode(long versionCode) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.versionCode != versionCode;
      this.versionCode = versionCode;
    }

    @WorkerThread
    public final long getCertificateHash() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.certificateHash;
    }
    @WorkerThread
    public final void setCertificateHash(long certificateHash) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.certificateHash != certificateHash;
      this.certificateHash = certificateHash;
    }

    @WorkerThread
    public final long getAdTrackingFlag() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.adTrackingFlag;
    }
    @WorkerThread
    public final void setAdTrackingFlag(long adTrackingFlag) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.adTrackingFlag != adTrackingFlag;
      this.adTrackingFlag = adTrackingFlag;
    }

    @WorkerThread
    public final long getSdkVersion() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.sdkVersion;
    }
    @WorkerThread
    public final void setSdkVersion(long sdkVersion) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.sdkVersion != sdkVersion;
      this.sdkVersion = sdkVersion;
    }

    @WorkerThread
    public final long getInstallTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.installTime;
    }
    @WorkerThread
    public final void setInstallTime(long installTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.installTime != installTime;
      this.installTime = installTime;
    }

    @WorkerThread
    public final long getLastBundleTime() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.lastBundleTime;
    }
    @WorkerThread
    public final void setLastBundleTime(long lastBundleTime) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.lastBundleTime != lastBundleTime;
      this.lastBundleTime = lastBundleTime;
    }

    @Nullable
    @WorkerThread
    public final String getInstanceToken() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.instanceToken;
    }
    @WorkerThread
    public final void setInstanceToken(@Nullable String instanceToken) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.instanceToken, instanceToken);
      this.instanceToken = instanceToken;
    }

    @Nullable
    @WorkerThread
    public final String getInstallSource() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.installSource;
    }
    @WorkerThread
    public final void setInstallSource(@Nullable String installSource) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.installSource, installSource);
      this.installSource = installSource;
    }

    @Nullable
    @WorkerThread
    public final String getMd5AdvertisingId() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.md5AdvertisingId;
    }
    @WorkerThread
    public final void setMd5AdvertisingId(@Nullable String md5AdvertisingId) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.md5AdvertisingId, md5AdvertisingId);
      this.md5AdvertisingId = md5AdvertisingId;
    }

    @WorkerThread
    public final boolean getPersonalizationFlag() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.personalizationFlag;
    }
    @WorkerThread
    public final void setPersonalizationFlag(boolean personalizationFlag) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= this.personalizationFlag != personalizationFlag;
      this.personalizationFlag = personalizationFlag;
    }

    @Nullable
    @WorkerThread
    public final Boolean getDataCollectionFlag() {
      owner.getTaskExecutor().checkOnWorkerThread();
      return this.dataCollectionFlag;
    }
    /**
     * Boxed so that null is a state of its own; compared through EventHelper.objectsEqual, whereas
     * setMeasurementEnabledSetting writes its comparison inline.
     */
    @WorkerThread
    public final void setDataCollectionFlag(@Nullable Boolean dataCollectionFlag) {
      owner.getTaskExecutor().checkOnWorkerThread();
      this.dirty |= !EventHelper.objectsEqual(this.dataCollectionFlag, dataCollectionFlag);
      this.dataCollectionFlag = dataCollectionFlag;
    }
  

    /**
     * Nothing in the engine records an account type, so no app counts as restricted.
     */
    @WorkerThread
    public final boolean isAccountRestricted() {
      // The thread check still runs even though the result is fixed, so a call off the worker
      // thread meets the same check as every other accessor.
      owner.getTaskExecutor().checkOnWorkerThread();
      return false;
    }
  }
