/*
 * Tracks the app's current activity and foreground state once init registers it for application
 * activity lifecycle callbacks. Start, pause and resume events record the activity. A pause calls
 * start() on each activity listener and schedules a delayed task on the main handler. A resume
 * cancels that task, calls stop() on each activity listener and, if the foreground flag had been
 * cleared, tells foreground listeners the app is foreground again. Both listener lists and the
 * current activity are read and changed under one lock object, which static accessors also expose.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

import ads.client.api.loader.ServiceLocator;
import ads.compat.AdUtil;

@TargetApi(14)
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Most recent started, paused or resumed activity outside the ads SDK; cleared when that same
    * activity is destroyed.
    */
   @Nullable
   private Activity currentActivity;
   private Context applicationContext;
   /**
    * Task posted by the last pause, kept so a later pause or resume can remove it from the main
    * handler before it runs.
    */
   private Runnable pendingPauseTask;
   /**
    * Delay before the pause task runs; read from config in init, so it is zero until then.
    */
   private long idleDelayMillis;
   private final Object lock = new Object();
   /**
    * Starts true and only clearForeground sets it false; a resume after that notifies the
    * foreground listeners.
    */
   private boolean foreground = true;
   private boolean paused = false;
   @GuardedBy("lock")
   private final List<SessionListener3> foregroundListeners = new ArrayList<>();
   @GuardedBy("lock")
   private final List<ServiceLifecycle> activityListeners = new ArrayList<>();
   /**
    * Makes init take effect once; any later call is ignored.
    */
   private boolean initialized = false;
   
   // Activities of the ads SDK itself are not tracked as the current activity.
   private final void updateActivity(Activity activity) {
      synchronized(this.lock) {
         if (!activity.getClass().getName().startsWith("com.google.android.gms.ads")) {
            this.currentActivity = activity;
         }

      }
   }
   
   /**
    * Registers for lifecycle callbacks, seeds the current activity when the given context is an
    * Activity, and loads the idle delay; applicationContext holds the application, not the context
    * argument.
    */
   public final void init(Application application, Context context) {
      if (!this.initialized) {
         application.registerActivityLifecycleCallbacks(this);
         if (context instanceof Activity) {
            this.updateActivity((Activity)context);
         }

         this.applicationContext = application;
         SignalKeys<Long> idleDelayKey = SignalKeyConstants.idleDelay;
         this.idleDelayMillis = ConfigManager.getInstance().get(idleDelayKey).longValue();
         this.initialized = true;
      }
   }
   
   public final void addForegroundListener(SessionListener3 listener) {
      synchronized(this.lock) {
         this.foregroundListeners.add(listener);
      }
   }
   
   public final void removeForegroundListener(SessionListener3 listener) {
      synchronized(this.lock) {
         this.foregroundListeners.remove(listener);
      }
   }
   
   @Override
   public final void onActivityDestroyed(Activity activity) {
      // Nothing at all happens while no activity is tracked, including the listener sweep below.
      synchronized(this.lock) {
         if (this.currentActivity != null) {
            if (this.currentActivity.equals(activity)) {
               this.currentActivity = null;
            }

            // Drops each activity listener whose isConnected() returns true; Iterator.remove lets
            // entries go while the list is being walked without a ConcurrentModificationException.
            for(Iterator<ServiceLifecycle> iterator = this.activityListeners.iterator();iterator.hasNext();) {
               ServiceLifecycle listener = iterator.next();

               try {
                  if (listener.isConnected()) {
                     iterator.remove();
                  }
               } catch (Exception e) {
            	   // A failing listener is reported and logged, and the loop goes on to the rest.
            	   ServiceLocator.getDateFormatter().reportException(e, "AppActivityTracker.ActivityListener.onActivityDestroyed");
               	   Logger3.error("", e);
               }
            }

         }
      }
   }
   
   @Override
   public final void onActivityPaused(Activity activity) {
      this.updateActivity(activity);
      // Calls start() on each activity listener under the lock; one that throws is reported and
      // logged without stopping the others.
      synchronized(this.lock) {
         Iterator<ServiceLifecycle> iterator = this.activityListeners.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               break;
            }

            ServiceLifecycle listener = iterator.next();

            try {
               listener.start();
            } catch (Exception e) {
           	   ServiceLocator.getDateFormatter().reportException(e, "AppActivityTracker.ActivityListener.onActivityPaused");
            	   Logger3.error("", e);
            }
         }
      }

      this.paused = true;
      // Cancelling the earlier task keeps at most one pause task pending, so quick pauses only
      // restart the timer: with a 1000 ms delay, pauses at t=0 and t=400 leave one task due at
      // t=1400.
      if (this.pendingPauseTask != null) {
         AdUtil.mainHandler.removeCallbacks(this.pendingPauseTask);
      }

      Handler mainHandler = AdUtil.mainHandler;
      BackgroundDispatcher dispatcher = new BackgroundDispatcher(this);
      this.pendingPauseTask = dispatcher;
      // If a resume arrives before the delay ends, onActivityResumed removes this task and it
      // never runs.
      mainHandler.postDelayed(dispatcher, this.idleDelayMillis);
   }
   
   @Override
   public final void onActivityResumed(Activity activity) {
      this.updateActivity(activity);
      this.paused = false;
      // True when foreground was false on entry, i.e. clearForeground ran since the last resume;
      // then each foreground listener gets one onForegroundChanged(true), while a resume with
      // foreground already true only logs.
      boolean wasForeground = !this.foreground;
      this.foreground = true;
      if (this.pendingPauseTask != null) {
         AdUtil.mainHandler.removeCallbacks(this.pendingPauseTask);
      }

      // Activity listeners get stop() first; foreground listeners are notified only after that
      // whole list is walked.
      synchronized(this.lock) {
         Iterator<ServiceLifecycle> iterator = this.activityListeners.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               if (wasForeground) {
                  Iterator<SessionListener3> foregroundIterator = this.foregroundListeners.iterator();

                  while(true) {
                     if (!foregroundIterator.hasNext()) {
                        break;
                     }

                     SessionListener3 listener = foregroundIterator.next();

                     try {
                        // Foreground listener failures are only logged, not reported through
                        // ServiceLocator.
                        listener.onForegroundChanged(true);
                     } catch (Exception e) {
                        Logger3.error("", e);
                     }
                  }
               } else {
                  Logger3.debug("App is still foreground.");
               }
               break;
            }

            ServiceLifecycle listener = iterator.next();

            try {
               listener.stop();
            } catch (Exception e) {
           	   ServiceLocator.getDateFormatter().reportException(e, "AppActivityTracker.ActivityListener.onActivityResumed");
            	   Logger3.error("", e);
            }
         }

      }
   }
   
   @Override
   public final void onActivityStarted(Activity activity) {
      this.updateActivity(activity);
   }
   
   /**
    * Sets foreground to false whatever value is passed, and always returns false.
    */
   public static boolean clearForeground(ActivityTracker tracker, boolean value) {
      tracker.foreground = false;
      return false;
   }
   
   /** The tracked activity, or null (none resumed yet, or the current one was destroyed). */
   @Nullable
   public final Activity getActivity() {
      synchronized (this.lock) {
         return this.currentActivity;
      }
   }

   /** The application context that init was given, or null before init. */
   @Nullable
   public final Context getContext() {
      return this.applicationContext;
   }

   /**
    * Static accessors give code outside the instance the lock, the flags and the live foreground
    * listener list; the list is annotated as guarded by this lock.
    */
   public static Object getLock(ActivityTracker tracker) {
      return tracker.lock;
   }
   
   public static boolean isForeground(ActivityTracker tracker) {
      return tracker.foreground;
   }
   
   public static boolean isPaused(ActivityTracker tracker) {
      return tracker.paused;
   }
   
   /**
    * Returns the list itself, raw-typed, not a copy.
    */
   public static List getForegroundListeners(ActivityTracker tracker) {
      return tracker.foregroundListeners;
   }
   
   @Nullable
   public final Activity getCurrentActivity() {
      // Unlike getActivity, reads the field without taking the lock.
      return this.currentActivity;
   }
   
   @Nullable
   public final Context getApplicationContext() {
      return this.applicationContext;
   }
   
   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }
   
   @Override
   public final void onActivityStopped(Activity activity) {
   }
   
   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }
}
