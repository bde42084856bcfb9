/*
 * Forwards every activity lifecycle callback from the Application to one receiver that is held
 * only through a weak reference. Each callback method wraps its arguments in a small event object
 * and passes that object to dispatchCallback, which hands it the live receiver. Once the receiver
 * has been garbage collected, the next event unregisters this dispatcher from the Application, and
 * a flag stops that from happening twice.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Activity lifecycle callback dispatcher which will dispatch the lifecycle callbacks to subscribed
 * components.
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

  /** Application context */
  private final Application application;
  /** Obj which will receive activity lifecycle callbacks */
  private final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
  /**
   * Set after the first unregister, so events that still arrive afterwards do not call
   * unregisterActivityLifecycleCallbacks again.
   */
  private boolean unregistered = false;

  /**
   * Constructs instance of ActivityLifecycleDispatcher class
   *
   * @param application application context
   * @param callbacks module which will receive activity lifecycle callbacks
   */
  public ActivityLifecycleDispatcher(Application application, Application.ActivityLifecycleCallbacks callbacks) {
    // Held weakly, so registering this dispatcher with the Application does not keep the receiver
    // alive.
    this.callbacksRef = new WeakReference<>(callbacks);
    this.application = application;
  }

  public final void dispatchCallback(LifecycleRegistrar lifecycleRegistrar) {
    try {
      // The referent is read once into a local, so it cannot be cleared between the null check and
      // the call.
      Application.ActivityLifecycleCallbacks lifecycleCallbacks = callbacksRef.get();
      if (lifecycleCallbacks != null) {
        lifecycleRegistrar.registerCallbacks(lifecycleCallbacks);
      } else {
        // The receiver is gone, stop listening once
        if (!this.unregistered) {
          application.unregisterActivityLifecycleCallbacks(this);
          this.unregistered = true;
        }
      }
    } catch (Exception e) {
      // Any exception is logged and dropped, so a failing receiver does not propagate out of the
      // Application's lifecycle callback.
      Logger3.error("Error while dispatching lifecycle callback.", e);
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    dispatchCallback(new ActivityCreatedEvent2(this, activity, bundle));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    dispatchCallback(new ActivityDestroyer(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    dispatchCallback(new ActivityPauser(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    dispatchCallback(new ActivityResumer(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    dispatchCallback(new ActivitySaveStateCallback(this, activity, bundle));
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    dispatchCallback(new ActivityStartNotifier(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    dispatchCallback(new ActivityStopper(this, activity));
  }
}
