package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzzd;

/**
 * The loader signal that LoaderFactory computes: the request's native ad options, the SDK version
 * it runs with and whether the signals helper is initialized, written into the signal bundle.
 */
public final class LoaderResult implements ValueCallback2<Bundle> {
    // Chosen keys: the tree names none.
    static final String NATIVE_OPTIONS_KEY = "native_ad_options";
    static final String VERSION_KEY = "sdk_version";
    static final String INITIALIZED_KEY = "signals_initialized";

    @Nullable
    private final zzzd nativeAdOptions;
    private final zzbbq versionInfo;
    private final boolean initialized;

    public LoaderResult(@Nullable zzzd nativeAdOptions, zzbbq versionInfo, boolean initialized) {
        this.nativeAdOptions = nativeAdOptions;
        this.versionInfo = versionInfo;
        this.initialized = initialized;
    }

    @Override
    public final void onValue(Bundle bundle) {
        if (nativeAdOptions != null) {
            bundle.putInt(NATIVE_OPTIONS_KEY, nativeAdOptions.OooooOo);
        }
        if (versionInfo != null) {
            bundle.putString(VERSION_KEY, versionInfo.OooooOo);
        }
        bundle.putBoolean(INITIALIZED_KEY, initialized);
    }
}
