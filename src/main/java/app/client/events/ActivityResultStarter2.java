/*
 * Launches a stored intent for a result through a lifecycle fragment, always with request code 2,
 * and does nothing when no intent was given.
 */
package app.client.events;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class ActivityResultStarter2 extends ResolutionClicks {
    private final Intent launchIntent;
    private final LifecycleFragment activity;
    private final int requestCode;

    public ActivityResultStarter2(Intent intent, LifecycleFragment fragment, int n) {
        this.launchIntent = intent;
        this.activity = fragment;
        // The passed request code is ignored; 2 is always used.
        this.requestCode = 2;
    }

    @Override
    public final void start() {
        if (this.launchIntent != null) {
            this.activity.startActivityForResult(this.launchIntent, this.requestCode);
        }
    }
}
