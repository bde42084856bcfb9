/*
 * Reports a single resume event: when handed lifecycle callbacks, it immediately calls
 * onActivityResumed with the activity captured at construction, and the host argument is not kept.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher implements LifecycleRegistrar {
	public final Activity activity;

	@Override
	public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
		Activity resumed = this.activity;
		callbacks.onActivityResumed(resumed);
	}

	public ActivityResumeDispatcher(ActivityLifecycleDispatcher activityHost, Activity activity) {
		this.activity = activity;
	}
}
