/*
 * Holds a zzyz value and, when accept receives an AppEventRelay, passes that value to its
 * onStatusChanged.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzyz;

public final class StatusChangeForwarder implements ValueCallback3 {

    private final zzyz adConfig;

    public StatusChangeForwarder(zzyz adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public final void accept(Object o) {
        ((AppEventRelay) o).onStatusChanged(adConfig);
    }
}
