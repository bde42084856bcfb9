package app.ads.internal;

public final class MediaContentProvider implements Provider2<IMediaContent> {
    private final Provider3<NativeAdDelegateImpl> delegateProvider;

    public MediaContentProvider(Provider3<NativeAdDelegateImpl> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final IMediaContent get() {
        return new DelegateMediaContent(delegateProvider.get());
    }
}
