/*
 * Turns viewability results into begin and end exposure calls on the preference store for one
 * ad-unit key. onResult feeds the fully-visible flag into setActive, which makes a store call
 * under a lock only when the flag changes, so begin and end alternate.
 */
package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import ads.client.api.loader.ServiceLocator;

public final class ConsentToggle implements EventListener2 {
    private boolean active;
    private final Object lock;
    private final String key;
    private final Context appContext;

    public ConsentToggle(final Context context, final String key) {
        // Uses the application context unless getApplicationContext returns null, and then the
        // given context.
        this.appContext = ((context.getApplicationContext() != null) ? context.getApplicationContext() : context);
        this.key = key;
        this.active = false;
        this.lock = new Object();
    }

    public final void setActive(final boolean nowActive) {
        // When Firebase is unavailable the call returns before the stored state changes, so no
        // transition is recorded.
        if (!ServiceLocator.getPreferenceStore().isFirebaseAvailable(this.appContext)) {
            return;
        }
        synchronized (this.lock) {
            if (this.active == nowActive) {
                return;
            }
            this.active = nowActive;
            // An empty or null key still records the new state but makes no store call.
            if (TextUtils.isEmpty(this.key)) {
                return;
            }
            if (this.active) {
                ServiceLocator.getPreferenceStore().beginAdUnitExposure(this.appContext, this.key);
            }
            else {
                ServiceLocator.getPreferenceStore().endAdUnitExposure(this.appContext, this.key);
            }
        }
    }

    @Override
    public final void onResult(final ViewabilityState viewabilityState) {
        this.setActive(viewabilityState.fullyVisible);
    }

    public final String getKey() {
        return this.key;
    }
}
