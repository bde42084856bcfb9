/*
 * Future callback that forwards a successful result to the broadcaster of its ServiceChain and
 * drops failures.
 */
package app.ads.internal;

public final class ProxyCallback implements FutureCallback {
    public final ServiceChain target;

    @Override
    public final void onSuccess(Object obj) {
        // The value must be a AdRefPair or the cast throws.
        AdRefPair response = (AdRefPair) obj;
        // The broadcaster is looked up on each call rather than cached.
        AdEventBroadcaster handler = ServiceChain.getLogger(this.target);
        handler.onAdFailed(response);
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    public ProxyCallback(ServiceChain requestParcel) {
        this.target = requestParcel;
    }

}
