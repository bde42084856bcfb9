package app.ads.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.ads.internal.util.zzbe;
import com.google.android.gms.common.util.Clock;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The native assembler's view cache (ModuleHolder's viewCacheProvider, built by ProviderFactory13): it holds the HTTP
 * helper, the clock and the background executor its loads run on. The native assembler loads the ad's images through it.
 */
public final class ViewCache {
    private final zzbe http;
    private final Clock clock;
    private final ListeningExecutor executor;

    public ViewCache(zzbe http, Clock clock, ListeningExecutor executor) {
        this.http = http;
        this.clock = clock;
        this.executor = executor;
    }

    /** The image at the URL, fetched and decoded on the executor; fails when it cannot be read or decoded. */
    public final ListenableFuture<Bitmap> loadBitmap(String url) {
        return this.executor.submitCallable(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Not an image: " + url);
                }
                return bitmap;
            }
        });
    }
}
