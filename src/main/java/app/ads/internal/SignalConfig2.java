/*
 * Holds one settings object in a public, mutable field.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

public final class SignalConfig2 {
    public zzit settings;
}
