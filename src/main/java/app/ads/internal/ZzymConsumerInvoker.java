package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * Consumer invoker that forwards a zzym value to the consumer.
 */
public final class ZzymConsumerInvoker implements ValueCallback3 {

    private final zzym zzymValue;

    /**
     * @param zzymValue value forwarded to the consumer
     */
    public ZzymConsumerInvoker(zzym zzymValue) {
        this.zzymValue = zzymValue;
    }

    @Override
    public void accept(Object consumer) {
        zzym zzym = zzymValue;
        ((AdEventDispatcher) consumer).onAdFailedToShow(zzym);
    }
}
