/*
 * Runnable that captures an initializer, a target, a settable future, a tag and a timestamp. When
 * run, it passes them unchanged to the initializer's handleTimeout. When it runs depends entirely
 * on where it is posted.
 */
package app.ads.internal;

public final class DeferredInvocation implements Runnable {
    private final SettableFuture future;
    private final Object target;
    private final long timestamp;
    private final MobileAdsInitializer initializer;
    private final String tag;

    public DeferredInvocation(MobileAdsInitializer mobileAdsInitializer, Object target, SettableFuture future, String tag, long timestamp) {
        this.initializer = mobileAdsInitializer;
        this.target = target;
        this.future = future;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.initializer.handleTimeout(this.target, this.future, this.tag, this.timestamp);
    }
}
