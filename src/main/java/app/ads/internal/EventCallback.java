/*
 * Callback with three signals: an adapter result, readiness, and an error.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzaxe;

public interface EventCallback {
    void onAdapterResult(zzaxe result);

    void onReady();

    void onError();
}
