package app.measurement.service;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.annotation.WorkerThread;
import app.client.events.Preconditions3;
import connection.wakelock.ConnectionTracker;
import app.util.core.Clock;
import app.util.core.Marked;
import app.client.wrappers.PackageWrappers;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;
import java.nio.channels.FileLock;
import java.util.List;

/**
 * Coordinates measurement storage and event handling for apps, using the event database and app id
 * cache held here.
 */
public final class AppMeasurementService implements AppContext2 {
   @Marked
   public long backoffTime;
   private final AppContextHolder appContext;
   private final EventSink eventListener2 = new EventLogListener(this);
   private final AppIdCache appIdCache;
   private long lastUploadTime;
   private EventDatabase database;
   private boolean inProgress;
   private FileLock fileLock;
   private List<Runnable> pendingTasks;
   private boolean appOpenFlag;

   @Override
   public final Clock getClock() {
      return Preconditions3.checkNotNull(this.appContext).getClock();
   }

   @WorkerThread
   public final void setUserProperty(zzkq property, zzp appMetadata) {
      this.getTaskExecutor().checkOnWorkerThread();
      this.ensureInitialized();
      // Nothing is stored or updated when shouldUpload rejects this app.
      if (!this.shouldUpload(appMetadata)) {
         return;
      }
      // When o00O0O is false, only the app metadata is updated and the property is not stored.
      if (!appMetadata.o00O0O) {
         this.updateAppMetadata(appMetadata);
         return;
      }

      int errorCode = this.getBundleFactory().validateUserPropertyName(property.Oooooo0);
      if (errorCode != 0) {
         EventHelper eventHelper = this.getBundleFactory();
         String appId = property.Oooooo0;
         this.getConsentSettings();
         // The name in the error event is cut to 24 characters, but the reported length is that of
         // the full name, and 0 when the name is null.
         String truncatedName = eventHelper.truncate(appId, 24, true);
         String nameValue = property.Oooooo0;
         int nameLength;
         if (nameValue != null) {
            nameLength = nameValue.length();
         } else {
            nameLength = 0;
         }

         this.getBundleFactory().reportError(this.eventListener2, appMetadata.OooooOo, errorCode, "_ev", truncatedName, nameLength, this.getConsentSettings().isEnabled((String)null, Flags.errorEventFlag));
         return;
      }

      errorCode = this.getBundleFactory().validateUserPropertyValue(property.Oooooo0, property.OooOo0O());
      if (errorCode != 0) {
         EventHelper eventHelper = this.getBundleFactory();
         String appId = property.Oooooo0;
         this.getConsentSettings();
         String truncatedName = eventHelper.truncate(appId, 24, true);
         Object rawValue = property.OooOo0O();
         int length;
         // Only string values report a length. Numbers and other types report 0.
         if (rawValue != null && (rawValue instanceof String || rawValue instanceof CharSequence)) {
            length = String.valueOf(rawValue).length();
         } else {
            length = 0;
         }

         this.getBundleFactory().reportError(this.eventListener2, appMetadata.OooooOo, errorCode, "_ev", truncatedName, length, this.getConsentSettings().isEnabled((String)null, Flags.errorEventFlag));
         return;
      }

      Object value = this.getBundleFactory().normalizeUserPropertyValue(property.Oooooo0, property.OooOo0O());
      // A value that normalizes to null drops the property without an error event.
      if (value == null) {
         return;
      }

      // A new session id also advances the stored session number
      if ("_sid".equals(property.Oooooo0)) {
         long timestamp = property.Oooooo;
         String origin = property.o0OoOo0;
         String appId = Preconditions3.checkNotNull(appMetadata.OooooOo);
         EventDatabase database = this.database;
         requireInitialized(database);
         UserAttributeRecord lastSessionNumber = database.getUserAttribute(appId, "_sno");
         Object val;
         long sesNum;
         // The next session number is one more than the stored "_sno" when that is a Long.
         // Otherwise it falls back to the "_s" event aggregate count, and otherwise to 0. For
         // example, with no "_sno" and an "_s" count of 4, "_sno" becomes 5.
         if (lastSessionNumber != null && (val = lastSessionNumber.value) instanceof Long) {
            sesNum = (Long)val;
         } else {
            if (lastSessionNumber != null) {
               this.getLogger().warning().log("Retrieved last session number from database does not contain a valid (long) value", lastSessionNumber.value);
            }

            database = this.database;
            requireInitialized(database);
            SessionRecord sessionRecord = database.getEventAggregate(appId, "_s");
            if (sessionRecord != null) {
               sesNum = sessionRecord.count;
               this.getLogger().debug().log("Backfill the session number. Last used session number", sesNum);
            } else {
               sesNum = 0L;
            }
         }

         // This nested call stores "_sno" before "_sid" itself is written, and it does not recurse
         // further because its name is not "_sid".
         this.setUserProperty(new zzkq("_sno", timestamp, Long.valueOf(sesNum + 1L), origin), appMetadata);
      }

      UserAttributeRecord userAttributeRecord = new UserAttributeRecord(
         Preconditions3.checkNotNull(appMetadata.OooooOo),
         Preconditions3.checkNotNull(property.o0OoOo0),
         property.Oooooo0,
         property.Oooooo,
         value
      );
      this.getLogger()
         .debug()
         .log(
            "Setting user property", this.appContext.getLogFormatter().formatUserProperty(userAttributeRecord.name), value
         );
      EventDatabase database = this.database;
      requireInitialized(database);
      // The metadata update and the attribute write share one transaction. The finally block ends
      // it even if either call throws.
      database.beginTransaction();

      try {
         this.updateAppMetadata(appMetadata);
         database = this.database;
         requireInitialized(database);
         boolean saved = database.setUserAttribute(userAttributeRecord);
         database = this.database;
         requireInitialized(database);
         // This is marked successful even when the attribute was not saved, so the metadata update
         // from updateAppMetadata still commits while the property is dropped and error 9 is
         // reported.
         database.setTransactionSuccessful();
         if (!saved) {
            this.getLogger()
               .error()
               .log(
                  "Too many unique user properties are set. Ignoring user property",
                  this.appContext.getLogFormatter().formatUserProperty(userAttributeRecord.name),
                  userAttributeRecord.value
               );
            EventHelper eventHelper = this.getBundleFactory();
            EventSink eventListener2 = this.eventListener2;
            String str = appMetadata.OooooOo;
            ConsentSet consentSettings = this.getConsentSettings();
            eventHelper.reportError(eventListener2, str, 9, null, null, 0, consentSettings.isEnabled(null, Flags.errorEventFlag));
         }
      } finally {
         database = this.database;
         requireInitialized(database);
         database.endTransaction();
      }
   }

   @WorkerThread
   public final void onAppLaunch(zzp appMetadata) {
      this.getTaskExecutor().checkOnWorkerThread();
      this.ensureInitialized();
      Preconditions3.checkNotNull(appMetadata);
      Preconditions3.checkNotEmpty(appMetadata.OooooOo);
      if (this.shouldUpload(appMetadata)) {
         EventDatabase database = this.database;
         requireInitialized(database);
         AppInfoRecord rec = database.getApp(appMetadata.OooooOo);
         // A stored record with an empty GMP app id now receiving one gets its last bundle time
         // reset to 0, and its app-id cache entry is invalidated.
         if (rec != null && TextUtils.isEmpty(rec.getGmpAppId()) && !TextUtils.isEmpty(appMetadata.Oooooo0)) {
            rec.setLastBundleTime(0L);
            database = this.database;
            requireInitialized(database);
            database.updateApp(rec);
            AppIdCache appIdCache = this.appIdCache;
            requireInitialized(appIdCache);
            appIdCache.invalidate(appMetadata.OooooOo);
         }

         if (!appMetadata.o00O0O) {
            this.updateAppMetadata(appMetadata);
            return;
         }

         long timestamp = appMetadata.oo000o;
         // A zero timestamp means the current clock time is used for every event and property
         // written in this launch.
         if (timestamp == 0L) {
            timestamp = this.getClock().currentTimeMillis();
         }

         this.appContext.getConsentSettings().refresh();
         int appType = appMetadata.o00oO0o;
         // Any app type other than 0 or 1 is treated as 0, which selects the "_f" and "_fot" path
         // below.
         if (appType != 0 && appType != 1) {
            this.getLogger()
               .warning()
               .log("Incorrect app type, assuming installed app. appId, appType", FilterContext.maskAppId(appMetadata.OooooOo), appType);
            appType = 0;
         }

         database = this.database;
         requireInitialized(database);
         // All property writes and events below share this transaction. An exception before
         // setTransactionSuccessful leaves it unmarked, and the finally block still ends it.
         database.beginTransaction();

         try {
            database = this.database;
            requireInitialized(database);
            UserAttributeRecord npaAttribute = database.getUserAttribute(appMetadata.OooooOo, "_npa");
            // Only an absent "_npa" or one with origin "auto" is managed here. A value set with
            // any other origin is left unchanged.
            if (npaAttribute == null || "auto".equals(npaAttribute.origin)) {
               Boolean npa = appMetadata.o0ooOoO;
               if (npa != null) {
                  zzkq npaProperty = new zzkq("_npa", timestamp, Long.valueOf(npa ? 1L : 0L), "auto");
                  // The value is written only when it differs, so repeated launches with the same
                  // flag don't rewrite "_npa".
                  if (npaAttribute == null || !npaAttribute.value.equals(npaProperty.OoooooO)) {
                     this.setUserProperty(npaProperty, appMetadata);
                  }
               } else if (npaAttribute != null) {
                  // A null incoming flag removes a stored auto "_npa" instead of setting it.
                  this.removeUserProperty(new zzkq("_npa", timestamp, null, "auto"), appMetadata);
               }
            }

            database = this.database;
            requireInitialized(database);
            rec = database.getApp(Preconditions3.checkNotNull(appMetadata.OooooOo));
            // When the app id changes, every row for this app is deleted from the ten tables
            // below. A SQLite failure is only logged, and launch handling continues.
            if (rec != null && this.getBundleFactory().hasAppIdChanged(appMetadata.Oooooo0, rec.getGmpAppId(), appMetadata.o0ooOOo, rec.getSecondaryAppId())) {
               this.getLogger()
                  .warning()
                  .log(
                     "New GMP App Id passed in. Removing cached database data. appId",
                     FilterContext.maskAppId(rec.getAppId())
                  );
               database = this.database;
               requireInitialized(database);
               String appId = rec.getAppId();
               database.checkInitialized();
               database.checkOnWorkerThread();
               Preconditions3.checkNotEmpty(appId);

               try {
                  SQLiteDatabase db = database.getWritableDatabase();
                  String[] whereArgs = new String[]{appId};
                  int rowsAffected = db.delete("events", "app_id=?", whereArgs)
                     + db.delete("user_attributes", "app_id=?", whereArgs)
                     + db.delete("conditional_properties", "app_id=?", whereArgs)
                     + db.delete("apps", "app_id=?", whereArgs)
                     + db.delete("raw_events", "app_id=?", whereArgs)
                     + db.delete("raw_events_metadata", "app_id=?", whereArgs)
                     + db.delete("event_filters", "app_id=?", whereArgs)
                     + db.delete("property_filters", "app_id=?", whereArgs)
                     + db.delete("audience_filter_values", "app_id=?", whereArgs)
                     + db.delete("consent_settings", "app_id=?", whereArgs);
                  if (rowsAffected > 0) {
                     database.appContext.getLogger().debug().log("Deleted application data. app, records", appId, rowsAffected);
                  }
               } catch (SQLiteException e) {
                  database.appContext.getLogger().error().log("Error deleting application data. appId, error", FilterContext.maskAppId(appId), e);
               }

               // Clearing rec skips the version-change check, so no "_au" is sent after the app's
               // rows are deleted.
               rec = null;
            }

            if (rec != null) {
               // Integer.MIN_VALUE in the stored version code means the code can't be compared, so
               // only the version name is compared. A null stored name never raises "_au".
               boolean versionCodeChanged = rec.getVersionCode() != -2147483648L && rec.getVersionCode() != appMetadata.o00Ooo;
               String previousVersion = rec.getVersionName();
               boolean versionNameChanged = rec.getVersionCode() == -2147483648L && previousVersion != null && !previousVersion.equals(appMetadata.Oooooo);
               if (versionNameChanged | versionCodeChanged) {
                  Bundle bundle = new Bundle();
                  bundle.putString("_pv", previousVersion);
                  // "_au" is processed before updateAppMetadata below, so it runs while the
                  // previously stored app record is still in place.
                  this.processEventWithConditions(new zzas("_au", new zzaq(bundle), "auto", timestamp), appMetadata);
               }
            }

            this.updateAppMetadata(appMetadata);
            SessionRecord firstEvent;
            boolean installedApp;
            // Type 0 looks for a "_f" aggregate and type 1 for "_v". The matching "_fot" or "_fvt"
            // property is set below.
            if (appType == 0) {
               database = this.database;
               requireInitialized(database);
               firstEvent = database.getEventAggregate(appMetadata.OooooOo, "_f");
               installedApp = true;
            } else {
               database = this.database;
               requireInitialized(database);
               firstEvent = database.getEventAggregate(appMetadata.OooooOo, "_v");
               installedApp = false;
            }

            // With no first-open or first-visit aggregate, this is treated as the first run.
            // Otherwise "_cd" is sent only when o00Oo0 is set.
            if (firstEvent == null) {
               // Round up to the start of the next full hour
               long nextHour = (timestamp / 3600000L + 1L) * 3600000L;
               if (installedApp) {
                  this.setUserProperty(new zzkq("_fot", timestamp, Long.valueOf(nextHour), "auto"), appMetadata);
                  this.getTaskExecutor().checkOnWorkerThread();
                  InstallReferrerReporter reporter = Preconditions3.checkNotNull(this.appContext.getInstallReferrerReporter());
                  String packageName = appMetadata.OooooOo;
                  // A null or empty package name skips the referrer lookup, but the "_f" event is
                  // still sent.
                  if (packageName != null && !packageName.isEmpty()) {
                     reporter.appContext.getTaskExecutor().checkOnWorkerThread();
                     if (!reporter.isAvailable()) {
                        reporter.appContext.getLogger().info().log("Install Referrer Reporter is not available");
                     } else {
                        InstallReferrerConnection callback = new InstallReferrerConnection(reporter, packageName);
                        reporter.appContext.getTaskExecutor().checkOnWorkerThread();
                        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                        intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                        PackageManager packageManager = reporter.appContext.getContext().getPackageManager();
                        if (packageManager == null) {
                           reporter.appContext.getLogger().internalError().log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                        } else {
                           List<ResolveInfo> resolveInfos = packageManager.queryIntentServices(intent, 0);
                           if (resolveInfos != null && !resolveInfos.isEmpty()) {
                              ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                              if (serviceInfo != null) {
                                 String servicePackage = serviceInfo.packageName;
                                 // The service is bound only if the resolved service has a name,
                                 // belongs to com.android.vending, and the reporter is still
                                 // available. Only the first resolved service is checked.
                                 if (serviceInfo.name != null && "com.android.vending".equals(servicePackage) && reporter.isAvailable()) {
                                    Intent bindIntent = new Intent(intent);
                                    try {
                                       // Flag 1 is Context.BIND_AUTO_CREATE. Binding exceptions
                                       // are caught so that a failed bind does not stop first-open
                                       // processing.
                                       boolean bound = ConnectionTracker.getInstance().bindService(reporter.appContext.getContext(), bindIntent, callback, 1);
                                       reporter.appContext.getLogger().debug().log("Install Referrer Service is", bound ? "available" : "not available");
                                    } catch (RuntimeException e) {
                                       reporter.appContext.getLogger().error().log("Exception occurred while binding to Install Referrer Service", e.getMessage());
                                    }
                                 } else {
                                    reporter.appContext.getLogger().warning().log("Play Store version 8.3.73 or higher required for Install Referrer");
                                 }
                              }
                           } else {
                              reporter.appContext.getLogger().info().log("Play Service for fetching Install Referrer is unavailable on device");
                           }
                        }
                     }
                  } else {
                     reporter.appContext.getLogger().internalError().log("Install Referrer Reporter was called with invalid app package name");
                  }

                  this.getTaskExecutor().checkOnWorkerThread();
                  this.ensureInitialized();
                  Bundle bundle = new Bundle();
                  bundle.putLong("_c", 1L);
                  bundle.putLong("_r", 1L);
                  bundle.putLong("_uwa", 0L);
                  bundle.putLong("_pfo", 0L);
                  bundle.putLong("_sys", 0L);
                  bundle.putLong("_sysu", 0L);
                  bundle.putLong("_et", 1L);
                  // "_dac" is added only when o0ooOO0 is set and is otherwise absent, not 0.
                  if (appMetadata.o0ooOO0) {
                     bundle.putLong("_dac", 1L);
                  }

                  String appId = Preconditions3.checkNotNull(appMetadata.OooooOo);
                  database = this.database;
                  requireInitialized(database);
                  Preconditions3.checkNotEmpty(appId);
                  database.checkOnWorkerThread();
                  database.checkInitialized();
                  long firstOpenCount = database.getAppCounter(appId, "first_open_count");
                  // Without a PackageManager, "_fi", "_sys" and "_sysu" are not set, but "_f" is
                  // still sent with its default values.
                  if (this.appContext.getContext().getPackageManager() == null) {
                     this.getLogger()
                        .error()
                        .log("PackageManager is null, first open report might be inaccurate. appId", FilterContext.maskAppId(appId));
                  } else {
                     PackageInfo packageInfo;
                     try {
                        packageInfo = PackageWrappers.of(this.appContext.getContext()).getPackageInfo(appId, 0);
                     } catch (PackageManager.NameNotFoundException e) {
                        this.getLogger()
                           .error()
                           .log("Package info is null, first open report might be inaccurate. appId", FilterContext.maskAppId(appId), e);
                        packageInfo = null;
                     }

                     if (packageInfo != null) {
                        long firstInstallTime = packageInfo.firstInstallTime;
                        // A zero first install time skips both "_fi" and "_uwa".
                        if (firstInstallTime != 0L) {
                           boolean neverUpdated;
                           // A first install time that differs from the last update time means the
                           // app was updated since install, so "_uwa" is set. With
                           // firstOpenCountUwaFlag on, this happens only when no earlier first
                           // open was counted.
                           if (firstInstallTime != packageInfo.lastUpdateTime) {
                              if (this.getConsentSettings().isEnabled(null, Flags.firstOpenCountUwaFlag)) {
                                 if (firstOpenCount == 0L) {
                                    bundle.putLong("_uwa", 1L);
                                 }
                              } else {
                                 bundle.putLong("_uwa", 1L);
                              }
                              neverUpdated = false;
                           } else {
                              neverUpdated = true;
                           }

                           this.setUserProperty(new zzkq("_fi", timestamp, Long.valueOf(neverUpdated ? 1L : 0L), "auto"), appMetadata);
                        }
                     }

                     ApplicationInfo applicationInfo;
                     try {
                        applicationInfo = PackageWrappers.of(this.appContext.getContext()).getApplicationInfo(appId, 0);
                     } catch (PackageManager.NameNotFoundException e) {
                        this.getLogger()
                           .error()
                           .log("Application info is null, first open report might be inaccurate. appId", FilterContext.maskAppId(appId), e);
                        applicationInfo = null;
                     }

                     if (applicationInfo != null) {
                        // System app
                        if ((applicationInfo.flags & 1) != 0) {
                           bundle.putLong("_sys", 1L);
                        }
                        // Updated system app
                        if ((applicationInfo.flags & 0x80) != 0) {
                           bundle.putLong("_sysu", 1L);
                        }
                     }
                  }

                  // A negative counter leaves "_pfo" at the default 0 set above.
                  if (firstOpenCount >= 0L) {
                     bundle.putLong("_pfo", firstOpenCount);
                  }

                  this.uploadEvent(new zzas("_f", new zzaq(bundle), "auto", timestamp), appMetadata);
               } else {
                  this.setUserProperty(new zzkq("_fvt", timestamp, Long.valueOf(nextHour), "auto"), appMetadata);
                  this.getTaskExecutor().checkOnWorkerThread();
                  this.ensureInitialized();
                  Bundle bundle = new Bundle();
                  bundle.putLong("_c", 1L);
                  bundle.putLong("_r", 1L);
                  bundle.putLong("_et", 1L);
                  if (appMetadata.o0ooOO0) {
                     bundle.putLong("_dac", 1L);
                  }

                  this.uploadEvent(new zzas("_v", new zzaq(bundle), "auto", timestamp), appMetadata);
               }

               // The first-run engagement event "_e" with "_fr" is sent unless
               // skipFirstRunEngagement is enabled for this app id.
               if (!this.getConsentSettings().isEnabled(appMetadata.OooooOo, Flags.skipFirstRunEngagement)) {
                  Bundle bundle = new Bundle();
                  bundle.putLong("_et", 1L);
                  bundle.putLong("_fr", 1L);
                  this.uploadEvent(new zzas("_e", new zzaq(bundle), "auto", timestamp), appMetadata);
               }
            } else if (appMetadata.o00Oo0) {
               Bundle bundle = new Bundle();
               this.uploadEvent(new zzas("_cd", new zzaq(bundle), "auto", timestamp), appMetadata);
            }

            database = this.database;
            requireInitialized(database);
            database.setTransactionSuccessful();
         } finally {
            database = this.database;
            requireInitialized(database);
            database.endTransaction();
         }
      }
   }
}
