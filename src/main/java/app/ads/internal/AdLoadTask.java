/*
 * Turns a stored load request into one asynchronous step. Given an engine object, it starts a
 * fetch and returns a future that is handed to an AssetsFetchCallback together with this task.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzalw;
import com.google.android.gms.internal.ads.zzami;

public final class AdLoadTask implements AsyncFunction {
    public final zzalw loadRequest;

    public AdLoadTask(zzami rewardedAd, zzalw request) {
        this.loadRequest = request;
    }

    @Override
    public final ListenableFuture apply(Object jsEngine) throws Exception {
        // The future is returned at once and is completed only through the callback passed to
        // fetch. An argument that is not an HttpAssetsCacheProxy fails the cast with
        // ClassCastException.
        final SettableFuture settableFuture = new SettableFuture();
        ((HttpAssetsCacheProxy) jsEngine).fetch(this.loadRequest, new AssetsFetchCallback(this, settableFuture));
        return settableFuture;
    }
}
