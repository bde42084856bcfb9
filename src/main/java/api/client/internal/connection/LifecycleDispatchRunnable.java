/*
 * Brings a LifecycleCallback up to its fragment's point by calling the callback's lifecycle
 * methods in order, based on the value zzd.OooO0oo returns for that fragment.
 */
package api.client.internal.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;

public final class LifecycleDispatchRunnable implements Runnable {
    public final LifecycleCallback lifecycleCallback;
    public final zzd lifecycleFragment;
    public final String key;

    public LifecycleDispatchRunnable(zzd lifecycleFragment, LifecycleCallback lifecycleCallback, String key) {
        this.lifecycleFragment = lifecycleFragment;
        this.lifecycleCallback = lifecycleCallback;
        this.key = key;
    }

    // Replays the lifecycle events the fragment has already passed through
    @Override
    public final void run() {
        // The thresholds add up: a value of 3 calls onCreate, onStart and onResume, while 0 calls
        // nothing. onCreate gets the bundle stored under key, or null when zzd.OooO gives no
        // bundle.
        if(zzd.OooO0oo(lifecycleFragment) > 0) {
            Bundle bundle = (zzd.OooO(lifecycleFragment) != null) ? zzd.OooO(lifecycleFragment).getBundle(key) : null;
            lifecycleCallback.onCreate(bundle);
        }
        if(zzd.OooO0oo(lifecycleFragment) >= 2) lifecycleCallback.onStart();
        if(zzd.OooO0oo(lifecycleFragment) >= 3) lifecycleCallback.onResume();
        if(zzd.OooO0oo(lifecycleFragment) >= 4) lifecycleCallback.onStop();
        if(zzd.OooO0oo(lifecycleFragment) >= 5) lifecycleCallback.onDestroy();
    }
}
