/*
 * Callback interface receiving a single zzit result through onResult.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

public interface ResultListener {
    void onResult(zzit result);
}
