package app.ads.internal;

/** The native ad's media content holder (NativeAdImpl's ContentHolder2 slot), over the delegate's media content. */
public final class SettingsProviderFactory implements Provider2<ContentHolder2> {
    private final Provider3<IMediaContent> contentProvider;

    public SettingsProviderFactory(Provider3<IMediaContent> contentProvider) {
        this.contentProvider = contentProvider;
    }

    @Override
    public final ContentHolder2 get() {
        return new ContentHolder2(contentProvider.get());
    }
}
