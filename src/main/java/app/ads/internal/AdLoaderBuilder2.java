/*
 * Declares a builder whose configuration setters each return the builder for chaining, and whose
 * build() yields a ValueProvider.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

public interface AdLoaderBuilder2 {
    ValueProvider build();
    AdLoaderBuilder2 setOptions(zzyx request);
    AdLoaderBuilder2 withAdUnitId(String adUnitId);
    AdLoaderBuilder2 withContext(Context context);
}
