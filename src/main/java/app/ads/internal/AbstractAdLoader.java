package app.ads.internal;

import android.os.Bundle;

import java.util.Iterator;

/**
 * A loader of one ad format's request: builds the format's request component from the request
 * (AdAdapter) and its extras, and answers the future of the rendered ad. As a renderer strategy it
 * loads the nested request that a response names through that component.
 */
public abstract class AbstractAdLoader<AdT> implements AdLoaderStrategy<AdT> {
    public abstract ListenableFuture<AdT> loadAd(AdAdapter adAdapter, Bundle extras);

    @Override
    public boolean canLoad(AdRefPair adRequest, NetworkClient adLoaderOptions) {
        return adRequest.adRef.adapter != null;
    }

    /**
     * Chosen: the nested request is the outer request again, with the response's "data" object
     * (its entries as strings) as its extras.
     */
    @Override
    public ListenableFuture<AdT> loadAd(AdRefPair adRequest, NetworkClient adLoaderOptions) {
        Bundle extras = new Bundle();
        Iterator<String> keys = adLoaderOptions.data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            extras.putString(key, adLoaderOptions.data.optString(key));
        }
        return loadAd(adRequest.adRef.adapter, extras);
    }
}
