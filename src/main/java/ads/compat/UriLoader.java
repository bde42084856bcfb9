/*
 * Callable that returns the query parameters AdUtil extracts from the stored Uri.
 */
package ads.compat;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.DispatchHandler;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Resolves the given Uri through AdUtil when called.
 */
public final class UriLoader implements Callable {
    private final Uri uri;

    public UriLoader(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        Uri uri = this.uri;
        DispatchHandler dispatcher = AdUtil.mainHandler;
        ServiceLocator.getConfigReader();
        // Each call repeats the extraction on the same uri; nothing is cached.
        return AdUtil.getQueryParameters(uri);
    }
}
