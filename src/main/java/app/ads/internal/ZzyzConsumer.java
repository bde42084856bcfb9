package app.ads.internal;

import com.google.android.gms.internal.ads.zzyz;

/**
 * Hands a status change to the video listener.
 */
public final class ZzyzConsumer implements ValueCallback3 {
    private final zzyz status;

    public ZzyzConsumer(zzyz status) {
        this.status = status;
    }

    @Override
    public void accept(Object consumer) {
        ((AdEventDispatcher) consumer).onStatusChanged(status);
    }
}
