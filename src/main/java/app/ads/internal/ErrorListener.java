/*
 * Declares a single callback that receives a zzit value when an error is reported.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

public interface ErrorListener {
    void onError(zzit zzit);
}
