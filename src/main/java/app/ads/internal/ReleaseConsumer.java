/*
 * Applies the stored signal to each RequestHelper it receives; any other argument type throws
 * ClassCastException.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzyz;

public final class ReleaseConsumer implements ValueCallback3 {
    private final zzyz signal;

    @Override
    public final void accept(Object object) {
        ((RequestHelper) object).applySignal(this.signal);
    }

    public ReleaseConsumer(zzyz signal) {
        this.signal = signal;
    }
}
