package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Each setter returns the builder so calls chain, and build produces the AdDataSource.
 */
public interface AdRequestBuilder12 {

    AdRequestBuilder12 withContext(Context context);

    /**
     * The ad unit id may be null.
     */
    AdRequestBuilder12 withAdUnitId(@Nullable String adUnitId);

    AdDataSource build();
}
