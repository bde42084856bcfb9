/*
 * Exposes the extras Bundle of a RequestConfig, either through the Provider2 get method or
 * directly. The result may be null.
 */
package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class BundleProvider implements Provider2 {
    private final RequestConfig requestConfig;

    
    public BundleProvider(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    @Nullable
    public final Object get() {
        RequestConfig requestConfig = this.requestConfig;
        // Each call reads the extras again, so a change to the config's extras shows up on the
        // next get.
        return requestConfig.getExtras();
    }

    @Nullable
    public final Bundle getBundle() {
        RequestConfig requestConfig = this.requestConfig;
        return requestConfig.getExtras();
    }

    @Nullable 
    public static Bundle extractBundle(RequestConfig requestConfig) {
        // Static form of getBundle for any config, with no provider instance needed.
        Bundle bundle = requestConfig.getExtras();
        return bundle;
    }

}
