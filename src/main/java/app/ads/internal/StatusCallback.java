/*
 * Callback that receives a zzyz status on change; its parameters are non-null by default.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzyz;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface StatusCallback {
    void onStatusChanged(zzyz status);
}
