/*
 * Tracks which screen the app is showing and reports screen changes as "_vs" events. Main-thread
 * lifecycle callbacks and manual screen calls update currentScreen and previousScreen and capture
 * an elapsed-realtime stamp. They then post tasks to the worker executor, which call back through
 * the static helpers into logScreenChange. That method ends the previous screen session, builds
 * the event bundle with the screen and referrer parameters, and records the result in
 * activeScreen. Each activity keeps one screen in screensByActivity, which persists across
 * recreation through saveScreenState and restoreScreenState. The openAdLoader and screenFlagTwo
 * flags choose between the manual-reporting path and the per-activity path.
 */
package app.measurement.service;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.GuardedBy;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import app.util.core.Marked;
import app.client.events.Preconditions3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends InitializableComponent {
   /**
    * Guards currentActivity, isInForeground and wasPaused, which lifecycle callbacks and
    * logManualScreenView read and write together.
    */
   private final Object activityLock = new Object();
   /**
    * Holds one screen per live activity, created lazily on resume or pause, replaced by
    * setCurrentScreen and removed on destroy.
    */
   private final Map<Activity, ConditionalUserProperty> screensByActivity = new ConcurrentHashMap<>();
   /**
    * The main thread's view of the visible screen, set before the worker task that logs it runs,
    * so it can be ahead of activeScreen.
    */
   private volatile ConditionalUserProperty currentScreen;
   /**
    * The last manually logged screen; with openAdLoader on, getOrCreateScreen returns it in place
    * of the activity's own screen until a different activity resumes.
    */
   private volatile ConditionalUserProperty pendingScreen;
   @GuardedBy("activityLock")
   private Activity currentActivity;
   @GuardedBy("activityLock")
   private boolean isInForeground;
   @GuardedBy("activityLock")
   private volatile boolean wasPaused;
   /**
    * Used as the referrer when currentScreen is null, for example after a pause has cleared it.
    */
   private ConditionalUserProperty previousScreen;
   /**
    * Set on the worker thread to the last triggered screen logged while openAdLoader is on, and
    * returned by getCurrentScreen(true) when no screen is active.
    */
   private ConditionalUserProperty lastAutoScreen;
   @GuardedBy("this")
   private String overrideName;
   @GuardedBy("this")
   private ConditionalUserProperty overrideScreen;
   @Marked
   public ConditionalUserProperty activeScreen;

   public ScreenTracker(AppContextHolder appContext) {
      super(appContext);
   }

   @MainThread
   private final void updateCurrentScreen(Activity activity, ConditionalUserProperty screen, boolean isManual) {
      // The referrer is the screen being left, or the one saved before the last pause if nothing
      // is current.
      ConditionalUserProperty referrer;
      if (this.currentScreen == null) {
         referrer = this.previousScreen;
      } else {
         referrer = this.currentScreen;
      }

      ConditionalUserProperty resolved = screen;
      // A screen without a class gets the activity's short class name, or null when there is no
      // activity; the copy keeps its name, id and trigger data.
      if (screen.origin == null) {
         String className;
         if (activity != null) {
            className = this.getScreenClassName(activity.getClass(), "Activity");
         } else {
            className = null;
         }

         resolved = new ConditionalUserProperty(screen.name, className, screen.creationTimestamp, screen.triggered, screen.timeToLive);
      }

      this.previousScreen = this.currentScreen;
      this.currentScreen = resolved;
      // The time is read here on the main thread, so the deferred task measures from the moment of
      // the change, not from when it runs.
      long elapsedRealtime = this.delegate.getClock().elapsedRealtime();
      this.delegate.getTaskExecutor().execute(new DeferredEventTask(this, resolved, referrer, elapsedRealtime, isManual));
   }

   @WorkerThread
   private final void endScreenSession(ConditionalUserProperty screen, boolean endPrevious, long elapsedRealtime) {
      boolean wasActive = false;
      // Pending exposures are flushed against the current clock before the timer stops.
      this.delegate.getExposureTracker().flushExposures(this.delegate.getClock().elapsedRealtime());
      if (screen != null && screen.active) {
         wasActive = true;
      }

      // Only a non-null screen that is still marked active counts as active; the screen is marked
      // inactive only when the timer reports that it stopped.
      if (this.delegate.getTimers().timer.stop(wasActive, endPrevious, elapsedRealtime) && screen != null) {
         screen.active = false;
      }

   }

   @MainThread
   private final ConditionalUserProperty getOrCreateScreen(@NonNull Activity activity) {
      Preconditions3.checkNotNull(activity);
      // The first lookup for an activity creates its screen with a null name, the activity's short
      // class name and a fresh id from the event subsystem.
      ConditionalUserProperty stored = this.screensByActivity.get(activity);
      ConditionalUserProperty screen = stored;
      if (stored == null) {
         String className = this.getScreenClassName(activity.getClass(), "Activity");
         screen = new ConditionalUserProperty(null, className, this.delegate.getEventSubsystem().getNextId());
         this.screensByActivity.put(activity, screen);
      }

      // With openAdLoader on, a manually logged pendingScreen takes precedence over the activity's
      // own screen.
      return !this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader) ? screen : (this.pendingScreen != null ? this.pendingScreen : screen);
   }

   @WorkerThread
   private final void logScreenChange(ConditionalUserProperty screen, ConditionalUserProperty referrer, long timestamp, boolean endPrevious, Bundle extras) {
      this.checkOnWorkerThread();
      // The previous session is ended only when the caller asks for it and a screen is active.
      boolean hadActive = endPrevious & this.activeScreen != null;
      if (hadActive) {
         this.endScreenSession(this.activeScreen, true, timestamp);
      }

      // An event is logged only if the screen differs from the referrer in id, class or name.
      // Resuming onto the same screen object therefore logs nothing, but activeScreen is still
      // updated below.
      if (referrer == null || referrer.creationTimestamp != screen.creationTimestamp || !EventHelper.areEqual(referrer.origin, screen.origin) || !EventHelper.areEqual(referrer.name, screen.name)) {
         Bundle params;
         if (this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader)) {
            if (extras != null) {
               // The extras are copied so that the screen keys added below do not change the
               // caller's bundle.
               params = new Bundle(extras);
            } else {
               params = new Bundle();
            }
         } else {
            params = new Bundle();
         }

         putScreenParams(screen, params, true);
         if (referrer != null) {
            if (referrer.name != null) {
               // "_pn", "_pc" and "_pi" carry the referrer's name, class and id; the name and
               // class are left out when they are null.
               params.putString("_pn", referrer.name);
            }

            if (referrer.origin != null) {
               params.putString("_pc", referrer.origin);
            }

            params.putLong("_pi", referrer.creationTimestamp);
         }

         if (hadActive) {
            SessionTimer timer = this.delegate.getTimers().timer;
            // Time since the timer's last mark. For example, lastTimeMs 1000 and timestamp 4500
            // add 3500. The mark always advances, but zero or negative spans are not added.
            long elapsed = timestamp - timer.lastTimeMs;
            timer.lastTimeMs = timestamp;
            if (elapsed > 0L) {
               this.delegate.getEventSubsystem().putElapsed(params, elapsed);
            }
         }

         String origin;
         if (this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader)) {
            MeasurementConfig config = this.delegate.getConfig();
            // "_mst" marks events logged while screen reporting is disabled.
            if (!config.isScreenReportingEnabled()) {
               params.putLong("_mst", 1L);
            }

            origin = "auto";
            if (true == screen.triggered) {
               origin = "app";
            }
         } else {
            origin = "auto";
         }

         long now;
         ServiceHost connectionManager;
         if (this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader)) {
            now = this.delegate.getClock().currentTimeMillis();
            // A triggered screen with a nonzero timeToLive is stamped with that value; every other
            // screen uses the current wall-clock time.
            if (screen.triggered && screen.timeToLive != 0L) {
               timestamp = screen.timeToLive;
            } else {
               timestamp = now;
            }

            connectionManager = this.delegate.getConnectionManager();
            connectionManager.logEvent(origin, "_vs", timestamp, params);
         } else {
            connectionManager = this.delegate.getConnectionManager();
            // Without openAdLoader, the worker-thread check and the clock read go through the
            // connection manager itself.
            connectionManager.checkOnWorkerThread();
            timestamp = connectionManager.delegate.getClock().currentTimeMillis();
            connectionManager.logEvent(origin, "_vs", timestamp, params);
         }
      }

      this.activeScreen = screen;
      // Only triggered screens are remembered as lastAutoScreen.
      if (this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader) && screen.triggered) {
         this.lastAutoScreen = screen;
      }

      MeasurementServiceManager screenEvents = this.delegate.getServiceManager();
      // The service manager is told the new active screen even when no event was logged.
      screenEvents.setEventListener(screen);
   }

   public static ConditionalUserProperty clearLastAutoScreen(ScreenTracker tracker, ConditionalUserProperty screen) {
      // After this, getCurrentScreen(true) can no longer fall back to an earlier triggered screen.
      tracker.lastAutoScreen = null;
      return null;
   }

   public static void sendScreenChange(ScreenTracker tracker, ConditionalUserProperty screen, ConditionalUserProperty referrer, long elapsedRealtime, boolean endPrevious, Bundle params) {
      tracker.logScreenChange(screen, referrer, elapsedRealtime, endPrevious, null);
   }

   public static ConditionalUserProperty getLastAutoScreen(ScreenTracker tracker) {
      return tracker.lastAutoScreen;
   }

   public static void finishScreen(ScreenTracker tracker, ConditionalUserProperty screen, boolean endPrevious, long elapsedRealtime) {
      tracker.endScreenSession(screen, false, elapsedRealtime);
   }

   public static void logScreenViewEvent(ScreenTracker tracker, Bundle params, ConditionalUserProperty screen, ConditionalUserProperty referrer, long elapsedRealtime) {
      // The screen name and class are removed before "screen_view" is logged. The bundle that call
      // returns becomes the extras of the "_vs" event, which always ends the previous session.
      params.remove("screen_name");
      params.remove("screen_class");
      tracker.logScreenChange(screen, referrer, elapsedRealtime, true, tracker.delegate.getEventSubsystem().logEvent(null, "screen_view", params, null, true));
   }

   public static void putScreenParams(ConditionalUserProperty screen, Bundle params, boolean overwrite) {
      // Writes when there is no screen, when the bundle has no "_sc" yet, or when overwrite is
      // set. A caller's own "_sc" is kept when overwrite is false and a screen exists.
      if (screen == null || !params.containsKey("_sc") || overwrite) {
         if (screen != null) {
            if (screen.name != null) {
               params.putString("_sn", screen.name);
            } else {
               params.remove("_sn");
            }

            if (screen.origin != null) {
               params.putString("_sc", screen.origin);
            } else {
               params.remove("_sc");
            }

            // The id is always written, while a null name or class removes the existing key rather
            // than leaving a stale one.
            params.putLong("_si", screen.creationTimestamp);
            return;
         }

         // With no screen, the three keys are cleared only if overwrite is set; otherwise the
         // bundle is left untouched.
         if (overwrite) {
            params.remove("_sn");
            params.remove("_sc");
            params.remove("_si");
            return;
         }
      }

   }

   @Override
   public final boolean doInitialize() {
      return false;
   }

   @WorkerThread
   public final ConditionalUserProperty getCurrentScreen(boolean includeLastAuto) {
      this.requireInitialized();
      this.checkOnWorkerThread();
      if (this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader) && includeLastAuto) {
         return this.activeScreen != null ? this.activeScreen : this.lastAutoScreen;
      } else {
         return this.activeScreen;
      }
   }

   public final ConditionalUserProperty peekCurrentScreen() {
      // Returns the main-thread value, which may run ahead of what the worker has logged.
      return this.currentScreen;
   }

   @Marked
   public final String getScreenClassName(Class<?> screenClass, String defaultName) {
      // The canonical name is null for anonymous and local classes, which then report "Activity".
      String canonicalName = screenClass.getCanonicalName();
      if (canonicalName == null) {
         return "Activity";
      }

      // Keeps the last dotted segment, so "a.b.MainActivity" gives "MainActivity", and cuts it to
      // at most 100 characters.
      String[] parts = canonicalName.split("\\.");
      String simpleName;
      if (parts.length > 0) {
         simpleName = parts[parts.length - 1];
      } else {
         simpleName = "";
      }

      int length = simpleName.length();
      this.delegate.getConfig();
      if (length > 100) {
         this.delegate.getConfig();
         simpleName = simpleName.substring(0, 100);
      }

      return simpleName;
   }

   /**
    * Only works with openAdLoader on and the app in the foreground. Names and classes must be 1 to
    * 100 characters long, and any failed check logs a warning and returns without changing state.
    */
   public final void logManualScreenView(Bundle params, long timestamp) {
      if (!this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader)) {
         this.delegate.getLogger().warn().log("Manual screen reporting is disabled.");
         return;
      }

      String screenName;
      String screenClass;
      // The foreground check, the validation and the duplicate check all run under the lock, so a
      // pause or resume cannot slip in between them.
      synchronized (this.activityLock) {
         if (!this.isInForeground) {
            this.delegate.getLogger().warn().log("Cannot log screen view event when the app is in the background.");
            return;
         }

         screenName = params.getString("screen_name");
         if (screenName != null) {
            if (screenName.length() <= 0) {
               this.delegate.getLogger().warn().logWith("Invalid screen name length for screen view. Length", screenName.length());
               return;
            }

            int nameLength = screenName.length();
            this.delegate.getConfig();
            if (nameLength > 100) {
               this.delegate.getLogger().warn().logWith("Invalid screen name length for screen view. Length", screenName.length());
               return;
            }
         }

         screenClass = params.getString("screen_class");
         if (screenClass != null) {
            if (screenClass.length() <= 0) {
               this.delegate.getLogger().warn().logWith("Invalid screen class length for screen view. Length", screenClass.length());
               return;
            }

            int classLength = screenClass.length();
            this.delegate.getConfig();
            if (classLength > 100) {
               this.delegate.getLogger().warn().logWith("Invalid screen class length for screen view. Length", screenClass.length());
               return;
            }
         }

         if (screenClass == null) {
            Activity activity = this.currentActivity;
            // Without an explicit class, the current activity's short class name is used, or
            // "Activity" if there is none.
            screenClass = activity != null ? this.getScreenClassName(activity.getClass(), "Activity") : "Activity";
         }

         ConditionalUserProperty current = this.currentScreen;
         // The first report after returning from the background is skipped if it repeats the current screen
         if (this.wasPaused && current != null) {
            this.wasPaused = false;
            boolean sameClass = EventHelper.areEqual(current.origin, screenClass);
            boolean sameName = EventHelper.areEqual(current.name, screenName);
            if (sameClass && sameName) {
               this.delegate.getLogger().warn().log("Ignoring call to log screen view event with duplicate parameters.");
               return;
            }
         }
      }

      this.delegate.getLogger().debug().logWith2("Logging screen view with name, class", screenName == null ? "null" : screenName, screenClass == null ? "null" : screenClass);
      ConditionalUserProperty referrer;
      if (this.currentScreen == null) {
         referrer = this.previousScreen;
      } else {
         referrer = this.currentScreen;
      }

      // The screen is marked triggered and carries the caller's timestamp, which logScreenChange
      // uses as the event time when it is nonzero.
      ConditionalUserProperty screen = new ConditionalUserProperty(screenName, screenClass, this.delegate.getEventSubsystem().getNextId(), true, timestamp);
      this.currentScreen = screen;
      // The referrer is kept as previousScreen, so a later pause with no current screen still has
      // a referrer.
      this.previousScreen = referrer;
      // pendingScreen makes later resumes and pauses report this manual screen rather than the
      // activity's own.
      this.pendingScreen = screen;
      long elapsedRealtime = this.delegate.getClock().elapsedRealtime();
      this.delegate.getTaskExecutor().execute(new BundleEventTask(this, params, screen, referrer, elapsedRealtime));
   }

   @Deprecated
   @MainThread
   public final void setCurrentScreen(@NonNull Activity activity, @Size(max = 36L,min = 1L) String screenName, @Size(max = 36L,min = 1L) String screenClass) {
      MeasurementConfig config = this.delegate.getConfig();
      ConditionalUserProperty current = this.currentScreen;
      if (!config.isScreenReportingEnabled()) {
         this.delegate.getLogger().warn().log("setCurrentScreen cannot be called while screen reporting is disabled.");
      } else if (current == null) {
         this.delegate.getLogger().warn().log("setCurrentScreen cannot be called while no activity active");
      } else if (this.screensByActivity.get(activity) == null) {
         this.delegate.getLogger().warn().log("setCurrentScreen must be called with an activity in the activity lifecycle");
      } else {
         if (screenClass == null) {
            // A missing class falls back to the activity's short class name before the duplicate
            // check, so the later class checks always see a non-null value.
            screenClass = this.getScreenClassName(activity.getClass(), "Activity");
         }

         boolean sameClass = EventHelper.areEqual(current.origin, screenClass);
         boolean sameName = EventHelper.areEqual(current.name, screenName);
         if (sameClass && sameName) {
            this.delegate.getLogger().warn().log("setCurrentScreen cannot be called with the same class and name");
         } else {
            if (screenName != null) {
               if (screenName.length() <= 0) {
                  this.delegate.getLogger().warn().logWith("Invalid screen name length in setCurrentScreen. Length", screenName.length());
                  return;
               }

               int nameLength = screenName.length();
               this.delegate.getConfig();
               if (nameLength > 100) {
                  this.delegate.getLogger().warn().logWith("Invalid screen name length in setCurrentScreen. Length", screenName.length());
                  return;
               }
            }

            if (screenClass != null) {
               if (screenClass.length() <= 0) {
                  this.delegate.getLogger().warn().logWith("Invalid class name length in setCurrentScreen. Length", screenClass.length());
                  return;
               }

               int classLength = screenClass.length();
               this.delegate.getConfig();
               if (classLength > 100) {
                  this.delegate.getLogger().warn().logWith("Invalid class name length in setCurrentScreen. Length", screenClass.length());
                  return;
               }
            }

            String loggedName;
            if (screenName == null) {
               loggedName = "null";
            } else {
               loggedName = screenName;
            }

            this.delegate.getLogger().debug().logWith2("Setting current screen to name, class", loggedName, screenClass);
            ConditionalUserProperty screen = new ConditionalUserProperty(screenName, screenClass, this.delegate.getEventSubsystem().getNextId());
            // The new screen replaces the activity's stored one, so later resumes of this activity
            // report it; it is logged as a manual change.
            this.screensByActivity.put(activity, screen);
            this.updateCurrentScreen(activity, screen, true);
         }
      }
   }

   @MainThread
   public final void restoreScreenState(Activity activity, Bundle savedState) {
      MeasurementConfig config = this.delegate.getConfig();
      if (config.isScreenReportingEnabled()) {
         if (savedState != null) {
            Bundle screenState = savedState.getBundle("com.google.app_measurement.screen_service");
            if (screenState != null) {
               // The keys match saveScreenState: "id" is the screen's creationTimestamp and
               // "referrer_name" holds its class.
               ConditionalUserProperty screen = new ConditionalUserProperty(screenState.getString("name"), screenState.getString("referrer_name"), screenState.getLong("id"));
               this.screensByActivity.put(activity, screen);
            }
         }
      }
   }

   @WorkerThread
   public final void setScreenOverride(String name, ConditionalUserProperty screen) {
      this.checkOnWorkerThread();
      synchronized (this) {
         // Updates when no override is set, when the name matches, or when a screen is given. For
         // example, with override "a" set, ("b", null) is ignored and ("a", null) clears the
         // screen.
         if (this.overrideName == null || this.overrideName.equals(name) || screen != null) {
            this.overrideName = name;
            this.overrideScreen = screen;
         }
      }

   }

   @MainThread
   public final void onActivityResumed(Activity activity) {
      if (this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader)) {
         synchronized (this.activityLock) {
            // The monitor is reentrant, so taking activityLock again inside this block does not
            // block.
            this.isInForeground = true;
            if (activity != this.currentActivity) {
               synchronized (this.activityLock) {
                  this.currentActivity = activity;
                  // A new activity resets wasPaused, so the duplicate check in logManualScreenView
                  // applies only when the same activity comes back.
                  this.wasPaused = false;
               }

               if (this.delegate.getConfig().getBooleanValue((String)null, Flags.screenFlagTwo)) {
                  if (this.delegate.getConfig().isScreenReportingEnabled()) {
                     // When a different activity resumes, the manual pendingScreen no longer
                     // applies.
                     this.pendingScreen = null;
                     this.delegate.getTaskExecutor().execute(new ServiceFlushTask(this));
                  }
               }
            }
         }
      }

      if (this.delegate.getConfig().getBooleanValue((String)null, Flags.screenFlagTwo)) {
         if (!this.delegate.getConfig().isScreenReportingEnabled()) {
            // With screenFlagTwo on and screen reporting disabled, the pending manual screen is
            // restored as current and per-activity tracking is skipped.
            this.currentScreen = this.pendingScreen;
            this.delegate.getTaskExecutor().execute(new FieldInitTask(this));
            return;
         }
      }

      ConditionalUserProperty screen = this.getOrCreateScreen(activity);
      this.updateCurrentScreen(activity, screen, false);
      AdExposureTracker exposureTracker = this.delegate.getExposureTracker();
      long elapsedRealtime = exposureTracker.delegate.getClock().elapsedRealtime();
      // The exposure tracker's task is stamped on the main thread at resume time.
      exposureTracker.delegate.getTaskExecutor().execute(new TimedTask(exposureTracker, elapsedRealtime));
   }

   @MainThread
   public final void saveScreenState(Activity activity, Bundle outState) {
      MeasurementConfig config = this.delegate.getConfig();
      if (config.isScreenReportingEnabled()) {
         if (outState != null) {
            ConditionalUserProperty screen = this.screensByActivity.get(activity);
            if (screen != null) {
               Bundle screenState = new Bundle();
               // Stores the screen's id, name and class so that restoreScreenState can rebuild the
               // same screen after recreation.
               screenState.putLong("id", screen.creationTimestamp);
               screenState.putString("name", screen.name);
               screenState.putString("referrer_name", screen.origin);
               outState.putBundle("com.google.app_measurement.screen_service", screenState);
            }
         }
      }
   }

   @MainThread
   public final void onActivityPaused(Activity activity) {
      if (this.delegate.getConfig().getBooleanValue((String)null, Flags.openAdLoader)) {
         synchronized (this.activityLock) {
            this.isInForeground = false;
            // wasPaused lets the first manual report after returning be dropped if it repeats the
            // current screen.
            this.wasPaused = true;
         }
      }

      // The time is read once before branching, so whichever task is posted gets the pause moment.
      long elapsedRealtime = this.delegate.getClock().elapsedRealtime();
      if (this.delegate.getConfig().getBooleanValue((String)null, Flags.screenFlagTwo)) {
         if (!this.delegate.getConfig().isScreenReportingEnabled()) {
            this.currentScreen = null;
            this.delegate.getTaskExecutor().execute(new ClearSessionTask(this, elapsedRealtime));
            return;
         }
      }

      ConditionalUserProperty screen = this.getOrCreateScreen(activity);
      // The current screen becomes previousScreen, so the next change still has a referrer while
      // nothing is current.
      this.previousScreen = this.currentScreen;
      this.currentScreen = null;
      this.delegate.getTaskExecutor().execute(new DelayedServiceTask(this, screen, elapsedRealtime));
   }

   @MainThread
   public final void onActivityDestroyed(Activity activity) {
      synchronized (this.activityLock) {
         // currentActivity is cleared only if the destroyed activity is the one recorded, so
         // destroying a background activity keeps the foreground one.
         if (activity == this.currentActivity) {
            this.currentActivity = null;
         }
      }

      if (this.delegate.getConfig().isScreenReportingEnabled()) {
         // The activity's screen is dropped only when screen reporting is enabled; otherwise its
         // entry stays in the map.
         this.screensByActivity.remove(activity);
      }
   }
}
