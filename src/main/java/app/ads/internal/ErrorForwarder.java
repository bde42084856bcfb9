/*
 * Forwards each status error, wrapped in an AdListenerAdapter, to whichever AdEventListener3 was
 * last set; the AtomicReference lets setListener and onStatusChanged run on different threads
 * without locking.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzyz;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ErrorForwarder implements StatusCallback {
    private final AtomicReference<AdEventListener3> listenerRef = new AtomicReference<>();

    public final void setListener(AdEventListener3 adEventListener) {
        this.listenerRef.set(adEventListener);
    }

    @Override
    public final void onStatusChanged(zzyz error) {
        ListenerRefs.dispatch(this.listenerRef, new AdListenerAdapter(error));
    }
}
