/*
 * Abstract task whose start returns a future that completes with no value.
 */
package app.ads.internal;

public abstract class AsyncStarter {
    public abstract ListenableFuture<Void> start();
}
