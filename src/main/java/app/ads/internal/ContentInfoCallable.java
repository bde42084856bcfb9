package app.ads.internal;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Builds the "content_info" bundle of a signal from the provider's context.
 */
public final class ContentInfoCallable implements Callable<ContentInfoBundler> {
    private final SignalProvider3 source;

    public ContentInfoCallable(SignalProvider3 source) {
        this.source = source;
    }

    @Override
    public final ContentInfoBundler call() {
        Bundle contentInfo = new Bundle();
        // chosen: the bundle names the app whose content is shown (its package name)
        contentInfo.putString("package_name", source.getContext().getPackageName());
        return new ContentInfoBundler(contentInfo);
    }
}
