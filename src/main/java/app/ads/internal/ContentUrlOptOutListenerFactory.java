package app.ads.internal;

import ads.compat.BundleStore;

public final class ContentUrlOptOutListenerFactory implements Provider2<ContentUrlOptOutListener> {
    private final Provider3<BundleStore> storeProvider;

    public ContentUrlOptOutListenerFactory(Provider3<BundleStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final ContentUrlOptOutListener get() {
        return new ContentUrlOptOutListener(this.storeProvider.get());
    }
}
