/*
 * Future that is already complete at construction, failed with the given throwable.
 */
package app.ads.internal;

public final class FailedFuture<V> extends AbstractResultFuture<V> {
    public FailedFuture(Throwable throwable) {
        this.setException(throwable);
    }
}
