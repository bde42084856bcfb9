package app.ads.internal;

import android.content.Context;

/** Builds the root's OpenAdLoader on the app context. */
public final class OpenAdLoaderFactory implements Provider2<OpenAdLoader> {
    private final Provider3<Context> contextProvider;

    public OpenAdLoaderFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final OpenAdLoader get() {
        return new OpenAdLoader(this.contextProvider.get());
    }
}
