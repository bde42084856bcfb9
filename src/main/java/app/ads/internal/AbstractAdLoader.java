package app.ads.internal;

import android.os.Bundle;

/**
 * A loader of one ad format's request: builds the format's request component from the request
 * (AdAdapter) and its extras, and answers the future of the rendered ad.
 */
public abstract class AbstractAdLoader<AdT> {
    public abstract ListenableFuture<AdT> loadAd(AdAdapter adAdapter, Bundle extras);
}
