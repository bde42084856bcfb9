/*
 * Carries analytics events for an app from stored app metadata, through parameter defaults,
 * consent and safelist checks, to the conditional user-property rules that decide which extra
 * events fire alongside each one. The path runs logEventForApp, then uploadEvent, then
 * processEventWithConditions, which does all its rule work inside one database transaction.
 * Consent per app id is cached in appInfoCache and written through to the consent_settings table.
 * Most entry points assert the worker thread and require ensureInitialized to pass, and the
 * getters reject components that were never set up.
 */
package lib.measure.core.sdk.analytics.internal;

import analytics.internal.app.EventFlagUtil;
import app.client.events.Preconditions3;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppMeasurementService implements AppContext2 {
	/**
	 * Read only by ensureInitialized, which throws until this is true.
	 */
	private boolean initialized = false;
	private boolean initialized2;

	private final AppContextHolder appContext;
	private final StringUtils2 eventHelper;
	private final AppInfoHelper appInfoHelper;
	private NetworkReceiver batchComponent;
	private EventDatabase database;
	private AnalyticsPreferences appIdResolver;
	private AnalyticsService analyticsService;
	private UnsupportedImplementation configComponent;
	private List<Runnable> pendingTasks;

	private FileLock fileLock;

	/**
	 * Consent per app id. A cache miss is filled from the consent_settings table by
	 * getConsentState.
	 */
	private final Map<String, ConsentSettings> appInfoCache;
	private long lastUploadTime;

	@WorkerThread
	public final void initializeUploads() {
		// Seeds lastUploadTime with the current time only when it holds 0, read here as never set,
		// and then hands off to scheduleUpload.
		this.getTaskExecutor().assertOnWorkerThread();
		requireInitialized(this.database);
		this.database.ensureCreated();
		if (this.appIdResolver.lastUploadTime.get() == 0L) {
			this.appIdResolver.lastUploadTime.set(this.getClock().currentTimeMillis());
		}

		this.scheduleUpload();
	}

	public final MeasurementConfig getConsentSettings() {
		return Preconditions3.checkNotNull(this.appContext).getConfig();
	}

	public final AppInfoHelper getAppInfo() {
		requireInitialized(this.appInfoHelper);
		return this.appInfoHelper;
	}

	/**
	 * Unlike the other getters, this one checks for null itself and throws with its own message.
	 */
	public final NetworkReceiver getNetworkReceiver() {
		NetworkReceiver receiver = this.batchComponent;
		if (receiver == null) {
			throw new IllegalStateException("Network broadcast receiver not created");
		} else {
			return receiver;
		}
	}

	public final AnalyticsService getAnalyticsService() {
		requireInitialized(this.analyticsService);
		return this.analyticsService;
	}

	public final UnsupportedImplementation getUploadScheduler() {
		requireInitialized(this.configComponent);
		return this.configComponent;
	}

	public final StringUtils2 getEventValidator() {
		requireInitialized(this.eventHelper);
		return this.eventHelper;
	}

	public final LogFormatter getDiagnosticsLogger() {
		return this.appContext.getLogFormatter();
	}

	public final EventHelper getBundleFactory() {
		return Preconditions3.checkNotNull(this.appContext).getEventUtils();
	}

	public final void ensureInitialized() {
		if (!this.initialized) {
			throw new IllegalStateException("UploadController is not initialized");
		}
	}

	@WorkerThread
	public final void setConsentState(String appId, ConsentSettings consent) {
		this.getTaskExecutor().assertOnWorkerThread();
		this.ensureInitialized();
		this.appInfoCache.put(appId, consent);
		requireInitialized(this.database);
		Preconditions3.checkNotNull(appId);
		Preconditions3.checkNotNull(consent);
		this.database.checkWorkerThread();
		this.database.checkInitialized();
		ContentValues values = new ContentValues();
		values.put("app_id", appId);
		values.put("consent_state", consent.toPolicyString());

		try {
			// 5 = SQLiteDatabase.CONFLICT_REPLACE
			if (this.database.getWritableDatabase().insertWithOnConflict("consent_settings", (String)null, values, 5) == -1L) {
				this.database.service.getLogger().error().log("Failed to insert/update consent setting (got -1). appId", FilterContext.safeAppId(appId));
			}
		} catch (SQLiteException e) {
			this.database.service.getLogger().error().log("Error storing consent setting. appId, error", FilterContext.safeAppId(appId), e);
		}

	}

	@WorkerThread
	public final ConsentSettings getConsentState(String appId) {
		this.getTaskExecutor().assertOnWorkerThread();
		this.ensureInitialized();
		ConsentSettings consent = (ConsentSettings)this.appInfoCache.get(appId);
		if (consent == null) {
			requireInitialized(this.database);
			Preconditions3.checkNotNull(appId);
			this.database.checkWorkerThread();
			this.database.checkInitialized();
			String[] args = new String[]{appId};
			SQLiteDatabase db = this.database.getWritableDatabase();
			Cursor cursor = null;

			String result;
			try {
				cursor = db.rawQuery("select consent_state from consent_settings where app_id=? limit 1;", args);
				if (cursor.moveToFirst()) {
					result = cursor.getString(0);
				} else {
					// default consent state when nothing is stored for the app
					result = "G1";
				}
			} catch (SQLiteException e) {
				this.database.service.getLogger().error().log("Database error", "select consent_state from consent_settings where app_id=? limit 1;", e);
				// Rethrown after logging, so a read failure leaves the cache unfilled and reaches
				// the caller.
				throw e;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}

			consent = ConsentSettings.fromPolicyString(result);
			this.setConsentState(appId, consent);
		}

		return consent;
	}

	@WorkerThread
	public final void logEventForApp(zzas event, String appId) {
		requireInitialized(this.database);
		AppInfoRecord app = this.database.loadAppInfo(appId);
		if (app != null && !TextUtils.isEmpty(app.getAppVersion())) {
			Boolean versionMatches = this.isAppVersionMatching(app);
			if (versionMatches == null) {
				if (!"_ui".equals(event.OooooOo)) {
					this.getLogger().warn().log("Could not find package. appId", FilterContext.safeAppId(appId));
				}
			} else if (!versionMatches) {
				this.getLogger().error().log("App version does not match; dropping event. appId", FilterContext.safeAppId(appId));
				return;
			}

			EventFlagUtil.load();
			// The app instance id is passed only when the APP_INSTANCE_ID flag is on for this app,
			// and the consent string comes from getConsentState.
			zzp appMetadata = new zzp(appId, app.getGmpAppId(), app.getAppVersion(), app.getAppVersionCode(), app.getAppStore(), app.getGmpVersion(), app.getDevCertHash(), (String)null, app.isMeasurementEnabled(), false, app.getAdMobAppId(), app.getDynamiteVersion(), 0L, 0, app.isAdIdCollectionEnabled(), false, app.getFirebaseId(), app.getAllowAdPersonalization(), app.getConfigVersion(), app.getSafelistedEvents(), this.getConsentSettings().isFlagEnabled(app.getAppId(), FlagsEnum.APP_INSTANCE_ID) ? app.getAppInstanceId() : null, this.getConsentState(appId).toPolicyString());
			this.uploadEvent(event, appMetadata);
		} else {
			this.getLogger().info().log("No app data available; dropping event", appId);
		}

	}

	/**
	 * Shifts the clock by a per-install random offset before dividing into whole days. For
	 * example, 172,800,000 ms plus an offset of 43,200,000 is 216,000,000, and integer division by
	 * 86,400,000 gives day 2.
	 */
	public final long getCurrentDayIndex() {
		long currentDayIndex = this.getClock().currentTimeMillis();
		AnalyticsPreferences prefs = this.appIdResolver;
		prefs.checkInitialized();
		prefs.checkWorkerThread();
		long offset = prefs.midnightOffset.get();
		if (offset == 0L) {
			// random per-install offset of up to one day, created once
			offset = (long)(prefs.service.getEventUtils().getRandom().nextInt(86400000) + 1);
			prefs.midnightOffset.set(offset);
		}

		return (currentDayIndex + offset) / 1000L / 60L / 60L / 24L;
	}

	@WorkerThread
	public final void uploadEvent(zzas event, zzp appMetadata) {
		Preconditions3.checkNotEmpty(appMetadata.OooooOo);
		SignalKeyConstants wrapper = SignalKeyConstants.fromEvent(event);
		EventHelper eventUtils = this.getBundleFactory();
		Bundle params = wrapper.params;
		requireInitialized(this.database);
		eventUtils.mergeDefaultParams(params, this.database.getDefaultEventParams(appMetadata.OooooOo));
		this.getBundleFactory().applyParamLimit(wrapper, this.getConsentSettings().getParamLimit(appMetadata.OooooOo));
		zzas processed = wrapper.toEvent();
		// When the REFERRER_GCLID flag is on, a "_cmp" event whose "_cis" is "referrer API v2" and
		// that carries a non-empty gclid also stores it as the "_lgclid" user property. The
		// property takes the event's timestamp and the origin "auto".
		if (this.getConsentSettings().isFlagEnabled((String)null, FlagsEnum.REFERRER_GCLID) && "_cmp".equals(processed.OooooOo)) {
			String campaignSource = processed.Oooooo0.Oooo000("_cis");
			if ("referrer API v2".equals(campaignSource)) {
				String gclid = processed.Oooooo0.Oooo000("gclid");
				if (!TextUtils.isEmpty(gclid)) {
					this.setUserProperty(new zzkq("_lgclid", processed.OoooooO, gclid, "auto"), appMetadata);
				}
			}
		}

		this.processEventWithConditions(processed, appMetadata);
	}

	@WorkerThread
	public final void processEventWithConditions(zzas event, zzp appMetadata) {
		Preconditions3.checkNotNull(appMetadata);
		Preconditions3.checkNotEmpty(appMetadata.OooooOo);
		this.getTaskExecutor().assertOnWorkerThread();
		this.ensureInitialized();
		String appId = appMetadata.OooooOo;
		long timestamp = event.OoooooO;
		requireInitialized(this.eventHelper);
		if (StringUtils2.canProcessEvent(event, appMetadata)) {
			if (!appMetadata.o00O0O) {
				this.updateAppMetadata(appMetadata);
			} else {
				// A null list lets every event through. A non-null list drops unlisted names and
				// marks listed events with ga_safelisted=1 on a rebuilt event.
				List<String> eventsToSend = appMetadata.o0Oo0oo;
				if (eventsToSend != null) {
					if (!eventsToSend.contains(event.OooooOo)) {
						this.getLogger().info().log("Dropping non-safelisted event. appId, event name, origin", appId, event.OooooOo, event.Oooooo);
						return;
					}

					Bundle params = event.Oooooo0.Oooo0o();
					params.putLong("ga_safelisted", 1L);
					event = new zzas(event.OooooOo, new zzaq(params), event.Oooooo, event.OoooooO);
				}

				requireInitialized(this.database);
				// setTransactionSuccessful comes last in the try block, so an exception at any
				// step skips it, while the finally block always ends the transaction.
				this.database.beginTransaction();

				try {
					EventDatabase timedOutDb = this.database;
					requireInitialized(timedOutDb);
					Preconditions3.checkNotEmpty(appId);
					timedOutDb.checkWorkerThread();
					timedOutDb.checkInitialized();
					List<zzaa> timedOutProperties;
					// A negative timestamp makes each of the three queries yield an empty list
					// with a warning, so only the event itself is processed.
					if (timestamp < 0L) {
						timedOutDb.service.getLogger().warn().log("Invalid time querying timed out conditional properties", FilterContext.safeAppId(appId), timestamp);
						timedOutProperties = Collections.emptyList();
					} else {
						// These are inactive properties whose trigger window has passed. For
						// example, a timestamp of 10,000 with a creation of 2,000 and a timeout of
						// 5,000 gives a gap of 8,000, which is over the timeout. Each fires its
						// timed-out event at the current timestamp and is deleted.
						timedOutProperties = timedOutDb.queryConditionalProperties("active=0 and app_id=? and abs(? - creation_timestamp) > trigger_timeout", new String[]{appId, String.valueOf(timestamp)});
					}

					for (zzaa property : timedOutProperties) {
						if (property != null) {
							this.getLogger().verbose().log("User property timed out", property.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(property.Oooooo.Oooooo0), property.Oooooo.OooOo0O());
							zzas timedOutEvent = property.ooOO;
							if (timedOutEvent != null) {
								this.processEvent(new zzas(timedOutEvent, timestamp), appMetadata);
							}

							requireInitialized(this.database);
							this.database.deleteConditionalProperty(appId, property.Oooooo.Oooooo0);
						}
					}

					EventDatabase expiredDb = this.database;
					requireInitialized(expiredDb);
					Preconditions3.checkNotEmpty(appId);
					expiredDb.checkWorkerThread();
					expiredDb.checkInitialized();
					List<zzaa> expiredProperties;
					if (timestamp < 0L) {
						expiredDb.service.getLogger().warn().log("Invalid time querying expired conditional properties", FilterContext.safeAppId(appId), timestamp);
						expiredProperties = Collections.emptyList();
					} else {
						// These are active properties older than time_to_live. The user property
						// and the conditional row are deleted inside the loop, and the collected
						// expiry events are processed only after the loop.
						expiredProperties = expiredDb.queryConditionalProperties("active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live", new String[]{appId, String.valueOf(timestamp)});
					}

					List<zzas> expiredEvents = new ArrayList<>(expiredProperties.size());
					for (zzaa property : expiredProperties) {
						if (property != null) {
							this.getLogger().verbose().log("User property expired", property.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(property.Oooooo.Oooooo0), property.Oooooo.OooOo0O());
							requireInitialized(this.database);
							this.database.deleteUserProperty(appId, property.Oooooo.Oooooo0);
							zzas expiredEvent = property.o00o0O;
							if (expiredEvent != null) {
								expiredEvents.add(expiredEvent);
							}

							requireInitialized(this.database);
							this.database.deleteConditionalProperty(appId, property.Oooooo.Oooooo0);
						}
					}

					for (zzas expiredEvent : expiredEvents) {
						this.processEvent(new zzas(expiredEvent, timestamp), appMetadata);
					}

					EventDatabase triggeredDb = this.database;
					requireInitialized(triggeredDb);
					String name = event.OooooOo;
					Preconditions3.checkNotEmpty(appId);
					Preconditions3.checkNotEmpty(name);
					triggeredDb.checkWorkerThread();
					triggeredDb.checkInitialized();
					List<zzaa> triggeredProperties;
					if (timestamp < 0L) {
						triggeredDb.service.getLogger().warn().log("Invalid time querying triggered conditional properties", FilterContext.safeAppId(appId), triggeredDb.service.getLogFormatter().formatEventName(name), timestamp);
						triggeredProperties = Collections.emptyList();
					} else {
						// These are inactive properties waiting on this event's name and still
						// within their trigger window.
						triggeredProperties = triggeredDb.queryConditionalProperties("active=0 and app_id=? and trigger_event_name=? and abs(? - creation_timestamp) <= trigger_timeout", new String[]{appId, name, String.valueOf(timestamp)});
					}

					List<zzas> triggeredEvents = new ArrayList<>(triggeredProperties.size());
					for (zzaa property : triggeredProperties) {
						if (property != null) {
							zzkq userProperty = property.Oooooo;
							UserAttributeRecord attribute = new UserAttributeRecord(Preconditions3.checkNotNull(property.OooooOo), property.Oooooo0, userProperty.Oooooo0, timestamp, Preconditions3.checkNotNull(userProperty.OooOo0O()));
							requireInitialized(this.database);
							// A false result means the user property was not stored. It is logged,
							// but the property is still marked and its trigger event still fires.
							if (this.database.insertUserProperty(attribute)) {
								this.getLogger().verbose().log("User property triggered", property.OooooOo, this.appContext.getLogFormatter().formatUserPropertyName(attribute.name), attribute.value);
							} else {
								this.getLogger().error().log("Too many active user properties, ignoring", FilterContext.safeAppId(property.OooooOo), this.appContext.getLogFormatter().formatUserPropertyName(attribute.name), attribute.value);
							}

							zzas triggeredEvent = property.o00Oo0;
							if (triggeredEvent != null) {
								triggeredEvents.add(triggeredEvent);
							}

							// Stores the new value on the property and sets its Ooooooo flag
							// before the update, so the row is saved with that flag set.
							property.Oooooo = new zzkq(attribute);
							property.Ooooooo = true;
							requireInitialized(this.database);
							this.database.updateConditionalProperty(property);
						}
					}

					// The incoming event is processed before the triggered events, and both come
					// after the timed-out and expired events.
					this.processEvent(event, appMetadata);
					for (zzas triggeredEvent : triggeredEvents) {
						this.processEvent(new zzas(triggeredEvent, timestamp), appMetadata);
					}

					requireInitialized(this.database);
					this.database.setTransactionSuccessful();
				} finally {
					requireInitialized(this.database);
					this.database.endTransaction();
				}

			}
		}
	}

	/**
	 * Guarded like the other getters, so it is unusable until the database is set up.
	 */
	public final EventDatabase getDatabase() {
		requireInitialized(this.database);
		return this.database;
	}
}
