/*
 * Holds an activity and its state bundle. When given lifecycle callbacks, it calls their
 * onActivitySaveInstanceState with that activity and bundle.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveStateCallback implements LifecycleRegistrar
{

	public final Activity activity;

	public final Bundle savedState;

	public SaveStateCallback(ActivityLifecycleDispatcher host, Activity activity, Bundle bundle)
	{

		this.activity = activity;
		this.savedState = bundle;
	}

	@Override
	public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks)
	{

		callbacks.onActivitySaveInstanceState(this.activity, this.savedState);
	}
}
